/*
 * Binds fragment_list_qua_tang into two slots: the root LinearLayout at 0, exposed as llRoot, and
 * the RecyclerView at 1. Nothing is bound to data, so the dirty flags only record a pending pass.
 * executeBindings clears them, and the setters do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evveza.mobile.R;

public final class FragmentListQuaTangBindingImpl extends FragmentListQuaTangBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list needs a table entry. mapBindings places the root at slot 0 itself.
        sViewsWithIds.put(R.id.rvListChapter, 1);
    }

    public FragmentListQuaTangBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentListQuaTangBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        // llRoot is the root, so this clears the plain tag of the same view that receives the
        // keyed binding tag next.
        this.llRoot.setTag(null);
        root.setTag(me.hgj.jetpackmvvm.R.id.dataBinding, this);
        // Runs after the all-ones field initializer, leaving the flags at 0x4 until executeBindings clears
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: there is no BR table.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, with no views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Empty overrides of the base class's abstract setters.
     */
    @Override
    public void setClickHandler() {}

    @Override
    public void setViewModel() {}

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
