/*
 * Binds the retry layout, which carries no variables or observed fields. executeBindings only
 * clears the pending flag, so the binding holds the root view and reports pending state but pushes
 * no data to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.evveza.mobile.R;

public final class RetryBindingImpl extends LayoutPolicyEmptyBinding {
  /**
   * Maps the btnRetry id to binding slot 1 so mapBindings finds that view by id; slot 0 is the
   * root LinearLayout.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  
  public long dirtyFlags = -1L;
  
  static {
    viewIdMap.put(R.id.btnRetry, 1);
  }
  
  public RetryBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }
  
  private RetryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (LinearLayout)bindings[0]);
    Button button = (Button)bindings[1];
    this.layoutRoot.setTag(null);
    root.setTag(me.hgj.jetpackmvvm.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // The single 0x1 flag is cleared by the next executeBindings, after which hasPendingBindings
      // returns false.
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    } 
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
      // No variable is set by id: there is no BR table.
      return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    } 
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are registered, so no change is ever handled.
    return false;
  }
}
