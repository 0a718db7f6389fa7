/*
 * Binds a new-comment screen made of a root linear layout, a constraint layout, a toolbar include
 * and an included recycler view binding, without variables of its own. Four view slots are mapped
 * in the constructor, which then calls invalidateAll. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner also act on the included recycler view binding so it
 * follows this one. mDirtyFlags is read and written under a lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evveza.mobile.R;

public final class FragmentNewCommentBindingImpl extends FragmentNewCommentBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set from construction, so the binding counts as pending until executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;

    public FragmentNewCommentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four slots: 0 the root, 1 rootLayout, 2 the toolbar include, 3 the recycler view
        // include.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, sViewsWithIds));
    }

    private FragmentNewCommentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The toolbar binding is created only when slot 2 holds a view; otherwise null goes to the
        // base class.
        super(bindingComponent, view, (IncludeRecyclerviewBinding) bindings[3]
                , bindings[2] != null ? IncludeToolbarBinding.bind((View) bindings[2]) : null, (ConstraintLayout) bindings[1]
        );
        if (includeRecyclerview != null) {
            setContainedBinding(includeRecyclerview);
        }
        // Removes the layout binding tags from rootLayout and the root so those tags can be
        // reused.
        rootLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);

        // Registers this binding on the root view under the dataBinding id for later lookup from
        // the view.
        view.setTag(me.hgj.jetpackmvvm.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        // The recycler view include lives inside the view at slot 1 and is bound into slot 3.
        includes.setIncludes(1
                , new String[]{"include_recyclerview"}
                , new int[]{3}
                , new int[]{R.layout.include_recyclerview});
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id; the other views carry binding tags.
        sViewsWithIds.put(R.id.include_toolbar, 2);
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full rebind here.
            mDirtyFlags = 0x4L;
        }
        includeRecyclerview.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its lifecycle-aware observers follow this
        // screen.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included binding keeps this one pending too.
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
        // Field id 0 of the included binding sets bit 0x1 and asks for a rebind; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
