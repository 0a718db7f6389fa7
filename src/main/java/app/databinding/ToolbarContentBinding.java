/*
 * Data binding for a screen made of an included toolbar and a plain content area. It maps four
 * views, binds the toolbar if present, and keeps no view fields beyond the base. With no
 * variables, executeBindings only clears the dirty flags set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveza.mobile.R;

public final class ToolbarContentBinding extends EmptyFragmentBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.include_toolbar, 1);
    sViewsWithIds.put(R.id.llRoot, 2);
    sViewsWithIds.put(R.id.textView6, 3);
  }

  /**
   * -1 marks everything dirty until invalidateAll replaces it with 0x4.
   */
  public long mDirtyFlags = -1L;

  public ToolbarContentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // The views are mapped before the base binding is constructed.
  private ToolbarContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // The toolbar binding is built only when the include slot was found, and its result is not
    // kept in any field.
    if (bindings[1] != null) {
      IncludeToolbarBinding.bind((View) bindings[1]);
    }
    ((LinearLayout) bindings[0]).setTag(null);
    // Tagging the root under the dataBinding id ties this binding to its view before the first
    // rebind is requested.
    root.setTag(me.hgj.jetpackmvvm.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0x0L;
    }
  }

  @Override
  public final void onPrimaryAction() {}

  @Override
  public final void onSecondaryAction() {}

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // No variable is set by id: there is no BR table.
      return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
