/*
 * Declares the binding for the account-verification layout: a code EditText, a clear ImageView and
 * a verify TextView, plus the ClickProxy handler and the DoiThongTinViewModel that the subclass
 * binds. VerifyAccountFragmentBindingImpl supplies the views through the constructor and
 * implements the setters. inflate and bind cast whatever ViewDataBinding builds for
 * R.layout.fragment_xac_thuc_tai_khoan to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evveza.mobile.R;
import com.evveza.mobile.profile.XacThucTaiKhoanFrgment;
import com.evveza.mobile.profile.viewmodel.DoiThongTinViewModel;

public abstract class VerifyAccountFragmentBinding extends ViewDataBinding {

    public final EditText edtCode;

    public final ImageView clearButton;

    public final TextView btnVerify;

    /**
     * The subclass reads this at click time; while it is null, both clicks do nothing.
     */
    public XacThucTaiKhoanFrgment.ClickProxy mHandler;

    public DoiThongTinViewModel mViewModel;

    /**
     * Views arrive as verify button, code field, clear button; a subclass passes them in this order.
     */
    public VerifyAccountFragmentBinding(Object bindingComponent, View root
            , TextView btnVerify
            , EditText edtCode
            , ImageView clearButton
    ) {
        // Two observable-field slots: the subclass registers viewModel.phone in slot 0 and
        // viewModel.nameErrorVisibility in slot 1.
        super(bindingComponent, root, 2);
        this.edtCode = edtCode;
        this.clearButton = clearButton;
        this.btnVerify = btnVerify;
    }

    public abstract void setHandler(XacThucTaiKhoanFrgment.ClickProxy handler);

    public abstract void setViewModel(DoiThongTinViewModel viewModel);

    public static VerifyAccountFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (VerifyAccountFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_xac_thuc_tai_khoan, root, attachToRoot, null);
    }

    public static VerifyAccountFragmentBinding inflate(LayoutInflater inflater) {
        return (VerifyAccountFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_xac_thuc_tai_khoan, null, false, null);
    }

    public static VerifyAccountFragmentBinding bind(View view) {
        return (VerifyAccountFragmentBinding) ViewDataBinding.bind(null, view, R.layout.fragment_xac_thuc_tai_khoan);
    }
}
