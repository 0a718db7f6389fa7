/*
 * Declares the binding type for the main activity layout, which exposes no views, variables or
 * observable fields. inflate and bind pass R.layout.activity_main to ViewDataBinding with no
 * DataBindingComponent and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.evveza.mobile.R;

public abstract class MainActivityBinding extends ViewDataBinding {
    public MainActivityBinding(Object bindingComponent, View root
    ) {
        // Zero observable-field slots, since nothing in this layout is tracked.
        super(bindingComponent, root, 0);
    }

    public static MainActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return (MainActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, null);
    }

    public static MainActivityBinding inflate(LayoutInflater inflater) {
        return (MainActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, null);
    }

    public static MainActivityBinding bind(View view) {
        return (MainActivityBinding) ViewDataBinding.bind(null, view, R.layout.activity_main);
    }
}
