/*
 * Concrete binding for fragment_home_2 that finds its views in the inflated tree and holds no
 * variables or observed fields. A static table gives each view that has an id a slot in the array
 * that mapBindings fills. The constructor puts the two tagged views into the parent's fields,
 * binds the included toolbar if present, tags the root and calls invalidateAll. After that the
 * binding only keeps a dirty flag, which invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evveza.mobile.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentHomeBindingImpl extends FragmentHomeBinding {
    /**
     * Maps each view id to its index in the bindings array; indices 2 to 17 come from here, while
     * 0 and 1 hold the tagged SwipeRefreshLayout and LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so a pending binding is reported until executeBindings first runs.
     */
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: there is no BR table.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_toolbar, 2);
        sViewsWithIds.put(R.id.svRoot, 3);
        sViewsWithIds.put(R.id.banner_view, 4);
        sViewsWithIds.put(R.id.ll_hot, 5);
        sViewsWithIds.put(R.id.imageView1, 6);
        sViewsWithIds.put(R.id.textView1, 7);
        sViewsWithIds.put(R.id.ll_theloai, 8);
        sViewsWithIds.put(R.id.imageView2, 9);
        sViewsWithIds.put(R.id.textView2, 10);
        sViewsWithIds.put(R.id.ll_100chap, 11);
        sViewsWithIds.put(R.id.imageView3, 12);
        sViewsWithIds.put(R.id.textView3, 13);
        sViewsWithIds.put(R.id.ll_tronbo, 14);
        sViewsWithIds.put(R.id.imageView4, 15);
        sViewsWithIds.put(R.id.textView4, 16);
        sViewsWithIds.put(R.id.for_you_recycler_view, 17);
    }

    public FragmentHomeBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // 18 is the array size: slots 0 to 17, one more than the highest index in sViewsWithIds.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 18, null, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, (LinearLayout) bindings[1], (SwipeRefreshLayout) bindings[0]);
        // Views without a field of their own are only cast here.
        BannerViewPager bannerView = (BannerViewPager) bindings[4];
        // Each cast throws ClassCastException if the layout puts a different view type at that
        // slot.
        RecyclerView forYouRecyclerView = (RecyclerView) bindings[17];
        ImageView imageView1 = (ImageView) bindings[6];
        ImageView imageView2 = (ImageView) bindings[9];
        ImageView imageView3 = (ImageView) bindings[12];
        ImageView imageView4 = (ImageView) bindings[15];
        // The include is bound only when mapBindings found it; slot 2 stays null if the layout
        // lacks that id.
        if (bindings[2] != null) {
            IncludeToolbarBinding.bind((View) bindings[2]);
        }
        LinearLayout ll100Chap = (LinearLayout) bindings[11];
        LinearLayout llHot = (LinearLayout) bindings[5];
        LinearLayout llTheloai = (LinearLayout) bindings[8];
        LinearLayout llTronbo = (LinearLayout) bindings[14];
        NestedScrollView svRoot = (NestedScrollView) bindings[3];
        TextView textView1 = (TextView) bindings[7];
        TextView textView2 = (TextView) bindings[10];
        TextView textView3 = (TextView) bindings[13];
        TextView textView4 = (TextView) bindings[16];
        // Clearing the tags on the two tagged views removes the layout markers that mapBindings
        // used to find them.
        this.llContent.setTag(null);
        this.swipeRefresh.setTag(null);
        // Stores this binding on the root under the dataBinding id so later lookups on that view
        // return this instance.
        _root.setTag(me.hgj.jetpackmvvm.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
