/*
 * Binds a chapter-list layout whose root is a SwipeRefreshLayout, handing a LinearLayout, a
 * RecyclerView and that refresh layout up to FragmentBxhBinding. The constructor resolves views
 * into a four-slot array, binds the toolbar include when its view is present, registers itself on
 * the root and marks itself dirty. executeBindings then only clears the dirty flags, because no
 * variable or observable field feeds the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evveza.mobile.R;

public final class ChapterListBinding extends FragmentBxhBinding {

    /**
     * Maps view ids to binding-array slots: the toolbar include goes to slot 2 and the
     * RecyclerView to slot 3, while slots 0 and 1 come from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so every bit reads dirty before invalidateAll runs; any nonzero value keeps
     * hasPendingBindings true until executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_toolbar, 2);
        sViewsWithIds.put(R.id.rvListChapter, 3);
    }

    public ChapterListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ChapterListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[0]
        );
        if (bindings[2] != null) {
            IncludeToolbarBinding.bind((View) bindings[2]);
        }
        // Clears the binding tags that let mapBindings find these two views.
        this.rootLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        // Stores this binding on the root under the dataBinding key, so code reading that key from
        // the view gets this instance.
        root.setTag(me.hgj.jetpackmvvm.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void refreshDisplay() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: there is no BR table.
        return false;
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

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
