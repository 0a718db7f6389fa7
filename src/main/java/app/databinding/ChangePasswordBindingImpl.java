/*
 * Binds the change-password layout to a DoiThongTinViewModel and a DoiMatKhauHandler, and
 * validates the form when the button is pressed. Setters and observable callbacks only raise bits
 * in dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes only the affected values to the views. Typed text flows back through the inverse
 * listeners into the view model's string fields. onIndexSelected reads those same fields, checks
 * them in a fixed order, and either shows a dialog or starts the password request.
 */
package app.databinding;

import binding.CheckBoxBindingAdapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.profile.coroutine.ChangePasswordContinuationKt;
import app.profile.listeners.ChangePasswordToggleListener;
import app.ui.DialogExtKt;
import app.util.IndexClickListener;
import login.CheckedChangeListener;

import com.evveza.mobile.profile.DoiMatKhauFrgment.DoiMatKhauHandler;
import com.evveza.mobile.profile.viewmodel.DoiThongTinViewModel;
import com.evveza.mobile.profile.viewmodel.RequestMeViewModel;

import java.util.Objects;

import me.hgj.jetpackmvvm.R;
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField;
import me.hgj.jetpackmvvm.callback.databind.StringObservableField;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public final class ChangePasswordBindingImpl extends FragmentDoiMatKhauBinding implements IndexClickListener.IndexCallback {
  /**
   * The three inverse listeners copy edited text back into the view model: etNewPassword to
   * address, etConfirmPassword to password, etOldPassword to email. executeBindings uses the same
   * pairs for the one-way text binding.
   */
  public InverseBindingListener newPasswordListener = new NewPasswordListener();
  
  public InverseBindingListener confirmPasswordListener = new ConfirmPasswordListener();
  
  public InverseBindingListener oldPasswordListener = new OldPasswordListener();
  
  /**
   * Bits 0x1 to 0x100 mark the nine observable fields in registration order, 0x200 the handler,
   * 0x400 the view model and 0x800 a full rebind; the -1 start value is replaced by invalidateAll
   * before the constructor returns.
   */
  public long dirtyFlags = -1L;
  
  /**
   * Created with source id 1, so clicks on btnChangePassword arrive in onIndexSelected.
   */
  public final IndexClickListener clickHandler;
  
  public ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects nine views of the layout by index, and the private constructor consumes
    // slots 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
  }
  
  private ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // binding_1, 3 and 5 are the old, new and repeated password boxes of the layout. The view model
    // keeps the old password in email, the new one in address and the repeat in password.
    super(bindingComponent, root, (CheckBox)bindings[2], (CheckBox)bindings[4], (CheckBox)bindings[6], (EditText)bindings[3], (EditText)bindings[5], (EditText)bindings[1], (TextView)bindings[7]);
    // Slot 8 is an included toolbar; when present it is bound so its own views get a binding, but
    // the returned object is not kept.
    if (bindings[8] != null) {
      IncludeToolbarBinding.bind((View)bindings[8]);
    } 
    ((LinearLayout)bindings[0]).setTag(null);
    this.checkBoxFirst.setTag(null);
    this.checkBoxSecond.setTag(null);
    this.checkBoxThird.setTag(null);
    this.etNewPassword.setTag(null);
    this.etConfirmPassword.setTag(null);
    this.etOldPassword.setTag(null);
    this.btnChangePassword.setTag(null);
    // Tagging root with this object under the dataBinding id ties the view to this binding after
    // the layout tags above have been cleared.
    root.setTag(R.id.dataBinding, this);
    this.clickHandler = new IndexClickListener(this, 1);
    // invalidateAll runs last so that the first executeBindings sees 0x800, installs the watchers
    // and click listener, and pushes every value.
    invalidateAll();
  }
  
  @Override
  public final void setFragmentHandler(DoiMatKhauHandler fragmentHandler) {
    this.fragmentHandler = fragmentHandler;
    synchronized (this) {
      // 0x200 drives only the handler-dependent work, which is the three checkbox listeners.
      this.dirtyFlags |= 0x200L;
    } 
    // Property id 1 is reported for the handler and 2 for the view model, so anything observing
    // this binding can react.
    notifyPropertyChanged(1);
    requestRebind();
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigning 0x800 instead of OR-ing is enough because every mask in executeBindings contains
      // 0x800; for example 0xC01 is 0x800 | 0x400 | 0x1.
      this.dirtyFlags = 2048L;
    } 
    requestRebind();
  }
  
  @Override
  public final void setViewModel(DoiThongTinViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Every view-model field mask also contains 0x400, so a new view model re-reads and
      // re-registers all nine fields.
      this.dirtyFlags |= 0x400L;
    } 
    notifyPropertyChanged(2);
    requestRebind();
  }
  
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Flags are copied and zeroed in one locked step, so a change arriving during binding sets a
    // fresh bit and schedules another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    DoiMatKhauHandler fragmentHandler = this.fragmentHandler;
    DoiThongTinViewModel viewModel = this.viewModel;
    // 0xA00 is the handler bit (0x200) or a full rebind (0x800); with a null handler all three
    // listeners stay null and are cleared from the checkboxes.
    long handlerFlags = dirtyFlags & 0xA00L;
    CheckedChangeListener checkedChangeListener;
    ChangePasswordToggleListener secondToggleListener;
    ChangePasswordToggleListener firstToggleListener;
    if (handlerFlags != 0L && fragmentHandler != null) {
      checkedChangeListener = fragmentHandler.getConfirmCheckListener();
      secondToggleListener = fragmentHandler.getNewPasswordListener();
      firstToggleListener = fragmentHandler.getOldPasswordListener();
    } else {
      firstToggleListener = null;
      checkedChangeListener = null;
      secondToggleListener = null;
    } 
    String passwordText;
    boolean passwordErrorValue;
    int passwordErrorVisibilityValue;
    boolean nameErrorValue;
    boolean phoneErrorValue;
    String emailText;
    int phoneErrorVisibilityValue;
    String addressText;
    int addressErrorVisibilityValue;
    // 0xDFF covers every bit except the handler's, so a handler-only change skips all view-model
    // reads and keeps the defaults set below.
    if ((0xDFFL & dirtyFlags) != 0L) {
      if ((dirtyFlags & 0xC01L) != 0L) {
        StringObservableField password = (viewModel != null) ? viewModel.password : null;
        // updateRegistration points slot 0's observer at the current field, or drops it when the
        // field is null, so later edits to password reach onFieldChange with localFieldId 0.
        updateRegistration(0, password);
        passwordText = (password != null) ? password.get() : null;
      } else {
        passwordText = null;
      } 
      if ((dirtyFlags & 0xC02L) != 0L) {
        StringObservableField email = (viewModel != null) ? viewModel.email : null;
        updateRegistration(1, email);
        emailText = (email != null) ? email.get() : null;
      } else {
        emailText = null;
      } 
      if ((dirtyFlags & 0xC04L) != 0L) {
        BooleanObservableField passwordError = (viewModel != null) ? viewModel.passwordError : null;
        updateRegistration(2, passwordError);
        // safeUnbox turns a null Boolean into false.
        passwordErrorValue = safeUnbox((passwordError != null) ? passwordError.get() : null);
      } else {
        passwordErrorValue = false;
      } 
      if ((dirtyFlags & 0xC08L) != 0L) {
        ObservableInt passwordErrorVisibility = (viewModel != null) ? viewModel.passwordErrorVisibility : null;
        updateRegistration(3, passwordErrorVisibility);
        // A missing field yields 0, which equals View.VISIBLE when applied to a checkbox below.
        passwordErrorVisibilityValue = (passwordErrorVisibility != null) ? passwordErrorVisibility.get() : 0;
      } else {
        passwordErrorVisibilityValue = 0;
      } 
      if ((dirtyFlags & 0xC10L) != 0L) {
        BooleanObservableField nameError = (viewModel != null) ? viewModel.nameError : null;
        updateRegistration(4, nameError);
        nameErrorValue = safeUnbox((nameError != null) ? nameError.get() : null);
      } else {
        nameErrorValue = false;
      } 
      if ((dirtyFlags & 0xC20L) != 0L) {
        BooleanObservableField phoneError = (viewModel != null) ? viewModel.phoneError : null;
        updateRegistration(5, phoneError);
        phoneErrorValue = safeUnbox((phoneError != null) ? phoneError.get() : null);
      } else {
        phoneErrorValue = false;
      } 
      if ((dirtyFlags & 0xC40L) != 0L) {
        ObservableInt phoneErrorVisibility = (viewModel != null) ? viewModel.phoneErrorVisibility : null;
        updateRegistration(6, phoneErrorVisibility);
        phoneErrorVisibilityValue = (phoneErrorVisibility != null) ? phoneErrorVisibility.get() : 0;
      } else {
        phoneErrorVisibilityValue = 0;
      } 
      if ((dirtyFlags & 0xC80L) != 0L) {
        StringObservableField address = (viewModel != null) ? viewModel.address : null;
        updateRegistration(7, address);
        addressText = (address != null) ? address.get() : null;
      } else {
        addressText = null;
      } 
      if ((dirtyFlags & 0xD00L) != 0L) {
        ObservableInt addressErrorVisibility = (viewModel != null) ? viewModel.addressErrorVisibility : null;
        updateRegistration(8, addressErrorVisibility);
        addressErrorVisibilityValue = (addressErrorVisibility != null) ? addressErrorVisibility.get() : 0;
      } else {
        addressErrorVisibilityValue = 0;
      } 
    } else {
      addressErrorVisibilityValue = 0;
      addressText = null;
      phoneErrorValue = false;
      phoneErrorVisibilityValue = 0;
      passwordText = null;
      passwordErrorValue = false;
      passwordErrorVisibilityValue = 0;
      emailText = null;
      nameErrorValue = false;
    } 
    if (handlerFlags != 0L) {
      // checkBoxFirst gets the handler's old-password listener, checkBoxSecond its confirm
      // listener, and checkBoxThird its new-password listener.
      CheckBoxBindingAdapter.setCheckedChangeListener(this.checkBoxFirst, firstToggleListener);
      CheckBoxBindingAdapter.setCheckedChangeListener(this.checkBoxSecond, checkedChangeListener);
      CheckBoxBindingAdapter.setCheckedChangeListener(this.checkBoxThird, secondToggleListener);
    } 
    // Each checkbox's visibility comes from a view-model int: the first from phoneErrorVisibility,
    // the second from addressErrorVisibility and the third from passwordErrorVisibility.
    if ((dirtyFlags & 0xC40L) != 0L)
      this.checkBoxFirst.setVisibility(phoneErrorVisibilityValue); 
    if ((dirtyFlags & 0xD00L) != 0L)
      this.checkBoxSecond.setVisibility(addressErrorVisibilityValue); 
    if ((0xC08L & dirtyFlags) != 0L)
      this.checkBoxThird.setVisibility(passwordErrorVisibilityValue); 
    // etNewPassword shows address. Below, etConfirmPassword shows password and etOldPassword shows
    // email, mirroring the inverse listeners.
    if ((0xC80L & dirtyFlags) != 0L)
      TextViewBindingAdapter.setText(this.etNewPassword, addressText); 
    // The boolean fields toggle password visibility on the inputs: phoneError for etNewPassword,
    // passwordError for etConfirmPassword and nameError for etOldPassword.
    if ((dirtyFlags & 0xC20L) != 0L)
      CheckBoxBindingAdapter.setPasswordVisible(this.etNewPassword, phoneErrorValue); 
    // Initial bind only: text watchers and click listener
    if ((0x800L & dirtyFlags) != 0L) {
      // Only the after-change slot is filled, so each edit calls the inverse listener that writes
      // the text to the view model.
      TextViewBindingAdapter.setTextWatcher(this.etNewPassword, null, null, null, this.newPasswordListener);
      TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, null, null, null, this.confirmPasswordListener);
      TextViewBindingAdapter.setTextWatcher(this.etOldPassword, null, null, null, this.oldPasswordListener);
      this.btnChangePassword.setOnClickListener(this.clickHandler);
    } 
    if ((dirtyFlags & 0xC01L) != 0L)
      TextViewBindingAdapter.setText(this.etConfirmPassword, passwordText); 
    if ((dirtyFlags & 0xC04L) != 0L)
      CheckBoxBindingAdapter.setPasswordVisible(this.etConfirmPassword, passwordErrorValue); 
    if ((dirtyFlags & 0xC02L) != 0L)
      TextViewBindingAdapter.setText(this.etOldPassword, emailText); 
    if ((dirtyFlags & 0xC10L) != 0L)
      CheckBoxBindingAdapter.setPasswordVisible(this.etOldPassword, nameErrorValue); 
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
      // No variable is set by id: there is no BR table.
      return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return (this.dirtyFlags != 0L);
    } 
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // handled becomes false only when fieldId is not 0, the id for a whole-object change. The bit
    // set is 1 << localFieldId; for example slot 7 (address) sets 0x80, which executeBindings
    // tests through 0xC80.
    boolean handled = true;
    switch (localFieldId) {
      case 0: {
        StringObservableField password = (StringObservableField)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x1L;
          } 
        } else {
          handled = false;
        } 
        return handled;
      }
      case 1: {
        StringObservableField email = (StringObservableField)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x2L;
          } 
        } else {
          handled = false;
        } 
        return handled;
      }
      case 2: {
        BooleanObservableField passwordError = (BooleanObservableField)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x4L;
          } 
        } else {
          handled = false;
        } 
        return handled;
      }
      case 3: {
        ObservableInt passwordErrorVisibility = (ObservableInt)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x8L;
          } 
        } else {
          handled = false;
        } 
        return handled;
      }
      case 4: {
        BooleanObservableField nameError = (BooleanObservableField)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x10L;
          } 
        } else {
          handled = false;
        } 
        return handled;
      }
      case 5: {
        BooleanObservableField phoneError = (BooleanObservableField)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x20L;
          } 
        } else {
          handled = false;
        } 
        return handled;
      }
      case 6: {
        ObservableInt phoneErrorVisibility = (ObservableInt)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x40L;
          } 
        } else {
          handled = false;
        } 
        return handled;
      }
      case 7: {
        StringObservableField address = (StringObservableField)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x80L;
          } 
        } else {
          handled = false;
        } 
        return handled;
      }
      case 8: {
        ObservableInt addressErrorVisibility = (ObservableInt)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x100L;
          } 
        } else {
          handled = false;
        } 
        return handled;
      }
      // An unknown slot is reported as unhandled and changes no flag.
      default:
        return false;
    } 
  }
  
  /**
   * Stops at the first failing check with a dialog, in this order: empty email (old), empty
   * address (new), empty password (repeat), then each shorter than 6, then address and password
   * unequal. For example old "abc123", new "xyz789" and repeat "xyz788" pass every length check
   * and stop at the mismatch dialog.
   */
  @Override
  public final void onIndexSelected(int sourceId) {
    DoiMatKhauHandler fragmentHandler = this.fragmentHandler;
    // Without a handler the click does nothing.
    if (fragmentHandler != null) {
      if (fragmentHandler.fragment.getMViewModel().email.get().length() == 0) {
        DialogExtKt.showDialog(fragmentHandler.fragment, "M\u1eadt kh\u1ea9u c\u0169 tr\u1ed1ng");
      } else if (fragmentHandler.fragment.getMViewModel().address.get().length() == 0) {
        DialogExtKt.showDialog(fragmentHandler.fragment, "M\u1eadt kh\u1ea9u m\u1edbi tr\u1ed1ng");
      } else if (fragmentHandler.fragment.getMViewModel().password.get().length() == 0) {
        DialogExtKt.showDialog(fragmentHandler.fragment, "M\u1eadt kh\u1ea9u m\u1edbi tr\u1ed1ng");
      } else if (fragmentHandler.fragment.getMViewModel().email.get().length() < 6) {
        DialogExtKt.showDialog(fragmentHandler.fragment, "M\u1eadt kh\u1ea9u c\u0169 \u00edt h\u01a1n 6 k\u00fd t\u1ef1");
      } else if (fragmentHandler.fragment.getMViewModel().address.get().length() < 6) {
        DialogExtKt.showDialog(fragmentHandler.fragment, "M\u1eadt kh\u1ea9u m\u1edbi \u00edt h\u01a1n 6 k\u00fd t\u1ef1");
      } else if (fragmentHandler.fragment.getMViewModel().password.get().length() < 6) {
        DialogExtKt.showDialog(fragmentHandler.fragment, "M\u1eadt kh\u1ea9u m\u1edbi \u00edt h\u01a1n 6 k\u00fd t\u1ef1");
      } else if (!Objects.equals(fragmentHandler.fragment.getMViewModel().address.get(), fragmentHandler.fragment.getMViewModel().password.get())) {
        DialogExtKt.showDialog(fragmentHandler.fragment, "M\u1eadt kh\u1ea9u m\u1edbi kh\u00f4ng kh\u1edbp nhau");
      } else {
        RequestMeViewModel requestMeViewModel = fragmentHandler.fragment.getRequestMeViewModel().getValue();
        // The old and new strings are read once here so the request uses the values present at
        // click time.
        String oldPassword = fragmentHandler.fragment.getMViewModel().email.get();
        String newPassword = fragmentHandler.fragment.getMViewModel().address.get();
        try {
          // request supplies the continuation c to changePassword and targets
          // changePasswordResult; the last two arguments ask for a loading dialog with the given
          // message.
          BaseViewModelExtKt.request(requestMeViewModel, c -> ChangePasswordContinuationKt.changePassword(oldPassword, newPassword, c), requestMeViewModel.changePasswordResult, true, "\u0110ang t\u1ea3i...");
        } catch (Exception e) {
          e.printStackTrace();
        } 
      } 
    } 
  }
  
  /**
   * Writes etNewPassword's text into address. Nothing is written when the view model or the field
   * is null.
   */
  final class NewPasswordListener implements InverseBindingListener {
    @Override
    public final void onChange() {
      String textString = TextViewBindingAdapter.getTextString(ChangePasswordBindingImpl.this.etNewPassword);
      DoiThongTinViewModel viewModel = ChangePasswordBindingImpl.this.viewModel;
      if (viewModel != null) {
        ObservableField<String> address = viewModel.address;
        if (address != null)
          address.set(textString); 
      } 
    }
  }
  
  /**
   * Called by the etConfirmPassword watcher after each edit; with a null view model or field, the
   * edit stays only in the view.
   */
  final class ConfirmPasswordListener implements InverseBindingListener {
    @Override
    public final void onChange() {
      String textString = TextViewBindingAdapter.getTextString(ChangePasswordBindingImpl.this.etConfirmPassword);
      DoiThongTinViewModel viewModel = ChangePasswordBindingImpl.this.viewModel;
      if (viewModel != null) {
        ObservableField<String> password = viewModel.password;
        if (password != null)
          password.set(textString); 
      } 
    }
  }
  
  /**
   * Called by the etOldPassword watcher after each edit, with the same null checks as the other
   * listeners.
   */
  final class OldPasswordListener implements InverseBindingListener {
    @Override
    public final void onChange() {
      String textString = TextViewBindingAdapter.getTextString(ChangePasswordBindingImpl.this.etOldPassword);
      DoiThongTinViewModel viewModel = ChangePasswordBindingImpl.this.viewModel;
      if (viewModel != null) {
        ObservableField<String> email = viewModel.email;
        if (email != null)
          email.set(textString); 
      } 
    }
  }
}
