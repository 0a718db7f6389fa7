/*
 * Builds the concrete binding for include_recyclerview from an array of root views. mapBindings
 * fills a two-slot array: slot 0 is the SwipeRefreshLayout root and slot 1 is the recycler found
 * by id. The constructor tags every root with this binding and schedules one rebind, and since
 * nothing is bound, executeBindings only clears the pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evveza.mobile.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class IncludeRecyclerviewBindingImpl extends IncludeRecyclerviewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    // value not final
    public long mDirtyFlags = -1L;

    /**
     * Only roots[0] is passed on as the binding root; the other roots are still tagged below.
     */
    public IncludeRecyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, null, sViewsWithIds));
    }
    private IncludeRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , (SwipeRecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            );
        this.swipeRefresh.setTag(null);
        // Every root is tagged, not just the first, so a lookup from any of them finds this
        // binding.
        for (View tagView : roots) {
            tagView.setTag(me.hgj.jetpackmvvm.R.id.dataBinding, this);
        }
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
                // A single bit marks the pending first pass. It is assigned rather than OR-ed
                // because no other flags exist.
                mDirtyFlags = 0x1L;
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
            mDirtyFlags = 0;
        }
    }
}
