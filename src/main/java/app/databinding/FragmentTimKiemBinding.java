/*
 * Abstract binding for fragment_tim_kiem holding an included recycler binding and an included
 * toolbar binding. The static bind and inflate methods create it through ViewDataBinding and cast
 * the result. refreshDisplay and resetState are left to subclasses, and TimKiemBindingImpl gives
 * both empty bodies.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.evveza.mobile.R;

public abstract class FragmentTimKiemBinding extends ViewDataBinding {
    public final IncludeRecyclerviewBinding includeRecyclerview;
    /**
     * Null when no include_toolbar view was found, since the subclass binds it only then.
     */
    public final IncludeToolbarBinding includeToolbar;

    public FragmentTimKiemBinding(Object bindingComponent, View root, IncludeRecyclerviewBinding includeRecyclerview, IncludeToolbarBinding includeToolbar) {
        // The 1 matches field id 0, the recycler include, which TimKiemBindingImpl.onFieldChange
        // handles.
        super(bindingComponent, root, 1);
        this.includeRecyclerview = includeRecyclerview;
        this.includeToolbar = includeToolbar;
    }

    public abstract void refreshDisplay();

    public abstract void resetState();

    public static FragmentTimKiemBinding bind(View view) {
        return (FragmentTimKiemBinding) ViewDataBinding.bind(null, view, R.layout.fragment_tim_kiem);
    }

    public static FragmentTimKiemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return (FragmentTimKiemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_tim_kiem, viewGroup, attachToParent, null);
    }

    public static FragmentTimKiemBinding inflate(LayoutInflater layoutInflater) {
        // A null parent and false leave the inflated root unattached.
        return (FragmentTimKiemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_tim_kiem, null, false, null);
    }
}
