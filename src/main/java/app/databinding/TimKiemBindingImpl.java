/*
 * Concrete binding for fragment_tim_kiem that has no expressions of its own and wraps the
 * include_recyclerview binding. invalidateAll, setLifecycleOwner and hasPendingBindings pass
 * through to the include. executeBindings zeroes its own flags and then runs the include's pass.
 * The toolbar include is bound from its view at construction and is not rebound afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evveza.mobile.R;

public final class TimKiemBindingImpl extends FragmentTimKiemBinding {
    /**
     * Three slots: 0 the root LinearLayout that holds the include, 1 the toolbar view and 2 the
     * include's binding.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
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
        // Places include_recyclerview inside slot 0, with its binding stored in slot 2.
        includes.setIncludes(0, new String[]{"include_recyclerview"}, new int[]{2}, new int[]{R.layout.include_recyclerview});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.include_toolbar, 1);
    }

    public TimKiemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewIds));
    }

    private TimKiemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The toolbar binding is created only when slot 1 was filled.
        super(bindingComponent, view, (IncludeRecyclerviewBinding) bindings[2], bindings[1] != null ? IncludeToolbarBinding.bind((View) bindings[1]) : null);
        if (this.includeRecyclerview != null) {
            // Sets this binding as the include's container, so the include's rebind requests are
            // routed through it.
            setContainedBinding(this.includeRecyclerview);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(me.hgj.jetpackmvvm.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        // The include is invalidated too, so its views are fully refreshed on the next pass.
        this.includeRecyclerview.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the include.
        this.includeRecyclerview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // There are no expressions of its own, so a pass only clears the flags and calls executePendingBindings
        // on the include.
        executeBindingsOn(this.includeRecyclerview);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include keeps this binding pending as well.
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
            // Bit 1 drives no expression here; it only makes hasPendingBindings report true until
            // executeBindings clears it.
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
