/*
 * Declares the views of the comic-category fragment layout and the static factories that create a
 * binding for it. inflate and bind hand R.layout.fragment_comic_category to ViewDataBinding, which
 * builds the concrete binding, and cast the result to this type. The cast holds only when that
 * binding extends this class, as ComicCategoryFragmentBindingImpl does. The subclass constructor
 * supplies every view field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evveza.mobile.R;

public abstract class ComicCategoryFragmentBinding extends ViewDataBinding {

    public final Button btnLocMoi;

    public final IncludeRecyclerviewBinding includeRecyclerview;

    public final IncludeToolbarBinding includeToolbar;

    public final LinearLayout llFilter;

    public final TextView tvTheLoai;

    public final TextView tvTrangThai;

    public final TextView tvType;

    public final TextView tvXepTheo;

    public ComicCategoryFragmentBinding(Object bindingComponent, View root
            , Button btnLocMoi
            , IncludeRecyclerviewBinding includeRecyclerview
            , IncludeToolbarBinding includeToolbar
            , LinearLayout llFilter
            , TextView tvTheLoai
            , TextView tvTrangThai
            , TextView tvType
            , TextView tvXepTheo
    ) {
        // The 1 reserves one observable-field slot, which the subclass's onFieldChange handles as
        // local field 0.
        super(bindingComponent, root, 1);
        this.btnLocMoi = btnLocMoi;
        this.includeRecyclerview = includeRecyclerview;
        this.includeToolbar = includeToolbar;
        this.llFilter = llFilter;
        this.tvTheLoai = tvTheLoai;
        this.tvTrangThai = tvTrangThai;
        this.tvType = tvType;
        this.tvXepTheo = tvXepTheo;
    }

    public abstract void clearClickHandler();

    public abstract void clearViewModel();

    /**
     * Passes no DataBindingComponent; when attachToRoot is false the parent only supplies layout
     * parameters.
     */
    public static ComicCategoryFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
             boolean attachToRoot) {
        return (ComicCategoryFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comic_category, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    public static ComicCategoryFragmentBinding inflate(LayoutInflater inflater) {
        return (ComicCategoryFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comic_category, null, false, null);
    }

    /**
     * Builds the binding for a view already inflated from fragment_comic_category, with no
     * DataBindingComponent.
     */
    public static ComicCategoryFragmentBinding bind(View view) {
        return (ComicCategoryFragmentBinding) ViewDataBinding.bind(null, view, R.layout.fragment_comic_category);
    }
}
