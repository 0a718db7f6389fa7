package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evveza.mobile.R;

public final class FragmentSearchBinding extends FragmentTabStoreBinding  {
    /**
     * Maps view ids to slots in the array that mapBindings fills; the highest slot, 6, fits the
     * 7-slot size used in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_toolbar, 2);
        sViewsWithIds.put(R.id.ivLogo, 3);
        sViewsWithIds.put(R.id.etSearch, 4);
        sViewsWithIds.put(R.id.root_tab_layout, 5);
        sViewsWithIds.put(R.id.root_pager, 6);
    }

    public FragmentSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
        final EditText etSearch = (EditText) bindings[4];
        // The toolbar include is bound only when its view was found, so a layout without it does
        // not fail here.
        if( bindings[2] != null ) {
            CustomActionItemBinding.bind((View) bindings[2]);
        }
        final AppCompatImageView ivLogo = (AppCompatImageView) bindings[3];
        final ViewPager2 rootPager = (ViewPager2) bindings[6];
        final TabLayout rootTabLayout = (TabLayout) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Stores this binding on the root under the dataBinding tag key, so a later lookup by that
        // key finds it.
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
