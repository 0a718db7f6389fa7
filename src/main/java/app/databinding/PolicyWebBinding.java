package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evveza.mobile.R;

public final class PolicyWebBinding extends ActivityPolicyBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;
    public final LayoutPolicyEmptyBinding includedPolicyEmpty;

    static {
        // The view in slot 1 holds a layout_policy_empty include whose binding lands in slot 3; 6
        // is the slot count matched by mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[] {"layout_policy_empty"},
                new int[] {3},
                new int[] {R.layout.layout_policy_empty});
        sViewsWithIds = new SparseIntArray();
        // Slots 2, 4 and 5 are found by id; together with the tagged slots 0 and 1 and include
        // slot 3, they fill all 6.
        sViewsWithIds.put(R.id.include_toolbar, 2);
        sViewsWithIds.put(R.id.webview, 4);
        sViewsWithIds.put(R.id.loadingView, 5);

    }

    public PolicyWebBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        if( bindings[2] != null ) {
            IncludeToolbarBinding.bind((View) bindings[2]);
        }
        final ProgressBar loadingView = (ProgressBar) bindings[5];
        final WebView webview = (WebView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        // Must be assigned before invalidateAll below, which calls into it.
        this.includedPolicyEmpty = (LayoutPolicyEmptyBinding) bindings[3];
        if (this.includedPolicyEmpty != null) {
            // Makes this binding the container of the included one, so a rebind the included
            // binding requests is routed through this binding.
            setContainedBinding(this.includedPolicyEmpty);
        }
        root.setTag(me.hgj.jetpackmvvm.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Replaces any flags with 1 and resets the included binding before requestRebind runs.
        includedPolicyEmpty.invalidateAll();
        requestRebind();
    }

    @SuppressWarnings({"all", "ConstantConditions"})
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Example: right after construction mDirtyFlags is 1, so this returns true without
            // asking the included binding. Once executeBindings sets it to 0, the answer comes
            // from the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedPolicyEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @SuppressWarnings({"all", "ConstantConditions"})
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedPolicyEmpty);
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        includedPolicyEmpty.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: there is no BR table.
        return false;
    }
}
