/*
 * Declares the data-binding contract for the forgot-password layout. It exposes an email text
 * view, a clear button and an EditText named submitButton, and leaves setHandler and setViewModel
 * to a generated subclass. bind and both inflate methods resolve the same layout through
 * ViewDataBinding and cast the result to this type.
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
import com.evveza.mobile.profile.QuenMatKhauFrgment.ClickProxy;
import com.evveza.mobile.profile.viewmodel.DoiThongTinViewModel;

public abstract class ForgotPasswordBinding extends ViewDataBinding {
  public final TextView emailInput;
  
  public final ImageView clearButton;
  
  public final EditText submitButton;
  
  public ClickProxy handler;
  
  public DoiThongTinViewModel viewModel;
  
  public ForgotPasswordBinding(Object bindingComponent, View root, TextView emailInput, EditText submitButton, ImageView clearButton) {
    // Reserves two observable-field slots for the subclass's updateRegistration calls.
    super(bindingComponent, root, 2);
    this.emailInput = emailInput;
    this.submitButton = submitButton;
    this.clearButton = clearButton;
  }
  
  /**
   * Binds an already inflated root of this layout with a null binding component.
   */
  public static ForgotPasswordBinding bind(View root) {
    return (ForgotPasswordBinding)ViewDataBinding.bind(null, root, R.layout.fragment_quen_mat_khau);
  }
  
  /**
   * parent supplies layout params; the view is added to it only when attachToParent is true.
   */
  public static ForgotPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return (ForgotPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quen_mat_khau, parent, attachToParent, null);
  }
  
  /**
   * Inflates detached, with no parent to supply layout params.
   */
  public static ForgotPasswordBinding inflate(LayoutInflater inflater) {
    return (ForgotPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quen_mat_khau, null, false, null);
  }
  
  public abstract void setHandler(ClickProxy handler);
  
  public abstract void setViewModel(DoiThongTinViewModel viewModel);
}
