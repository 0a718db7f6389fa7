/*
 * Declares the binding for the "me" fragment layout: ten LinearLayout rows, three TextViews and a
 * SwipeRefreshLayout. It also holds a PolicyLauncher click handler and a MeViewModel, which a
 * subclass stores through the abstract setters. inflate and bind hand R.layout.fragment_me to
 * ViewDataBinding and cast the result, so the concrete binding built for that layout must extend
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evveza.mobile.R;
import com.evveza.mobile.profile.MeFragment;
import com.evveza.mobile.profile.viewmodel.MeViewModel;

public abstract class MeFragmentBinding extends ViewDataBinding {

    /**
     * Not final: a subclass assigns it through setClickHandler, and it is null by default.
     */
    public MeFragment.PolicyLauncher mClickHandler;

    public final LinearLayout layoutRewards;

    public final LinearLayout layoutChangePassword;

    public final LinearLayout layoutLogin;

    public final LinearLayout layoutCopyright;

    public final LinearLayout layoutTopUpHistory;

    public final LinearLayout layoutTopUp;

    public final LinearLayout layoutEditInfo;

    public final LinearLayout layoutLogout;

    public final LinearLayout layoutNotifications;

    public final LinearLayout layoutRegister;

    public final SwipeRefreshLayout swipeRefresh;

    public final TextView tvCoins;

    public final TextView tvNickname;

    public final TextView tvInfo;

    public MeViewModel mViewModel;

    /**
     * The parameter order differs from the field order. Because ten parameters are LinearLayouts,
     * a subclass that passes them in the wrong order still compiles but wires each field to the
     * wrong row.
     */
    public MeFragmentBinding(Object bindingComponent, View root
            , LinearLayout layoutChangePassword
            , LinearLayout layoutEditInfo
            , LinearLayout layoutCopyright
            , LinearLayout layoutTopUpHistory
            , LinearLayout layoutLogin
            , LinearLayout layoutLogout
            , LinearLayout layoutTopUp
            , LinearLayout layoutRewards
            , LinearLayout layoutRegister
            , LinearLayout layoutNotifications
            , TextView tvInfo
            , TextView tvCoins
            , TextView tvNickname
            , SwipeRefreshLayout swipeRefresh
    ) {
        // Reserves three observable-field slots for the subclass to register.
        super(bindingComponent, root, 3);
        this.layoutRewards = layoutRewards;
        this.layoutChangePassword = layoutChangePassword;
        this.layoutLogin = layoutLogin;
        this.layoutCopyright = layoutCopyright;
        this.layoutTopUpHistory = layoutTopUpHistory;
        this.layoutTopUp = layoutTopUp;
        this.layoutEditInfo = layoutEditInfo;
        this.layoutLogout = layoutLogout;
        this.layoutNotifications = layoutNotifications;
        this.layoutRegister = layoutRegister;
        this.swipeRefresh = swipeRefresh;
        this.tvCoins = tvCoins;
        this.tvNickname = tvNickname;
        this.tvInfo = tvInfo;
    }

    public abstract void setClickHandler(MeFragment.PolicyLauncher clickHandler);

    public abstract void setViewModel(MeViewModel viewModel);

    /**
     * Passes no DataBindingComponent; the parent supplies layout parameters and, when attachToRoot
     * is true, receives the inflated view.
     */
    public static MeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (MeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, null);
    }

    public static MeFragmentBinding inflate(LayoutInflater inflater) {
        return (MeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_me, null, false, null);
    }

    /**
     * Takes a view already inflated from fragment_me.
     */
    public static MeFragmentBinding bind(View view) {
        return (MeFragmentBinding) ViewDataBinding.bind(null, view, R.layout.fragment_me);
    }
}
