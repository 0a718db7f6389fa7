/*
 * Concrete binding for the comic-category layout: it locates the views, nests an included
 * recycler-view binding and keeps that child in step with itself. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each handle this binding's own state
 * and then forward to includeRecyclerview. As a result the child rebinds and observes the
 * lifecycle together with the parent. No variable is bound, so the two clear methods do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evveza.mobile.R;

public final class ComicCategoryFragmentBindingImpl extends ComicCategoryFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots in all; the include registered here puts the include_recyclerview
        // binding in slot 3, nested under the layout at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            1
            , new String[] {"include_recyclerview"}
            , new int[] {3}
            , new int[] {R.layout.include_recyclerview});
        // Slots 2 and 4 to 11 come from view ids; slots 0 and 1 are the tagged root LinearLayout
        // and the ConstraintLayout whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_toolbar, 2);
        sViewsWithIds.put(R.id.svRoot, 4);
        sViewsWithIds.put(R.id.llFilter, 5);
        sViewsWithIds.put(R.id.tvTrangThai, 6);
        sViewsWithIds.put(R.id.tvXepTheo, 7);
        sViewsWithIds.put(R.id.tvTheLoai, 8);
        sViewsWithIds.put(R.id.tvType, 9);
        sViewsWithIds.put(R.id.btnLocMoi, 10);
        sViewsWithIds.put(R.id.textView15, 11);
    }
    /**
     * Starts at -1 so every bit reads dirty; invalidateAll sets 0x8 and onFieldChange adds 0x1.
     */
    public long mDirtyFlags = -1L;

    public ComicCategoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * The toolbar include is bound here and is null when slot 2 holds no view; the recycler-view
     * include already arrives bound in slot 3.
     */
    private ComicCategoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (Button) bindings[10]
                , (IncludeRecyclerviewBinding) bindings[3]
                , bindings[2] != null ? IncludeToolbarBinding.bind((View) bindings[2]) : null
                , (LinearLayout) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
        );
        // Registers the included binding as a child so that its bindings and lifecycle follow this
        // parent.
        if (this.includeRecyclerview != null) {
            setContainedBinding(this.includeRecyclerview);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(me.hgj.jetpackmvvm.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8;
        }
        includeRecyclerview.invalidateAll();
        requestRebind();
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
        if (includeRecyclerview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void clearClickHandler() {
    }

    @Override
    public final void clearViewModel() {
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeRecyclerview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 reports a change to the whole observable in local slot 0; returning
                // true requests a rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after clearing this binding's flags, so both settle in
        // the same pass.
        executeBindingsOn(includeRecyclerview);
    }
}
