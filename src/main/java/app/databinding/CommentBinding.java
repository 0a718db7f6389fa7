/*
 * Binds a comment screen whose root linear layout holds a constraint layout, a toolbar include, an
 * included recycler view binding and the comment input views, with no variables of its own. The
 * constructor maps seven view slots, passes them to the base class and ends with invalidateAll.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner also act on the
 * included recycler view binding, so the two bind and observe together. A lock on this guards
 * mDirtyFlags, which field changes set and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evveza.mobile.R;

public final class CommentBinding extends FragmentCommentBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to slots in the bindings array for views that mapBindings finds by id rather
     * than by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until executeBindings first
     * runs.
     */
    public long mDirtyFlags = -1L;

    public CommentBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: 0 the root, 1 rootLayout, 2 the toolbar include, 3 the recycler view
        // include, and 4 to 6 the comment row, input and button found by id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includes, sViewsWithIds));
    }

    private CommentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 becomes a toolbar binding only when the view was found; otherwise the base class
        // receives null.
        super(bindingComponent, view, (EditText) bindings[5]
                , (IncludeRecyclerviewBinding) bindings[3]
                , bindings[2] != null ? IncludeToolbarBinding.bind((View) bindings[2]) : null
                , (ConstraintLayout) bindings[1]
        );
        if (includeRecyclerview != null) {
            setContainedBinding(includeRecyclerview);
        }
        // Clears the binding tags these views carried in the layout, leaving their tags free for
        // other use.
        rootLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);

        // Stores this binding on the root view under the dataBinding id, so code that reads that
        // tag gets this instance back.
        view.setTag(me.hgj.jetpackmvvm.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        // The recycler view layout sits inside the view at slot 1, and its binding is placed in
        // slot 3.
        includes.setIncludes(1
                , new String[]{"include_recyclerview"}
                , new int[]{3}
                , new int[]{R.layout.include_recyclerview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_toolbar, 2);
        sViewsWithIds.put(R.id.llComment, 4);
        sViewsWithIds.put(R.id.etComment, 5);
        sViewsWithIds.put(R.id.btnComment, 6);
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the bit for a full rebind; setting it marks the whole binding as pending.
            mDirtyFlags = 0x8L;
        }
        includeRecyclerview.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeRecyclerview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // runs the included layout's pending bindings
        executeBindingsOn(includeRecyclerview);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: there is no BR table.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while either this binding has dirty bits or the included binding still has
            // bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeRecyclerview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeRecyclerview((IncludeRecyclerviewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeRecyclerview(IncludeRecyclerviewBinding includeRecyclerview, int fieldId) {
        // Only field id 0 of the included binding marks this binding dirty, setting bit 0x1; other
        // ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
