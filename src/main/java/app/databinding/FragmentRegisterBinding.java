/*
 * Declares the binding type for the fragment_register layout. It holds the username, email and
 * password inputs, their clear icons, the two show-password checkboxes and the register button,
 * plus a handler and a view model. bind and the two inflate methods produce instances through
 * ViewDataBinding, cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evveza.mobile.R;
import com.evveza.mobile.login.RegisterFrgment;
import com.evveza.mobile.login.viewmodel.LoginRegisterViewModel;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
    public final EditText etConfirmPassword;
    public final EditText etEmail;
    public final EditText etUsername;
    public final EditText etPassword;
    public final ImageView ivClearUsername;
    public final ImageView ivClearEmail;
    /**
     * Null until setHandler is called; the same holds for viewModel and setViewModel.
     */
    public RegisterFrgment.RegisterHandler handler;
    public LoginRegisterViewModel viewModel;
    public final CheckBox cbShowConfirmPassword;
    public final CheckBox cbShowPassword;
    public final TextView btnRegister;

    public abstract void setHandler(RegisterFrgment.RegisterHandler registerHandler);

    public abstract void setViewModel(LoginRegisterViewModel loginRegisterViewModel);

    public FragmentRegisterBinding(Object _bindingComponent, View _root, ImageView ivClearUsername, ImageView ivClearEmail, EditText etEmail, CheckBox cbShowPassword, CheckBox cbShowConfirmPassword, EditText etPassword, EditText etConfirmPassword, TextView btnRegister, EditText etUsername) {
        // Passes 10 as the count of observed local fields, reserving ten slots for observables
        // tracked by this binding.
        super(_bindingComponent, _root, 10);
        // Fields are assigned in constructor-parameter order, not declaration order. Callers must
        // pass views in that parameter order, since several share a type and a swapped argument
        // would still compile.
        this.ivClearUsername = ivClearUsername;
        this.ivClearEmail = ivClearEmail;
        this.etEmail = etEmail;
        this.cbShowPassword = cbShowPassword;
        this.cbShowConfirmPassword = cbShowConfirmPassword;
        this.etPassword = etPassword;
        this.etConfirmPassword = etConfirmPassword;
        this.btnRegister = btnRegister;
        this.etUsername = etUsername;
    }

    public static FragmentRegisterBinding bind(View view) {
        return (FragmentRegisterBinding) ViewDataBinding.bind(null, view, R.layout.fragment_register);
    }

    public static FragmentRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, null);
    }

    public static FragmentRegisterBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the returned root to a
        // hierarchy itself.
        return (FragmentRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register, null, false, null);
    }
}
