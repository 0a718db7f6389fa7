/*
 * Abstract data binding base for fragment_login. It holds three text views, btnLogin,
 * tvForgotPassword and tvRegister, plus fields for the click handler and view model that
 * subclasses fill in their setters. The static inflate and bind helpers call ViewDataBinding and
 * cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evveza.mobile.R;
import com.evveza.mobile.login.LoginFragment;
import com.evveza.mobile.login.viewmodel.LoginRegisterViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {

    public final TextView btnLogin;

    public final TextView tvForgotPassword;

    public final TextView tvRegister;

    /**
     * Holds the handler given to setClickHandler, and stays null until then.
     */
    public LoginFragment.LoginActionsHolder mClickHandler;

    /**
     * Holds the view model given to setViewModel, and stays null until then.
     */
    public LoginRegisterViewModel mViewModel;

    public FragmentLoginBinding(Object _bindingComponent, View _root,
            TextView btnLogin, TextView tvForgotPassword, TextView tvRegister) {
        // Gives ViewDataBinding 5 local field slots, which a subclass can register observables
        // into.
        super(_bindingComponent, _root, 5);
        this.btnLogin = btnLogin;
        this.tvForgotPassword = tvForgotPassword;
        this.tvRegister = tvRegister;
    }

    public abstract void setClickHandler(LoginFragment.LoginActionsHolder clickHandler);

    public abstract void setViewModel(LoginRegisterViewModel viewModel);

    public static FragmentLoginBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return (FragmentLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, null);
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater) {
        return (FragmentLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, null, false, null);
    }

    public static FragmentLoginBinding bind(View view) {
        return (FragmentLoginBinding) ViewDataBinding.bind(null, view, R.layout.fragment_login);
    }
}
