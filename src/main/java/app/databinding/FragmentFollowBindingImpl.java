/*
 * Binds fragment_theo_doi, which nests an included recycler layout as a data binding and the
 * toolbar as a view binding. The constructor maps the three slots, registers the recycler binding
 * as contained, tags the root and invalidates. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on includeRecycler, so the nested binding
 * follows the outer one. onFieldChange marks the outer flags when the nested binding reports a
 * change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evveza.mobile.R;

public final class FragmentFollowBindingImpl extends FragmentFollowBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 3 slots. Slot 0, the root, includes include_recyclerview, whose binding
        // goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"include_recyclerview"}, new int[] {2}, new int[] {R.layout.include_recyclerview});
        sViewsWithIds = new SparseIntArray();
        // The toolbar is mapped as a plain view in slot 1 and only wrapped later by
        // IncludeToolbarBinding.bind.
        sViewsWithIds.put(R.id.include_toolbar, 1);
    }

    public FragmentFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (IncludeRecyclerviewBinding) bindings[2]
            , bindings[1] != null ? IncludeToolbarBinding.bind((View) bindings[1]) : null
            );
        // register this binding as the container of the included recycler layout
        if (this.includeRecycler != null) {
            // Makes this binding the container of the recycler binding, so a rebind the nested
            // binding requests is handled through this one.
            setContainedBinding(this.includeRecycler);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(me.hgj.jetpackmvvm.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Dereferences includeRecycler with no null check, so this needs the recycler binding to
        // exist.
        includeRecycler.invalidateAll();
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
        // Reports pending work if either this binding or the included one has flags set.
        if (includeRecycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both observe on one lifecycle.
        includeRecycler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the included recycler binding, is handled. Any other id reports no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        IncludeRecyclerviewBinding includeRecyclerBinding = (IncludeRecyclerviewBinding) object;
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                // Marks the change and reports it. executeBindings has no per-bit work.
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This runs after clearing the flags, so the included binding's pending pass executes
        // within this one.
        executeBindingsOn(includeRecycler);
    }

    /**
     * Empty overrides that satisfy the base class's abstract setters.
     */
    @Override
    public void setClickHandler() {}

    @Override
    public void setViewModel() {}

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
