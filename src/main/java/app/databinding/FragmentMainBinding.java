/*
 * Abstract binding for fragment_main that exposes no views and binds no variables; its static
 * methods bind an existing view or inflate the layout, with or without a parent, and cast the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.evveza.mobile.R;

public abstract class FragmentMainBinding extends ViewDataBinding {
    public static FragmentMainBinding bind(View view) {
        return (FragmentMainBinding) ViewDataBinding.bind(null, view, R.layout.fragment_main);
    }

    public static FragmentMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent decides whether the inflated root is added to viewGroup.
        return (FragmentMainBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_main, viewGroup, attachToParent, null);
    }

    public static FragmentMainBinding inflate(LayoutInflater layoutInflater) {
        return (FragmentMainBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_main, null, false, null);
    }

    public FragmentMainBinding(Object bindingComponent, View root) {
        // The 0 means no fields are observed. FragmentMainBindingImpl.onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
    }
}
