package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evveza.mobile.R;
import com.evveza.mobile.quametra.QuameTraFragment;

/**
 * Base for bindings of R.layout.fragment_tang_qua. QuameTraItemBinding supplies the flag handling
 * and the click wiring.
 */
public abstract class FragmentQuameTraBinding extends ViewDataBinding {

    public final TextView btnExchange;

    /**
     * Stays null until setClickHandler is called. QuameTraItemBinding reads it only when a click
     * happens and ignores clicks while it is null.
     */
    public QuameTraFragment.QuameTraHandler mClickHandler;

    public FragmentQuameTraBinding(Object _bindingComponent, View _root, TextView btnExchange) {
        super(_bindingComponent, _root, 0);
        this.btnExchange = btnExchange;
    }

    public abstract void setClickHandler(QuameTraFragment.QuameTraHandler clickHandler);

    public abstract void setViewModel();

    public static FragmentQuameTraBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return (FragmentQuameTraBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tang_qua, root, attachToRoot, null);
    }

    /**
     * With no parent, attachToRoot has to stay false.
     */
    public static FragmentQuameTraBinding inflate(LayoutInflater inflater) {
        return (FragmentQuameTraBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tang_qua, null, false, null);
    }

    public static FragmentQuameTraBinding bind(View view) {
        return (FragmentQuameTraBinding) ViewDataBinding.bind(null, view, R.layout.fragment_tang_qua);
    }
}
