/*
 * Declares the data-binding contract for the change-information layout. It holds the three text
 * inputs, their three clear buttons, the profile image and the save view, and leaves setHandler
 * and setViewModel to a generated subclass. The static bind and inflate methods all resolve the
 * same layout resource through ViewDataBinding and cast the result, so they succeed only when that
 * layout's generated binding is this type.
 */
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

public abstract class ChangeInfoBinding extends ViewDataBinding {
  public final ImageView clearAddressButton;
  
  public final AppCompatImageView profileImage;
  
  public final ImageView clearNameButton;
  
  public final ImageView clearPhoneButton;
  
  public final EditText phoneInput;
  
  public final EditText addressInput;
  
  public final EditText nameInput;
  
  public final TextView saveButton;
  
  public ClickHandler handler;
  
  public DoiThongTinViewModel viewModel;
  
  public ChangeInfoBinding(Object bindingComponent, View root, AppCompatImageView profileImage, EditText addressInput, ImageView clearAddressButton, ImageView clearPhoneButton, EditText phoneInput, TextView saveButton, EditText nameInput, ImageView clearNameButton) {
    // The 4 tells ViewDataBinding how many observable fields a subclass may register through
    // updateRegistration.
    super(bindingComponent, root, 4);
    this.profileImage = profileImage;
    this.addressInput = addressInput;
    this.clearAddressButton = clearAddressButton;
    this.clearPhoneButton = clearPhoneButton;
    this.phoneInput = phoneInput;
    this.saveButton = saveButton;
    this.nameInput = nameInput;
    this.clearNameButton = clearNameButton;
  }
  
  /**
   * Expects root to be an already inflated instance of this layout, and binds it with a null
   * binding component.
   */
  public static ChangeInfoBinding bind(View root) {
    return (ChangeInfoBinding)ViewDataBinding.bind(null, root, R.layout.fragment_doi_thong_tin);
  }
  
  public static ChangeInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return (ChangeInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_doi_thong_tin, parent, attachToParent, null);
  }
  
  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  public static ChangeInfoBinding inflate(LayoutInflater inflater) {
    return (ChangeInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_doi_thong_tin, null, false, null);
  }
  
  public abstract void setHandler(ClickHandler handler);
  
  public abstract void setViewModel(DoiThongTinViewModel viewModel);
}
