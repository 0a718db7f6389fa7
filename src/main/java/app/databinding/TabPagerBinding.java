package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evveza.mobile.R;

public final class TabPagerBinding extends FragmentTabLibraryBinding  {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        // Slot 0 is left for the root ConstraintLayout found by its layout tag, so id slots run
        // from 1 to 3, under the 4 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_tab_layout, 1);
        sViewsWithIds.put(R.id.root_pager, 2);
        sViewsWithIds.put(R.id.textView7, 3);
    }

    public TabPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        final ViewPager2 rootPager = (ViewPager2) bindings[2];
        final TabLayout rootTabLayout = (TabLayout) bindings[1];
        final TextView textView7 = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(me.hgj.jetpackmvvm.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any flags with 1, then calls requestRebind outside the lock.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @SuppressWarnings({"all", "ConstantConditions"})
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so the
        // three calls see one another's updates.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @SuppressWarnings({"all", "ConstantConditions"})
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: there is no BR table.
        return false;
    }
}
