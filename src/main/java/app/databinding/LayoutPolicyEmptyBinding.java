/*
 * Declares the binding for an empty policy layout whose only view is a root linear layout, with no
 * variables or observed fields; bind and inflate resolve the layout id to the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.evveza.mobile.R;

public abstract class LayoutPolicyEmptyBinding extends ViewDataBinding {

    public final LinearLayout layoutRoot;

    public LayoutPolicyEmptyBinding(Object bindingComponent, View root, LinearLayout layoutRoot) {
        // Zero local field ids, since nothing in this layout is observed.
        super(bindingComponent, root, 0);
        this.layoutRoot = layoutRoot;
    }

    public static LayoutPolicyEmptyBinding bind(View view) {
        // Binds an inflated view of this layout; the cast throws if the layout maps to another
        // binding class.
        return (LayoutPolicyEmptyBinding) ViewDataBinding.bind(null, view, R.layout.layout_policy_empty);
    }

    public static LayoutPolicyEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (LayoutPolicyEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_policy_empty,
                root, attachToRoot, null);
    }

    public static LayoutPolicyEmptyBinding inflate(LayoutInflater inflater) {
        return (LayoutPolicyEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_policy_empty, null, false,
                null);
    }
}
