/*
 * Abstract data binding base for fragment_theo_doi. It holds the bindings of two included layouts.
 * The static inflate and bind helpers call ViewDataBinding and cast the result to this type. The
 * two setters take no arguments.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.evveza.mobile.R;

public abstract class FragmentFollowBinding extends ViewDataBinding {

    /**
     * A data binding of its own. The Impl passes invalidation, rebinding, pending checks and the
     * lifecycle owner on to it.
     */
    public final IncludeRecyclerviewBinding includeRecycler;

    /**
     * A view binding made by IncludeToolbarBinding.bind. It is null when the layout supplies no
     * view for that slot.
     */
    public final IncludeToolbarBinding includeToolbar;

    public FragmentFollowBinding(Object _bindingComponent, View _root,
            IncludeRecyclerviewBinding includeRecycler,
            IncludeToolbarBinding includeToolbar) {
        // The 1 matches the single local field, id 0, that FragmentFollowBindingImpl.onFieldChange
        // handles.
        super(_bindingComponent, _root, 1);
        this.includeRecycler = includeRecycler;
        this.includeToolbar = includeToolbar;
    }

    public static FragmentFollowBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return (FragmentFollowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_theo_doi, root, attachToRoot, null);
    }

    public static FragmentFollowBinding inflate(LayoutInflater inflater) {
        return (FragmentFollowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_theo_doi, null, false, null);
    }

    public static FragmentFollowBinding bind(View view) {
        return (FragmentFollowBinding) ViewDataBinding.bind(null, view, R.layout.fragment_theo_doi);
    }

    /**
     * Neither setter takes a value, and the Impl defines both as empty.
     */
    public abstract void setClickHandler();

    public abstract void setViewModel();
}
