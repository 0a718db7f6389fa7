/*
 * Abstract data binding base for fragment_list_qua_tang. It exposes the root LinearLayout and its
 * RecyclerView. The static inflate and bind helpers call ViewDataBinding and cast the result to
 * this type. The two setters take no arguments.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evveza.mobile.R;

public abstract class FragmentListQuaTangBinding extends ViewDataBinding {

    /**
     * The layout's root view itself, since the Impl passes slot 0 here.
     */
    public final LinearLayout llRoot;

    /**
     * The list in fragment_list_qua_tang, despite the chapter name.
     */
    public final RecyclerView rvListChapter;

    public FragmentListQuaTangBinding(Object _bindingComponent, View _root,
            LinearLayout llRoot, RecyclerView rvListChapter) {
        // 0 matches FragmentListQuaTangBindingImpl.onFieldChange, which ignores every local field.
        super(_bindingComponent, _root, 0);
        this.llRoot = llRoot;
        this.rvListChapter = rvListChapter;
    }

    public static FragmentListQuaTangBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return (FragmentListQuaTangBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_list_qua_tang, root, attachToRoot, null);
    }

    public static FragmentListQuaTangBinding inflate(LayoutInflater inflater) {
        return (FragmentListQuaTangBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_list_qua_tang, null, false, null);
    }

    /**
     * Binds a view inflated earlier, with no binding component.
     */
    public static FragmentListQuaTangBinding bind(View view) {
        return (FragmentListQuaTangBinding) ViewDataBinding.bind(null, view, R.layout.fragment_list_qua_tang);
    }

    /**
     * Both setters take no value, and the Impl defines them as empty.
     */
    public abstract void setClickHandler();

    public abstract void setViewModel();
}
