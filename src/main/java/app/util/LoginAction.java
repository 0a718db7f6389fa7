/*
 * Checks the username and password held by a login fragment's view model. When both are non-empty,
 * it starts a login request through the view-model request helper. The host is cast to
 * LoginRegisterBinding, and that binding's click handler gives access to the fragment.
 */
package app.util;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.LoginRegisterBinding;
import app.ui.DialogExtKt;

import com.evveza.mobile.comic_category.viewmodel.RequestLoginRegisterViewModel;
import com.evveza.mobile.login.LoginFragment;

import java.util.Objects;

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

import request.LoginRequestKt;

public final class LoginAction implements Function0<Object>
{
    public interface LoginHost
    {
    }

    public final LoginHost host;

    public LoginAction(LoginHost host, int flag)
    {
        this.host = host;
    }

    @Override
    public final Object invoke()
    {
        // Host must be a LoginRegisterBinding, or the cast throws ClassCastException. With no
        // click handler bound, nothing is checked or sent.
        LoginFragment.LoginActionsHolder handler = ((LoginRegisterBinding) host).mClickHandler;
        boolean valid = true;
        if (handler != null)
        {
            // At most one dialog appears: an empty username is reported first, and the password is
            // checked only when the username is non-empty.
            if (handler.fragment.getMViewModel().username.get().length() == 0)
            {
                valid = false;
                DialogExtKt.showDialog(handler.fragment, "Tên tài khoản trống");
            }
            else if (handler.fragment.getMViewModel().password.get().length() == 0)
            {
                valid = false;
                DialogExtKt.showDialog(handler.fragment, "Mật khẩu trống");
            }
            if (valid)
            {
                LoginFragment fragment = handler.fragment;
                RequestLoginRegisterViewModel model = fragment.getLoginViewModel();
                String username = handler.fragment.getMViewModel().username.get();
                String password = handler.fragment.getMViewModel().password.get();
                Objects.requireNonNull(model);
                Intrinsics.checkNotNullParameter(username, "username");
                Intrinsics.checkNotNullParameter(password, "password");
                try
                {
                    // The lambda sends the captured credentials to login, and the outcome goes to
                    // the model's user-info result along with true and a loading text. Exceptions
                    // thrown while starting the request are only printed.
                    BaseViewModelExtKt.request(model, c -> LoginRequestKt.login(username, password, c), model.getUserInfoResult(), true, "Đang tải...");
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
        // Returns null whether or not validation passed.
        return null;
    }
}
