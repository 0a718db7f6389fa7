/*
 * Declares the data binding type for fragment_lich_su_doc, exposing its included toolbar and
 * recyclerview layouts as nested bindings. bind and inflate resolve the layout through
 * ViewDataBinding, and subclasses must supply onClear and onRefresh.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.evveza.mobile.R;

public abstract class FragmentLichSuDocBinding extends ViewDataBinding {

    public final IncludeToolbarBinding headerBinding;
    public final IncludeRecyclerviewBinding contentBinding;


    public FragmentLichSuDocBinding(Object bindingComponent, View root, IncludeToolbarBinding headerBinding, IncludeRecyclerviewBinding contentBinding) {

        // One observable field slot is reserved for this layout's bindings.
        super(bindingComponent, root, 1);

        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
    }


    public static FragmentLichSuDocBinding bind(View view) {

        return (FragmentLichSuDocBinding) ViewDataBinding.bind(null, view, R.layout.fragment_lich_su_doc);
    }


    public static FragmentLichSuDocBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {


        return (FragmentLichSuDocBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lich_su_doc, root, attachToRoot, null);
    }


    public static FragmentLichSuDocBinding inflate(LayoutInflater inflater) {

        // A null parent with attachToRoot false returns a detached root view for the caller to
        // place.
        return inflate(inflater, null, false);
    }


    public abstract void onClear();

    public abstract void onRefresh();

}
