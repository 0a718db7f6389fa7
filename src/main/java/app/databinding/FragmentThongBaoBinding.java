/*
 * Abstract binding for fragment_thong_bao that exposes an included recycler binding, an included
 * toolbar binding and a ConstraintLayout. bind and the two inflate methods go through
 * ViewDataBinding with this layout and cast the result. refreshDisplay and resetState are declared
 * for subclasses, and ThongBaoBindingImpl implements both as empty methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evveza.mobile.R;

public abstract class FragmentThongBaoBinding extends ViewDataBinding {
    /**
     * Its pending bindings count as pending for the outer binding, which also runs its pass.
     */
    public final IncludeRecyclerviewBinding includeRecyclerview;
    /**
     * Bound once from its view; the outer binding does not rebind it.
     */
    public final IncludeToolbarBinding includeToolbar;
    public final ConstraintLayout rootLayout;

    public FragmentThongBaoBinding(Object bindingComponent, View root, IncludeRecyclerviewBinding includeRecyclerview, IncludeToolbarBinding includeToolbar, ConstraintLayout rootLayout) {
        // The 1 matches the single field id, 0 for includeRecyclerview, that
        // ThongBaoBindingImpl.onFieldChange accepts.
        super(bindingComponent, root, 1);
        this.includeRecyclerview = includeRecyclerview;
        this.includeToolbar = includeToolbar;
        this.rootLayout = rootLayout;
    }

    public abstract void refreshDisplay();

    public abstract void resetState();

    public static FragmentThongBaoBinding bind(View view) {
        return (FragmentThongBaoBinding) ViewDataBinding.bind(null, view, R.layout.fragment_thong_bao);
    }

    public static FragmentThongBaoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return (FragmentThongBaoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_thong_bao, viewGroup, attachToParent, null);
    }

    public static FragmentThongBaoBinding inflate(LayoutInflater layoutInflater) {
        return (FragmentThongBaoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_thong_bao, null, false, null);
    }
}
