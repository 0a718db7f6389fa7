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

/**
 * Base binding for fragment_quen_mat_khau. The generated subclass implements the two setters.
 */
public abstract class ForgotPasswordBinding extends ViewDataBinding {
  public final TextView emailInput;
  
  public final ImageView iconImage;
  
  public final EditText titleText;
  
  public ClickProxy handler;
  
  public DoiThongTinViewModel viewModel;
  
  /**
   * Views arrive as TextView, EditText, ImageView, which differs from the field declaration order.
   */
  public ForgotPasswordBinding(Object paramObject, View paramView, TextView paramTextView, EditText paramEditText, ImageView paramImageView) {
    // Reserves room for two observed fields.
    super(paramObject, paramView, 2);
    this.emailInput = paramTextView;
    this.titleText = paramEditText;
    this.iconImage = paramImageView;
  }
  
  public static ForgotPasswordBinding bind(View paramView) {
    return (ForgotPasswordBinding)ViewDataBinding.bind(null, paramView, R.layout.fragment_quen_mat_khau);
  }
  
  /**
   * paramViewGroup supplies layout params; the view is added to it only when paramBoolean is true.
   */
  public static ForgotPasswordBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    return (ForgotPasswordBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.fragment_quen_mat_khau, paramViewGroup, paramBoolean, null);
  }
  
  public static ForgotPasswordBinding inflate(LayoutInflater paramLayoutInflater) {
    return (ForgotPasswordBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.fragment_quen_mat_khau, null, false, null);
  }
  
  public abstract void setHandler(ClickProxy paramClickProxy);
  
  public abstract void setViewModel(DoiThongTinViewModel paramDoiThongTinViewModel);
}
