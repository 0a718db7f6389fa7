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

/**
 * Binding for fragment_me that holds the policy launcher, the view model and the menu views; a
 * subclass supplies the setters.
 */
public abstract class MeFragmentBinding extends ViewDataBinding {

    public MeFragment.PolicyLauncher mClickHandler;

    public final LinearLayout layoutAbout;

    public final LinearLayout layoutAccount;

    public final LinearLayout layoutChangePassword;

    public final LinearLayout layoutEditName;

    public final LinearLayout layoutEditPhone;

    public final LinearLayout layoutHelp;

    public final LinearLayout layoutLogout;

    public final LinearLayout layoutPrivacy;

    public final LinearLayout layoutRate;

    public final LinearLayout layoutSetting;

    public final SwipeRefreshLayout swipeRefresh;

    public final TextView tvEmail;

    public final TextView tvNickname;

    public final TextView tvVersion;

    public MeViewModel mViewModel;

    /**
     * Parameter order differs from field order, so a subclass must pass the views in this
     * parameter order, not the field order.
     */
    public MeFragmentBinding(Object bindingComponent, View root
            , LinearLayout layoutAccount
            , LinearLayout layoutLogout
            , LinearLayout layoutEditName
            , LinearLayout layoutEditPhone
            , LinearLayout layoutChangePassword
            , LinearLayout layoutPrivacy
            , LinearLayout layoutHelp
            , LinearLayout layoutAbout
            , LinearLayout layoutSetting
            , LinearLayout layoutRate
            , TextView tvVersion
            , TextView tvEmail
            , TextView tvNickname
            , SwipeRefreshLayout swipeRefresh
    ) {
        // 3 is the number of observable slots a subclass can register for change tracking.
        super(bindingComponent, root, 3);
        this.layoutAbout = layoutAbout;
        this.layoutAccount = layoutAccount;
        this.layoutChangePassword = layoutChangePassword;
        this.layoutEditName = layoutEditName;
        this.layoutEditPhone = layoutEditPhone;
        this.layoutHelp = layoutHelp;
        this.layoutLogout = layoutLogout;
        this.layoutPrivacy = layoutPrivacy;
        this.layoutRate = layoutRate;
        this.layoutSetting = layoutSetting;
        this.swipeRefresh = swipeRefresh;
        this.tvEmail = tvEmail;
        this.tvNickname = tvNickname;
        this.tvVersion = tvVersion;
    }

    /**
     * Stores the handler that the layout's click bindings call.
     */
    public abstract void setClickHandler(MeFragment.PolicyLauncher clickHandler);

    public abstract void setViewModel(MeViewModel viewModel);

    /**
     * The null last argument means no DataBindingComponent is used.
     */
    public static MeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (MeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent, so the caller attaches the returned root.
     */
    public static MeFragmentBinding inflate(LayoutInflater inflater) {
        return (MeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_me, null, false, null);
    }

    /**
     * The view must be the root of a fragment_me layout.
     */
    public static MeFragmentBinding bind(View view) {
        return (MeFragmentBinding) ViewDataBinding.bind(null, view, R.layout.fragment_me);
    }
}
