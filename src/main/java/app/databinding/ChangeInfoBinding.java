package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.evveza.mobile.R;
import com.evveza.mobile.profile.DoiThongTinFrgment.ClickHandler;
import com.evveza.mobile.profile.viewmodel.DoiThongTinViewModel;

/**
 * Base binding for fragment_doi_thong_tin. The generated subclass implements the two setters.
 */
public abstract class ChangeInfoBinding extends ViewDataBinding {
  public final ImageView avatarImage;
  
  public final AppCompatImageView backButton;
  
  public final ImageView clearPhoneButton;
  
  public final ImageView editAvatarButton;
  
  public final EditText emailInput;
  
  public final EditText nameInput;
  
  public final EditText phoneInput;
  
  public final TextView statusText;
  
  public ClickHandler handler;
  
  public DoiThongTinViewModel viewModel;
  
  /**
   * The argument order differs from the field order. Three ImageViews and three EditTexts share
   * types, so swapping two of them still compiles but wires the wrong view to a field.
   */
  public ChangeInfoBinding(Object paramObject, View paramView, AppCompatImageView paramAppCompatImageView, EditText paramEditText1, ImageView paramImageView1, ImageView paramImageView2, EditText paramEditText2, TextView paramTextView, EditText paramEditText3, ImageView paramImageView3) {
    // Reserves room for four observed fields.
    super(paramObject, paramView, 4);
    this.backButton = paramAppCompatImageView;
    this.nameInput = paramEditText1;
    this.avatarImage = paramImageView1;
    this.editAvatarButton = paramImageView2;
    this.emailInput = paramEditText2;
    this.statusText = paramTextView;
    this.phoneInput = paramEditText3;
    this.clearPhoneButton = paramImageView3;
  }
  
  public static ChangeInfoBinding bind(View paramView) {
    return (ChangeInfoBinding)ViewDataBinding.bind(null, paramView, R.layout.fragment_doi_thong_tin);
  }
  
  public static ChangeInfoBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    return (ChangeInfoBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.fragment_doi_thong_tin, paramViewGroup, paramBoolean, null);
  }
  
  public static ChangeInfoBinding inflate(LayoutInflater paramLayoutInflater) {
    return (ChangeInfoBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.fragment_doi_thong_tin, null, false, null);
  }
  
  public abstract void setHandler(ClickHandler paramClickHandler);
  
  public abstract void setViewModel(DoiThongTinViewModel paramDoiThongTinViewModel);
}
