package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evveza.mobile.R;

/**
 * Abstract base bound to fragment_tab_store. It observes no fields, so it passes 0 to the parent
 * as the field count.
 */
public abstract class FragmentTabStoreBinding extends ViewDataBinding {
    public FragmentTabStoreBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }



    @NonNull
    public static FragmentTabStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the inflated view stays detached and takes no
        // layout params from a parent.
        return (FragmentTabStoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab_store, null, false, null);
    }

    @NonNull
    public static FragmentTabStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentTabStoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab_store, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentTabStoreBinding bind(@NonNull View view) {
        // No binding component is passed. The view must be the root of a fragment_tab_store
        // layout.
        return (FragmentTabStoreBinding) ViewDataBinding.bind(null, view, R.layout.fragment_tab_store);
    }
}
