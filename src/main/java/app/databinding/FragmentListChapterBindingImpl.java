/*
 * Binds the list chapter layout. mapBindings fills three slots: the root LinearLayout at 0, llRoot
 * at 1 and rvListChapter at 2. The last two go to the superclass constructor. There are no
 * variables or expressions, so the dirty flags only record a pending pass. executeBindings clears
 * them, and the view hooks are empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evveza.mobile.R;

public final class FragmentListChapterBindingImpl extends FragmentListChapterBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llRoot, 1);
        sViewsWithIds.put(R.id.rvListChapter, 2);
    }

    public FragmentListChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentListChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, named llRoot, is cast to ConstraintLayout, while the root in slot 0 is a
        // LinearLayout.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(me.hgj.jetpackmvvm.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 keeps hasPendingBindings reporting a pending pass until executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: there is no BR table.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, because nothing is bound to data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Empty hooks, with nothing to attach or release.
     */
    @Override
    public void onBindViews() {}

    @Override
    public void onUnbindViews() {}

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
