/*
 * Builds the concrete binding for the comic detail layout. The constructor has mapBindings walk
 * the inflated tree into a 17-slot array, hands the needed slots to the base constructor and
 * clears the lookup tags. With no variables and no observable fields, the dirty flags only record
 * that a first binding pass is pending, and executeBindings just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.framework.tagflow.MultiTagFlowLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.evveza.mobile.R;

public final class FragmentComicDetailBindingImpl extends FragmentComicDetailBinding {

    /**
     * Maps layout view ids to slots in the bindings array. Slots 0 and 1 have no entry, so
     * mapBindings fills them other than by id; the constructor casts them to the root
     * CoordinatorLayout and a CollapsingToolbarLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_toolbar, 2);
        sViewsWithIds.put(R.id.llRoot, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.multi_flow_tag_self, 6);
        sViewsWithIds.put(R.id.tvStoryStatus, 7);
        sViewsWithIds.put(R.id.tvStoryLastUpdate, 8);
        sViewsWithIds.put(R.id.tvStoryView, 9);
        sViewsWithIds.put(R.id.tvStoryFollow, 10);
        sViewsWithIds.put(R.id.llRoot2, 11);
        sViewsWithIds.put(R.id.tabs, 12);
        sViewsWithIds.put(R.id.viewpager, 13);
        sViewsWithIds.put(R.id.btnBookmark, 14);
        sViewsWithIds.put(R.id.btnShare, 15);
        sViewsWithIds.put(R.id.btnRead, 16);
    }
    // value not final
    public long mDirtyFlags = -1L;

    public FragmentComicDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, one past the highest mapped index, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentComicDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the included toolbar's root view. It is wrapped through
        // IncludeToolbarBinding.bind, which throws if the include lacks its toolbar or title view,
        // and null is passed when the slot is empty.
        super(bindingComponent, root
            , (AppCompatImageButton) bindings[14]
            , (AppCompatImageButton) bindings[15]
            , (ImageView) bindings[4]
            , bindings[2] != null ? IncludeToolbarBinding.bind((View) bindings[2]) : null
            , (MultiTagFlowLayout) bindings[6]
            , (CoordinatorLayout) bindings[0]
            , (TabLayout) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (ViewPager2) bindings[13]
            );
        ((CollapsingToolbarLayout) bindings[1]).setTag(null);
        // The root and the collapsing toolbar carried tags only so mapBindings could find them;
        // once the views are held, those tags are cleared. coordinator is slot 0, the same view as
        // root.
        this.coordinator.setTag(null);
        // Stores this binding on the root, so a later bind(root) returns this instance instead of
        // building another.
        setRootTag(root);
        // Replaces the initial -1 (every bit set) with the single pending bit 0x4 and schedules a
        // rebind; hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: there is no BR table.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because no view in this layout receives bound values.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final void onFollowChanged() {
    }
    @Override
    public final void onShareChanged() {
    }
}
