package app.util;

import app.callbacks2.Function0;
import app.databinding.LoginRegisterBinding;
import app.ui.DialogExtKt;

import com.evveza.mobile.comic_category.viewmodel.RequestLoginRegisterViewModel;
import com.evveza.mobile.login.LoginFragment;
import com.evveza.mobile.login.viewmodel.LoginRegisterViewModel;

import java.util.Objects;

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

import request.LoginRequest;

import runtime.Intrinsics;

/**
 * Checks the login input and starts the login request; invoke always returns null.
 */
public final class LoginAction implements Function0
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
        // Without a handler nothing is checked or sent.
        LoginFragment.ClickHandler handler = ((LoginRegisterBinding) host).clickHandler;
        boolean valid = true;
        if (handler != null)
        {
            // Username is checked first; an empty password is reported only when the username is
            // non-empty, so at most one dialog appears.
            if (((LoginRegisterViewModel) handler.this$0.getMViewModel()).username.get().length() == 0)
            {
                valid = false;
                DialogExtKt.showDialog(handler.this$0, "Tên tài khoản trống");
            }
            else if (((LoginRegisterViewModel) handler.this$0.getMViewModel()).password.get().length() == 0)
            {
                valid = false;
                DialogExtKt.showDialog(handler.this$0, "Mật khẩu trống");
            }
            if (valid)
            {
                LoginFragment fragment = handler.this$0;
                // value is not used
                int initMarker = LoginFragment.INIT_MARKER;
                RequestLoginRegisterViewModel model = fragment.getRequestViewModel();
                String username = ((LoginRegisterViewModel) handler.this$0.getMViewModel()).username.get();
                String password = ((LoginRegisterViewModel) handler.this$0.getMViewModel()).password.get();
                // Null checks happen before the request is built, so a missing model or field
                // stops here.
                Objects.requireNonNull(model);
                Intrinsics.checkParameterNotNull(username, "username");
                Intrinsics.checkParameterNotNull(password, "password");
                // Exceptions from starting the request are printed and swallowed, so the action
                // still returns null.
                try
                {
                    BaseViewModelExtKt.request(model, new LoginRequest(username, password, null), model.userInfoResult, true, "Đang tải...");
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
