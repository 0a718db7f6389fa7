package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.evveza.mobile.R;

/**
 * Abstract base for activity_policy, with no observed fields.
 */
public abstract class ActivityPolicyBinding extends ViewDataBinding {
    public ActivityPolicyBinding(Object object, View root) {
        super(object, root, 0);

    }
    public static ActivityPolicyBinding inflate(LayoutInflater layoutinflater) {
        // Reading the shared mapper makes sure data binding is initialised.
        return (ActivityPolicyBinding) ViewDataBinding.inflateInternal(layoutinflater, R.layout.activity_policy, null, false, null);
    }

    /**
     * When viewgroup is given, its layout params apply to the inflated root even if flag is false.
     */
    public static ActivityPolicyBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag) {
        Object obj = null;
        return (ActivityPolicyBinding) ViewDataBinding.inflateInternal(layoutinflater, R.layout.activity_policy, viewgroup, flag, obj);
    }

    public static ActivityPolicyBinding bind(View view2) {
        // No binding component is passed. The view must be an activity_policy root.
        return (ActivityPolicyBinding) ViewDataBinding.bind(null, view2, R.layout.activity_policy);
    }
}
