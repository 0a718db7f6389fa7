/*
 * Concrete binding for fragment_main with nothing to evaluate: it maps the root, the view pager
 * and the bottom navigation into three slots and only tracks whether a pass is pending.
 * invalidateAll sets bit 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evveza.mobile.R;

public final class FragmentMainBindingImpl extends FragmentMainBinding {
    /**
     * Places mainViewpager in slot 1 and mainBottom in slot 2; slot 0 is the root, which gives the
     * 3 passed to mapBindings.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never marks this binding dirty.
        return false;
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.mainViewpager, 1);
        viewIds.put(R.id.mainBottom, 2);
    }

    public FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        BottomNavigationView bottomNavigationView = (BottomNavigationView) bindings[2];
        ViewPager2 viewPager = (ViewPager2) bindings[1];
        // invalidateAll at the end of the constructor replaces this -1 with 1.
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(me.hgj.jetpackmvvm.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole pass, because the layout has no expressions to
        // re-evaluate.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidateAll and the next executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: there is no BR table.
        return false;
    }
}
