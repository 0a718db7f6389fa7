/*
 * Declares the binding type for the fragment_home_2 layout and exposes its content LinearLayout
 * and its SwipeRefreshLayout as fields. bind and the two inflate methods create or attach an
 * instance through ViewDataBinding and cast it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evveza.mobile.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final LinearLayout llContent;
    public final SwipeRefreshLayout swipeRefresh;

    public FragmentHomeBinding(Object bindingComponent, View root, LinearLayout llContent, SwipeRefreshLayout swipeRefresh) {
        // Passes 0 as the local field count, so no observable fields are registered for this
        // binding.
        super(bindingComponent, root, 0);
        this.llContent = llContent;
        this.swipeRefresh = swipeRefresh;
    }

    public static FragmentHomeBinding bind(View view) {
        return (FragmentHomeBinding) ViewDataBinding.bind(null, view, R.layout.fragment_home_2);
    }

    public static FragmentHomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_home_2, viewGroup, attachToParent, null);
    }

    public static FragmentHomeBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and attachToParent false, so the caller must add the returned
        // root to a view hierarchy itself.
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_home_2, null, false, null);
    }
}
