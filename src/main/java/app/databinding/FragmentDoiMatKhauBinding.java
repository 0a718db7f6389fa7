/*
 * Declares the base binding for a password-change screen: three check boxes, old, new and confirm
 * password inputs and a change button, plus a handler and a view model set through abstract
 * setters. A subclass fills the fields through the constructor, and the static bind and inflate
 * methods resolve the layout id to that subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evveza.mobile.R;
import com.evveza.mobile.profile.DoiMatKhauFrgment;
import com.evveza.mobile.profile.viewmodel.DoiThongTinViewModel;

public abstract class FragmentDoiMatKhauBinding extends ViewDataBinding {
    public final CheckBox checkBoxFirst;
    public final CheckBox checkBoxSecond;
    public final CheckBox checkBoxThird;
    public final EditText etNewPassword;
    public final EditText etConfirmPassword;
    public final EditText etOldPassword;
    public final TextView btnChangePassword;

    public DoiMatKhauFrgment.DoiMatKhauHandler fragmentHandler;
    public DoiThongTinViewModel viewModel;

    public FragmentDoiMatKhauBinding(Object _bindingComponent, View _root, CheckBox checkBoxFirst, CheckBox checkBoxSecond,
                                     CheckBox checkBoxThird, EditText etNewPassword, EditText etConfirmPassword, EditText etOldPassword, TextView btnChangePassword
    ) {
        // Reserves nine local field ids that a subclass can register observables under.
        super(_bindingComponent, _root, 9);
        this.checkBoxFirst = checkBoxFirst;
        this.checkBoxSecond = checkBoxSecond;
        this.checkBoxThird = checkBoxThird;
        this.etNewPassword = etNewPassword;
        this.etConfirmPassword = etConfirmPassword;
        this.etOldPassword = etOldPassword;
        this.btnChangePassword = btnChangePassword;
    }

    /**
     * A subclass stores the handler and schedules a rebind.
     */
    public abstract void setFragmentHandler(DoiMatKhauFrgment.DoiMatKhauHandler fragmentHandler);

    public abstract void setViewModel(DoiThongTinViewModel viewModel);

    public static FragmentDoiMatKhauBinding bind(View view) {
        // Looks up the binding for an already inflated view by layout id; the cast throws if the
        // layout maps to another binding class.
        return (FragmentDoiMatKhauBinding) ViewDataBinding.bind(null, view, R.layout.fragment_doi_mat_khau);
    }

    public static FragmentDoiMatKhauBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the layout into root, attaching it only when attachToRoot is true; a null
        // binding component selects the default one.
        return (FragmentDoiMatKhauBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_doi_mat_khau, root, attachToRoot, null);
    }

    public static FragmentDoiMatKhauBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the caller to add the root view.
        return (FragmentDoiMatKhauBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_doi_mat_khau, null, false, null);
    }
}
