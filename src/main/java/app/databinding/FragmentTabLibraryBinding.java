package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evveza.mobile.R;

/**
 * Abstract base bound to fragment_tab_tu_sach, with no observed fields.
 */
public abstract class FragmentTabLibraryBinding extends ViewDataBinding {
    public FragmentTabLibraryBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }



    @NonNull
    public static FragmentTabLibraryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the view stays detached and takes no parent
        // layout params.
        return (FragmentTabLibraryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab_tu_sach, null, false, null);
    }

    @NonNull
    public static FragmentTabLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentTabLibraryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab_tu_sach, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentTabLibraryBinding bind(@NonNull View view) {
        // No binding component is passed. The view must be a fragment_tab_tu_sach root.
        return (FragmentTabLibraryBinding) ViewDataBinding.bind(null, view, R.layout.fragment_tab_tu_sach);
    }
}
