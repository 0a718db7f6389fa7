/*
 * Data binding for the chapter reading screen: the view tree is mapped once into an array, and its
 * entries are cast into the typed fields of the base reader binding. No variables or observable
 * fields are bound, so a rebind only clears the dirty flags. invalidateAll marks the binding dirty
 * and requests a rebind, and executeBindings resets the flags to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.evveza.mobile.R;

public final class ChapterReaderBinding extends ReadComicBinding {
  /**
   * Maps each view id to its slot in the 18-entry array built by mapBindings; slots 0 and 1 hold
   * the root and the app bar, which are not listed here.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.include_toolbar, 2);
    sViewsWithIds.put(R.id.drawer_layout, 3);
    sViewsWithIds.put(R.id.llRoot, 4);
    sViewsWithIds.put(R.id.nestedScrollView, 5);
    sViewsWithIds.put(R.id.wvContent, 6);
    sViewsWithIds.put(R.id.llBuyVip, 7);
    sViewsWithIds.put(R.id.textView9, 8);
    sViewsWithIds.put(R.id.textView12, 9);
    sViewsWithIds.put(R.id.btnBuyChap, 10);
    sViewsWithIds.put(R.id.btnNapXu, 11);
    sViewsWithIds.put(R.id.nav_view, 12);
    sViewsWithIds.put(R.id.llControl, 13);
    sViewsWithIds.put(R.id.ibBack, 14);
    sViewsWithIds.put(R.id.ibReload, 15);
    sViewsWithIds.put(R.id.ibComment, 16);
    sViewsWithIds.put(R.id.ibNext, 17);
  }

  /**
   * Starts at -1 so every bit counts as dirty until the constructor's invalidateAll sets it to
   * 0x4.
   */
  public long mDirtyFlags = -1L;

  public ChapterReaderBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  // The views are mapped before the base binding is constructed.
  private ChapterReaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The included toolbar is bound only when its view was found in the layout; otherwise the base
    // receives null.
    super(bindingComponent, root,
        (Button) bindings[10],
        (Button) bindings[11],
        (DrawerLayout) bindings[3],
        (ImageButton) bindings[14],
        (ImageButton) bindings[16],
        (ImageButton) bindings[17],
        (ImageButton) bindings[15],
        bindings[2] != null ? IncludeToolbarBinding.bind((View) bindings[2]) : null,
        (LinearLayout) bindings[7],
        (NavigationView) bindings[12],
        (CoordinatorLayout) bindings[0],
        (WebView) bindings[6]);
    ((AppBarLayout) bindings[1]).setTag(null);
    // After the tags on the app bar and root are cleared, the root is tagged with this binding
    // under the dataBinding id, before the first rebind is requested.
    this.coordinatorLayout.setTag(null);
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
        // Any nonzero flag, including the initial 0x4, means a rebind is still due.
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
  public final void onNextClick() {}

  @Override
  public final void onPreviousClick() {}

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
