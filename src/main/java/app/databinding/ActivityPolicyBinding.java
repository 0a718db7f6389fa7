/*
 * Abstract data binding base for the activity_policy layout, with no view fields and no observed
 * fields (the 0 passed up as the local field count). Its static factories either inflate the
 * layout or wrap a view that is already inflated, and cast what the library returns to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.evveza.mobile.R;

public abstract class ActivityPolicyBinding extends ViewDataBinding {
    public ActivityPolicyBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);

    }
    public static ActivityPolicyBinding inflate(LayoutInflater inflater) {
        return (ActivityPolicyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_policy, null, false, null);
    }

    /**
     * When parent is given, its layout params apply to the inflated root even if attachToParent is
     * false.
     */
    public static ActivityPolicyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ActivityPolicyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_policy, parent, attachToParent, null);
    }

    /**
     * Wraps a view that was already inflated from activity_policy instead of inflating a new one.
     */
    public static ActivityPolicyBinding bind(View view) {
        return (ActivityPolicyBinding) ViewDataBinding.bind(null, view, R.layout.activity_policy);
    }
}
