/*
 * Abstract binding for fragment_bxh that exposes a root LinearLayout, a RecyclerView and a
 * SwipeRefreshLayout and binds no variables. bind wraps an existing view and the inflate methods
 * create a new one, each casting the ViewDataBinding result to this type. refreshDisplay is left
 * to a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evveza.mobile.R;

public abstract class FragmentBxhBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public FragmentBxhBinding(Object bindingComponent, View root, LinearLayout rootLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        // With zero observed fields, no observable change can mark this binding dirty.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void refreshDisplay();

    public static FragmentBxhBinding bind(View view) {
        return (FragmentBxhBinding) ViewDataBinding.bind(null, view, R.layout.fragment_bxh);
    }

    public static FragmentBxhBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return (FragmentBxhBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_bxh, viewGroup, attachToParent, null);
    }

    public static FragmentBxhBinding inflate(LayoutInflater layoutInflater) {
        // A null parent and false return the inflated root unattached.
        return (FragmentBxhBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_bxh, null, false, null);
    }
}
