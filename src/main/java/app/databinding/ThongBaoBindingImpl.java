/*
 * Concrete binding for fragment_thong_bao that has no expressions of its own and acts as a
 * container for the include_recyclerview binding. It forwards invalidation, the lifecycle owner
 * and pending-binding checks to that include. executeBindings clears its own flags and then runs
 * the include's pass. The toolbar is bound once from its view and takes no part in this cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evveza.mobile.R;

public final class ThongBaoBindingImpl extends FragmentThongBaoBinding {
    /**
     * Four slots: 0 the root LinearLayout, 1 the ConstraintLayout that holds the include, 2 the
     * toolbar view and 3 the include's binding.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray viewIds;
    /**
     * The constructor's final invalidateAll call replaces this -1 with 8.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void refreshDisplay() {
    }

    @Override
    public final void resetState() {
    }

    static {
        // Places the include_recyclerview layout inside slot 1, with its binding stored in slot 3,
        // which the constructor casts to IncludeRecyclerviewBinding.
        includes.setIncludes(1, new String[]{"include_recyclerview"}, new int[]{3}, new int[]{R.layout.include_recyclerview});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.include_toolbar, 2);
    }

    public ThongBaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewIds));
    }

    private ThongBaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (IncludeRecyclerviewBinding) bindings[3], bindings[2] != null ? IncludeToolbarBinding.bind((View) bindings[2]) : null, (ConstraintLayout) bindings[1]);
        if (this.includeRecyclerview != null) {
            // Makes this binding the include's container, so rebind requests from the include go
            // through this binding.
            setContainedBinding(this.includeRecyclerview);
        }
        this.rootLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(me.hgj.jetpackmvvm.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        // Invalidating the include as well means the first pass after construction also runs the
        // include's full pass.
        this.includeRecyclerview.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        this.includeRecyclerview.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * There are no expressions of its own, so a pass only clears the flags and then calls executePendingBindings
     * on the include.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.includeRecyclerview);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending include counts even when this binding's own flags are zero.
        if (this.includeRecyclerview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludeRecyclerview((IncludeRecyclerviewBinding) object, fieldId);
    }

    private boolean onChangeIncludeRecyclerview(IncludeRecyclerviewBinding includeRecyclerviewBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // No expression reads bit 1; it only keeps hasPendingBindings true until the next
            // pass.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: there is no BR table.
        return false;
    }
}
