/*
 * Binds the edit-profile layout in both directions to a DoiThongTinViewModel. nameInput,
 * phoneInput and addressInput mirror its nickname, newPassword and confirmPassword fields, and the
 * three clear buttons take their visibility from nameErrorVisibility. setViewModel, setHandler and
 * onFieldChange record pending work as bits in mDirtyFlags, and invalidateAll replaces the flags
 * with its own bit. executeBindings then takes and clears the bits and updates only the views
 * whose masks they hit, while the inverse listeners copy typed text back into the view model.
 * Clicks arrive in onIndexSelected as an index, which either empties one field through the
 * handler's fragment or sends the three values to updateProfile.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.IndexClickListener;
import app.profile.coroutine.UpdateProfileContinuationKt;

import com.evveza.mobile.R;
import com.evveza.mobile.profile.DoiThongTinFrgment;
import com.evveza.mobile.profile.viewmodel.DoiThongTinViewModel;
import com.evveza.mobile.profile.viewmodel.RequestMeViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import me.hgj.jetpackmvvm.callback.databind.StringObservableField;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public final class EditProfileBindingImpl extends ChangeInfoBinding implements IndexClickListener.IndexCallback {
   /**
    * Gives four view ids fixed slots 9 to 12 in the array that mapBindings builds.
    */
   public static final SparseIntArray viewIdMap;
   public InverseBindingListener addressListener;
   public InverseBindingListener phoneListener;
   public InverseBindingListener displayNameListener;
   /**
    * Bits: 1 nickname, 2 nameErrorVisibility, 4 confirmPassword, 8 newPassword, 16 handler, 32
    * viewModel, 64 full rebind. Outside the constructor it is read and written only under
    * synchronized(this).
    */
   public long mDirtyFlags;
   public final IndexClickListener saveClickListener;
   public final IndexClickListener clearAddressClickListener;
   public final IndexClickListener clearPhoneClickListener;
   public final IndexClickListener clearNameClickListener;

   static {
      viewIdMap = new SparseIntArray();
      viewIdMap.put(R.id.imageView, 9);
      viewIdMap.put(R.id.imgProfile, 10);
      viewIdMap.put(R.id.btnChonAnh, 11);
      viewIdMap.put(R.id.btnChangeAvatar, 12);
   }

   public EditProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Collects 13 view slots from the layout in one pass, using viewIdMap for slots 9 to 12,
      // then hands the array to the private constructor.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
   }

   private EditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The superclass receives views by array slot. Slots 0, 8, 9, 11 and 12 are not passed here:
      // slot 0 is the root LinearLayout and slot 8 is the included toolbar.
      super(bindingComponent, root, (AppCompatImageView)bindings[10], (EditText)bindings[3], (ImageView)bindings[4], (ImageView)bindings[6], (EditText)bindings[5], (TextView)bindings[7], (EditText)bindings[1], (ImageView)bindings[2]);
      // Copies the addressInput text into viewModel.confirmPassword. It is skipped while the view
      // model or that field is null.
      this.addressListener = new InverseBindingListener() {
         @Override
         public final void onChange() {
            // The view model is read on each call rather than captured, so a later setViewModel is
            // picked up without recreating the listener.
            String addressInputTextString = TextViewBindingAdapter.getTextString(addressInput);
            DoiThongTinViewModel viewModel = EditProfileBindingImpl.this.viewModel;
            boolean notNull;
            if (viewModel != null) {
               notNull = true;
            } else {
               notNull = false;
            }

            if (notNull) {
               // Setting the field fires onFieldChange case 2, which sets bit 4, so the next
               // executeBindings writes the same text back to addressInput.
               ObservableField<String> confirmPassword = viewModel.confirmPassword;
               if (confirmPassword != null) {
                  notNull = true;
               } else {
                  notNull = false;
               }

               if (notNull) {
                  confirmPassword.set(addressInputTextString);
               }
            }

         }
      };
      // Copies the phoneInput text into viewModel.newPassword, with the same null rule.
      this.phoneListener = new InverseBindingListener() {
         @Override
         public final void onChange() {
            String phoneInputTextString = TextViewBindingAdapter.getTextString(phoneInput);
            DoiThongTinViewModel viewModel = EditProfileBindingImpl.this.viewModel;
            boolean notNull;
            if (viewModel != null) {
               notNull = true;
            } else {
               notNull = false;
            }

            if (notNull) {
               ObservableField<String> newPassword = viewModel.newPassword;
               if (newPassword != null) {
                  notNull = true;
               } else {
                  notNull = false;
               }

               if (notNull) {
                  newPassword.set(phoneInputTextString);
               }
            }

         }
      };
      // Copies the nameInput text into viewModel.nickname, with the same null rule.
      this.displayNameListener = new InverseBindingListener() {
         @Override
         public final void onChange() {
            String nameInputTextString = TextViewBindingAdapter.getTextString(nameInput);
            DoiThongTinViewModel viewModel = EditProfileBindingImpl.this.viewModel;
            boolean notNull;
            if (viewModel != null) {
               notNull = true;
            } else {
               notNull = false;
            }

            if (notNull) {
               ObservableField<String> nickname = viewModel.nickname;
               if (nickname != null) {
                  notNull = true;
               } else {
                  notNull = false;
               }

               if (notNull) {
                  nickname.set(nameInputTextString);
               }
            }

         }
      };
      // All bits are set only until invalidateAll below replaces them with 64. That value lies in
      // every mask of executeBindings, so the first pass registers all fields and sets text,
      // visibility, watchers and click listeners.
      this.mDirtyFlags = -1L;
      // Slot 8 holds the included toolbar. It is bound only when the layout has it, and the
      // resulting binding is not kept.
      if (bindings[8] != null) {
         IncludeToolbarBinding.bind((View)bindings[8]);
      }

      ((LinearLayout)bindings[0]).setTag(null);
      // After the views' tags are cleared, the root is tagged with this binding under the
      // dataBinding id so the binding can be found from the view.
      this.addressInput.setTag(null);
      this.clearAddressButton.setTag(null);
      this.clearPhoneButton.setTag(null);
      this.phoneInput.setTag(null);
      this.saveButton.setTag(null);
      this.nameInput.setTag(null);
      this.clearNameButton.setTag(null);
      root.setTag(me.hgj.jetpackmvvm.R.id.dataBinding, this);
      // saveButton sends 4, clearAddressButton sends 2, clearPhoneButton sends 3 and
      // clearNameButton sends 1, and onIndexSelected switches on these values.
      this.saveClickListener = new IndexClickListener(this, 4);
      this.clearAddressClickListener = new IndexClickListener(this, 2);
      this.clearPhoneClickListener = new IndexClickListener(this, 3);
      this.clearNameClickListener = new IndexClickListener(this, 1);
      // Called after the click listeners exist, since the pass it schedules attaches them to the
      // views.
      this.invalidateAll();
   }

   @Override
   public final void setHandler(DoiThongTinFrgment.ClickHandler handler) {
      // The handler is stored before the bit is set, so a click that fires after this line already
      // sees the new handler.
      this.handler = handler;
      synchronized(this) {
         // Bit 16 is in no mask in executeBindings, so a new handler updates no view. It is read only when
         // a click fires.
         this.mDirtyFlags |= 16L;
      }

      // Notifies observers of property id 1, while setViewModel uses id 2.
      this.notifyPropertyChanged(1);
      this.requestRebind();
   }

   // Marks every binding dirty and schedules a rebind.
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs. Bit 64 alone is enough because every mask in executeBindings
         // contains it.
         this.mDirtyFlags = 64L;
      }

      this.requestRebind();
   }

   // Reports whether bindings are waiting to be applied.
   @Override
   public boolean setVariable(int variableId, Object variable) {
       // No variable is set by id: there is no BR table.
       return false;
   }

   /**
    * True while any bit is still set, including the handler bit 16 that drives no view.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId is the id given to updateRegistration in executeBindings: 0 nickname, 1
      // nameErrorVisibility, 2 confirmPassword, 3 newPassword. Any other id reports no change.
      boolean changed;
      switch(localFieldId) {
      case 0:
         changed = this.onChangeViewModelNickname((StringObservableField)object, fieldId);
         break;
      case 1:
         changed = this.onChangeViewModelNameErrorVisibility((ObservableInt)object, fieldId);
         break;
      case 2:
         changed = this.onChangeViewModelConfirmPassword((StringObservableField)object, fieldId);
         break;
      case 3:
         changed = this.onChangeViewModelNewPassword((StringObservableField)object, fieldId);
         break;
      default:
         changed = false;
      }

      return changed;
   }

   private boolean onChangeViewModelNickname(StringObservableField ViewModelNickname, int fieldId) {
      boolean changed = false;
      // Only fieldId 0 counts as a change; other ids leave the flags untouched and return false.
      // The three handlers below follow the same rule with bits 2, 4 and 8.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   private boolean onChangeViewModelNameErrorVisibility(ObservableInt ViewModelNameErrorVisibility, int fieldId) {
      boolean changed = false;
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            changed = true;
         }
      }

      return changed;
   }

   private boolean onChangeViewModelConfirmPassword(StringObservableField ViewModelConfirmPassword, int fieldId) {
      boolean changed = false;
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            changed = true;
         }
      }

      return changed;
   }

   private boolean onChangeViewModelNewPassword(StringObservableField ViewModelNewPassword, int fieldId) {
      boolean changed = false;
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final void setViewModel(DoiThongTinViewModel viewModel) {
      // Bit 32 lies in masks 97, 98, 100 and 104, so a new view model re-registers all four fields
      // and rewrites every text and the button visibility. Watchers and click listeners are not
      // reattached, because that needs bit 64.
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(2);
      this.requestRebind();
   }

   // Applies the pending changes to the views.
   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Taking and clearing the flags in one locked step means a change that arrives while
         // views are being updated sets a fresh bit and is applied on the next pass instead of
         // being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      DoiThongTinViewModel viewModel = this.viewModel;
      String newPasswordText;
      int ViewModelNameErrorVisibilityGet;
      String confirmPasswordText;
      String nicknameText;
      // 111 is the union of the four field masks below (bits 1, 2, 4, 8, 32, 64). Example: after
      // only nickname changes, dirtyFlags is 1, so 97 matches but 98, 100 and 104 do not, and only
      // nameInput gets new text.
      if ((111L & dirtyFlags) != 0L) {
         if ((dirtyFlags & 97L) != 0L) {
            StringObservableField ViewModelNickname;
            if (viewModel != null) {
               ViewModelNickname = viewModel.nickname;
            } else {
               ViewModelNickname = null;
            }

            // Re-registering under id 0 moves the change listener to the nickname field of the
            // view model bound now, so onFieldChange case 0 follows the current view model.
            this.updateRegistration(0, ViewModelNickname);
            if (ViewModelNickname != null) {
               nicknameText = ViewModelNickname.get();
            } else {
               nicknameText = null;
            }
         } else {
            nicknameText = null;
         }

         if ((dirtyFlags & 98L) != 0L) {
            ObservableInt nameErrorVisibility;
            if (viewModel != null) {
               nameErrorVisibility = viewModel.nameErrorVisibility;
            } else {
               nameErrorVisibility = null;
            }

            this.updateRegistration(1, nameErrorVisibility);
            if (nameErrorVisibility != null) {
               ViewModelNameErrorVisibilityGet = nameErrorVisibility.get();
            } else {
               // With no view model or field the visibility is 0, which is View.VISIBLE, so the
               // clear buttons are shown.
               ViewModelNameErrorVisibilityGet = 0;
            }
         } else {
            ViewModelNameErrorVisibilityGet = 0;
         }

         if ((dirtyFlags & 100L) != 0L) {
            StringObservableField ViewModelConfirmPassword;
            if (viewModel != null) {
               ViewModelConfirmPassword = viewModel.confirmPassword;
            } else {
               ViewModelConfirmPassword = null;
            }

            this.updateRegistration(2, ViewModelConfirmPassword);
            if (ViewModelConfirmPassword != null) {
               confirmPasswordText = ViewModelConfirmPassword.get();
            } else {
               confirmPasswordText = null;
            }
         } else {
            confirmPasswordText = null;
         }

         if ((dirtyFlags & 104L) != 0L) {
            StringObservableField ViewModelNewPassword;
            if (viewModel != null) {
               ViewModelNewPassword = viewModel.newPassword;
            } else {
               ViewModelNewPassword = null;
            }

            this.updateRegistration(3, ViewModelNewPassword);
            if (ViewModelNewPassword != null) {
               newPasswordText = ViewModelNewPassword.get();
            } else {
               newPasswordText = null;
            }
         } else {
            newPasswordText = null;
         }
      } else {
         // These defaults never reach a view, because each update below is gated by the same mask
         // that filled its value.
         ViewModelNameErrorVisibilityGet = 0;
         newPasswordText = null;
         nicknameText = null;
         confirmPasswordText = null;
      }

      if ((100L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.addressInput, confirmPasswordText);
      }

      // Runs on bit 64 only, so watchers and click listeners are attached once per full rebind.
      // Each watcher calls its inverse listener when the text changes, feeding the text back into
      // the view model.
      if ((64L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, this.addressListener);
         this.clearAddressButton.setOnClickListener(this.clearAddressClickListener);
         this.clearPhoneButton.setOnClickListener(this.clearPhoneClickListener);
         TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.phoneListener);
         this.saveButton.setOnClickListener(this.saveClickListener);
         TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.displayNameListener);
         this.clearNameButton.setOnClickListener(this.clearNameClickListener);
      }

      if ((98L & dirtyFlags) != 0L) {
         // A single value sets the visibility of all three clear buttons.
         this.clearAddressButton.setVisibility(ViewModelNameErrorVisibilityGet);
         this.clearPhoneButton.setVisibility(ViewModelNameErrorVisibilityGet);
         this.clearNameButton.setVisibility(ViewModelNameErrorVisibilityGet);
      }

      if ((dirtyFlags & 104L) != 0L) {
         TextViewBindingAdapter.setText(this.phoneInput, newPasswordText);
      }

      if ((dirtyFlags & 97L) != 0L) {
         TextViewBindingAdapter.setText(this.nameInput, nicknameText);
      }

   }

   @Override
   public final void onIndexSelected(int index) {
      DoiThongTinFrgment.ClickHandler clickHandler;
      // Each case reads the handler at click time, so a click with no handler set does nothing.
      // Cases 1 to 3 store an empty string in the field of the fragment's view model.
      switch(index) {
      case 1:
         clickHandler = this.handler;
         if (clickHandler != null) {
            clickHandler.fragment.getMViewModel().nickname.set("");
         }
         break;
      case 2:
         clickHandler = this.handler;
         if (clickHandler != null) {
            clickHandler.fragment.getMViewModel().confirmPassword.set("");
         }
         break;
      case 3:
         clickHandler = this.handler;
         if (clickHandler != null) {
            clickHandler.fragment.getMViewModel().newPassword.set("");
         }
         break;
      case 4:
         clickHandler = this.handler;
         if (clickHandler != null) {
            // newPassword (the phone box), confirmPassword (the address box) and nickname are passed to
            // updateProfile in that order.
            DoiThongTinFrgment fragment = clickHandler.fragment;
            RequestMeViewModel requestMeViewModel = fragment.getRequestMeViewModel();
            String phoneNumber = clickHandler.fragment.getMViewModel().newPassword.get();
            String address = clickHandler.fragment.getMViewModel().confirmPassword.get();
            String displayName = clickHandler.fragment.getMViewModel().nickname.get();
            // The null checks here throw before the try is entered, so only exceptions thrown by
            // request itself are caught and printed.
            Objects.requireNonNull(requestMeViewModel);
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            Intrinsics.checkNotNullParameter(address, "Address");
            Intrinsics.checkNotNullParameter(displayName, "TenHienThi");
            try {
               // request receives the suspend call as a lambda over its continuation c, with
               // updateResult, true and a message string as the other arguments.
               BaseViewModelExtKt.request(requestMeViewModel, c -> UpdateProfileContinuationKt.updateProfile(phoneNumber, address, displayName, c), requestMeViewModel.updateResult, true, "Đang tải...");
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      }

   }
}
