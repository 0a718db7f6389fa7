package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evveza.mobile.R;

public final class ToolbarRecyclerBinding extends FragmentLichSuDocBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        // Here the include sits inside slot 0, the root LinearLayout, and its binding goes into
        // slot 2; 3 is the total slot count.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {"include_recyclerview"},
                new int[] {2},
                new int[] {R.layout.include_recyclerview});
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the toolbar include's view, which the private constructor binds only when it
        // is present.
        sViewsWithIds.put(R.id.include_toolbar, 1);
    }

    public ToolbarRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private ToolbarRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                bindings[1] != null ? IncludeToolbarBinding.bind((View) bindings[1]) : null,
                (IncludeRecyclerviewBinding) bindings[2]);
        // The included recycler binding is contained in this one.
        // Slot 2 is null when the include is missing, and then no link is made.
        if (contentBinding != null) {
            setContainedBinding(contentBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(me.hgj.jetpackmvvm.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @SuppressWarnings({"all", "ConstantConditions"})
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: flags of 8 after invalidateAll become 8 | 1 = 9 when local field 0 reports
        // field id 0, and true asks for a rebind. Other ids return false and leave the flags
        // alone.
        switch (localFieldId) {
            case 0 :
                IncludeRecyclerviewBinding header = (IncludeRecyclerviewBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1;
                    }

                    return true;
                }
                break;
        }
        return false;
    }

    @SuppressWarnings({"all", "ConstantConditions"})
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentBinding);
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner on, so the contained recycler binding observes under the same lifecycle
        // as this one.
        contentBinding.setLifecycleOwner(owner);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onClear() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: there is no BR table.
        return false;
    }
}
