/*
 * Declares the binding for the napxu fragment layout, which exposes no views, only a ClickProxy
 * handler and a NapxuViewModel whose setters a subclass implements. The static factories inflate
 * or bind R.layout.fragment_napxu through ViewDataBinding and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.evveza.mobile.R;
import com.evveza.mobile.napxu.NapxuFragment;
import com.evveza.mobile.napxu.viewmodel.NapxuViewModel;

public abstract class NapxuFragmentBinding extends ViewDataBinding {

    public NapxuFragment.ClickProxy mClickHandler;

    public NapxuViewModel viewModel;

    public NapxuFragmentBinding(Object bindingComponent, View root
    ) {
        // Reserves two observable-field slots for the subclass to register.
        super(bindingComponent, root, 2);
    }

    public abstract void setClickHandler(NapxuFragment.ClickProxy clickHandler);

    public abstract void setViewModel(NapxuViewModel viewModel);

    /**
     * Passes no DataBindingComponent; when attachToRoot is true the inflated view is added to
     * root.
     */
    public static NapxuFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (NapxuFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_napxu, root, attachToRoot, null);
    }

    public static NapxuFragmentBinding inflate(LayoutInflater inflater) {
        return (NapxuFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_napxu, null, false, null);
    }

    public static NapxuFragmentBinding bind(View view) {
        return (NapxuFragmentBinding) ViewDataBinding.bind(null, view, R.layout.fragment_napxu);
    }
}
