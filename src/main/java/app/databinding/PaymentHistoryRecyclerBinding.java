package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evveza.mobile.R;

public final class PaymentHistoryRecyclerBinding extends FragmentPaymentHistoryBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        // Records that the view in slot 1 holds an include_recyclerview layout whose binding goes
        // into slot 3; the 4 is the slot count also passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
                new String[]{"include_recyclerview"},
                new int[]{3},
                new int[]{R.layout.include_recyclerview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_toolbar, 2);

    }


    public PaymentHistoryRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private PaymentHistoryRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (IncludeRecyclerviewBinding) bindings[3],
                bindings[2] != null ? IncludeToolbarBinding.bind((View) bindings[2]) : null,
                (ConstraintLayout) bindings[1]);
        // The included recycler binding is contained in this one.
        if (includedRecycler != null) {
            // Linking makes this binding the container of the included one, so the included
            // binding's rebind requests are routed through here.
            setContainedBinding(includedRecycler);
        }
        this.rootLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(me.hgj.jetpackmvvm.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void onBindViews() {
    }

    @Override
    public void onUnbindViews() {
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any bits with 8 and resets the included recycler before requestRebind runs.
            mDirtyFlags = 8;
        }
        includedRecycler.invalidateAll();
        requestRebind();
    }

    @SuppressWarnings({"all", "ConstantConditions"})
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedRecycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Example: with flags at 8 after invalidateAll, a change for local field 0 with field id 0
     * gives 8 | 1 = 9 and returns true to request a rebind. Any other field id or slot returns
     * false and leaves the flags unchanged.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                final IncludeRecyclerviewBinding recyclerviewBind = (IncludeRecyclerviewBinding) object;
                if(fieldId == 0) {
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
        executeBindingsOn(includedRecycler);
    }

    /**
     * Forwards the owner to the included binding too, so both observe under the same lifecycle.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        includedRecycler.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: there is no BR table.
        return false;
    }
}
