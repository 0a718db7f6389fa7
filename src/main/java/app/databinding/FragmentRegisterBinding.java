package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evveza.mobile.R;
import com.evveza.mobile.login.RegisterFrgment;
import com.evveza.mobile.login.viewmodel.LoginRegisterViewModel;

/**
 * Binding for fragment_register. The handler and view model are set through the abstract setters,
 * which a subclass implements.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
    public final EditText etConfirmPassword;
    public final EditText etEmail;
    public final EditText etNickname;
    public final EditText etPassword;
    public final ImageView ivAvatar;
    public final ImageView ivLogo;
    /**
     * Null until setHandler is called; the same holds for viewModel and setViewModel.
     */
    public RegisterFrgment.RegisterHandler handler;
    public LoginRegisterViewModel viewModel;
    public final CheckBox cbAgree;
    public final CheckBox cbRemember;
    public final TextView tvTitle;

    public abstract void setHandler(RegisterFrgment.RegisterHandler registerHandler);

    public abstract void setViewModel(LoginRegisterViewModel loginRegisterViewModel);

    /**
     * Argument order follows the subclass's binding array, not the field order. Swapping two views
     * of the same type, such as the EditTexts or CheckBoxes, still compiles but wires the wrong
     * widget.
     */
    public FragmentRegisterBinding(Object _bindingComponent, View _root, ImageView ivAvatar2, ImageView ivLogo2, EditText etEmail2, CheckBox cbRemember2, CheckBox cbAgree2, EditText etPassword2, EditText etConfirmPassword2, TextView tvTitle2, EditText etNickname2) {
        // 10 is the number of local observable field slots, so field ids the subclass registers
        // must stay below 10.
        super(_bindingComponent, _root, 10);
        this.ivAvatar = ivAvatar2;
        this.ivLogo = ivLogo2;
        this.etEmail = etEmail2;
        this.cbRemember = cbRemember2;
        this.cbAgree = cbAgree2;
        this.etPassword = etPassword2;
        this.etConfirmPassword = etConfirmPassword2;
        this.tvTitle = tvTitle2;
        this.etNickname = etNickname2;
    }

    public static FragmentRegisterBinding bind(View view) {
        // Reading the mapper makes sure DataBindingUtil is initialized.
        return (FragmentRegisterBinding) ViewDataBinding.bind(null, view, R.layout.fragment_register);
    }

    public static FragmentRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The root only supplies layout params unless attachToRoot is true.
        return (FragmentRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, null);
    }

    public static FragmentRegisterBinding inflate(LayoutInflater inflater) {
        return (FragmentRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register, null, false, null);
    }
}
