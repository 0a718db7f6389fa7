/*
 * Maps the product item's four views into the base fields and holds only a dirty flag, because the
 * layout has no expressions. Construction calls invalidateAll, which requests a rebind;
 * executeBindings only clears the flag, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evveza.mobile.R;

public final class ItemProductVerticalBindingImpl extends ItemProductVerticalBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits set from construction, so the item counts as pending until executeBindings first
     * runs.
     */
    public long mDirtyFlags = -1L;

    public ItemProductVerticalBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four slots: 0 the tagged root, and 1 to 3 the image, name and price found by id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private ItemProductVerticalBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Clears the root's layout binding tag so the tag is free for other use.
        layoutRoot.setTag(null);

        // Stores this binding on the root view under the dataBinding id so it can be read back
        // from the view.
        view.setTag(me.hgj.jetpackmvvm.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivProductImage, 1);
        sViewsWithIds.put(R.id.tvProductName, 2);
        sViewsWithIds.put(R.id.tvProductPrice, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 stands for a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is updated here; clearing the flag is all the pass does.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: there is no BR table.
        return false;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change triggers a rebind.
        return false;
    }
}
