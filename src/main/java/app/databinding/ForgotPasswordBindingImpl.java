/*
 * Binds the forgot-password layout in both directions to a DoiThongTinViewModel. emailInput
 * mirrors the view model's phone field, and clearButton takes its visibility from
 * nameErrorVisibility. setViewModel, setHandler and onFieldChange record work as bits in
 * mDirtyFlags, and invalidateAll replaces the flags with a full-rebind bit. executeBindings takes
 * and clears the bits and updates only the views they select. Clicks reach onIndexSelected as an
 * index: one empties the field, the other checks its length and, if it passes, sends it to
 * forgotPassword through the handler's fragment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.IndexClickListener;
import app.profile.coroutine.ForgotPasswordContinuationKt;
import app.ui.DialogExtKt;

import com.evveza.mobile.R;
import com.evveza.mobile.profile.QuenMatKhauFrgment;
import com.evveza.mobile.profile.viewmodel.DoiThongTinViewModel;
import com.evveza.mobile.profile.viewmodel.RequestMeViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import me.hgj.jetpackmvvm.callback.databind.StringObservableField;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public final class ForgotPasswordBindingImpl extends ForgotPasswordBinding implements IndexClickListener.IndexCallback {
   /**
    * Gives two view ids fixed slots 5 and 6 in the 7-slot array that mapBindings builds.
    */
   public static final SparseIntArray viewIdMap;
   public InverseBindingListener emailListener;
   /**
    * Bits: 1 phone, 2 nameErrorVisibility, 4 handler, 8 viewModel, 16 full rebind.
    */
   public long mDirtyFlags;
   public final IndexClickListener callback1;
   public final IndexClickListener callback2;

   static {
      viewIdMap = new SparseIntArray();
      viewIdMap.put(R.id.imageView, 5);
      viewIdMap.put(R.id.imgProfile, 6);
   }

   public ForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
   }

   private ForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots 3, 1 and 2 go to the superclass. Slot 0 is the root LinearLayout and slot 4 the
      // included toolbar; slots 5 and 6 are not passed.
      super(bindingComponent, root, (TextView)bindings[3], (EditText)bindings[1], (ImageView)bindings[2]);
      this.emailListener = new InverseBindingListener() {
         @Override
         public final void onChange() {
            // Copies the typed text into viewModel.phone and skips while the view model or that
            // field is null. Setting the field fires onFieldChange case 0, which sets bit 1.
            String emailInputTextString = TextViewBindingAdapter.getTextString(emailInput);
            DoiThongTinViewModel viewModel = ForgotPasswordBindingImpl.this.viewModel;
            boolean notNull;
            if (viewModel != null) {
               notNull = true;
            } else {
               notNull = false;
            }

            if (notNull) {
               ObservableField<String> phone = viewModel.phone;
               if (phone != null) {
                  notNull = true;
               } else {
                  notNull = false;
               }

               if (notNull) {
                  phone.set(emailInputTextString);
               }
            }

         }
      };
      // All bits are set, then replaced by 16 in invalidateAll. Every mask contains 16, so the
      // first pass binds everything.
      this.mDirtyFlags = -1L;
      this.submitButton.setTag(null);
      this.emailInput.setTag(null);
      if (bindings[4] != null) {
         IncludeToolbarBinding.bind((View)bindings[4]);
      }

      ((LinearLayout)bindings[0]).setTag(null);
      this.clearButton.setTag(null);
      root.setTag(me.hgj.jetpackmvvm.R.id.dataBinding, this);
      // When bit 16 is applied, callback1 with index 1 goes to clearButton and callback2 with
      // index 2 goes to submitButton.
      this.callback1 = new IndexClickListener(this, 1);
      this.callback2 = new IndexClickListener(this, 2);
      this.invalidateAll();
   }

   @Override
   public final void setHandler(QuenMatKhauFrgment.ClickProxy handler) {
      this.handler = handler;
      synchronized(this) {
         // Bit 4 is in no mask in executeBindings, so a new handler changes no view. Clicks read the
         // handler field at the moment they fire.
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(1);
      this.requestRebind();
   }

   // Marks every binding dirty and schedules a rebind.
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, because bit 16 alone selects every branch of executeBindings.
         this.mDirtyFlags = 16L;
      }

      this.requestRebind();
   }

   // Reports whether bindings are waiting to be applied.
   @Override
   public boolean setVariable(int variableId, Object variable) {
       // No variable is set by id: there is no BR table.
       return false;
   }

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
      boolean changed;
      // Local id 0 is phone and id 1 is nameErrorVisibility, matching the updateRegistration
      // calls. Case 1 sets bit 2 inline under the same fieldId 0 rule as onChangeViewModelPhone.
      switch(localFieldId) {
      case 0:
         changed = this.onChangeViewModelPhone((StringObservableField)object, fieldId);
         break;
      case 1:
         boolean visibilityChanged = false;
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 2L;
               visibilityChanged = true;
            }
         }

         changed = visibilityChanged;
         break;
      default:
         changed = false;
      }

      return changed;
   }

   private boolean onChangeViewModelPhone(StringObservableField ViewModelPhone, int fieldId) {
      boolean changed = false;
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final void setViewModel(DoiThongTinViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // Bit 8 is in masks 25 and 26, so a new view model re-registers and rewrites both the
         // text and clearButton's visibility, but leaves the listeners as they are.
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(2);
      this.requestRebind();
   }

   // Applies the pending changes to the views.
   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // The flags are read and cleared under the lock, so changes that arrive mid-pass are kept
         // for the next pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      DoiThongTinViewModel viewModel = this.viewModel;
      int ViewModelNameErrorVisibilityGet = 0;
      ObservableInt emailInputVisibility = null;
      String emailInputTextString = null;
      // 27 = 16 + 8 + 2 + 1. Example: a phone change alone gives dirtyFlags 1, which matches 25
      // but not 26, so only emailInput's text is rewritten.
      if ((27L & dirtyFlags) != 0L) {
         if ((dirtyFlags & 25L) != 0L) {
            StringObservableField ViewModelPhone;
            if (viewModel != null) {
               ViewModelPhone = viewModel.phone;
            } else {
               ViewModelPhone = null;
            }

            this.updateRegistration(0, ViewModelPhone);
            if (ViewModelPhone != null) {
               emailInputTextString = ViewModelPhone.get();
            } else {
               emailInputTextString = null;
            }
         } else {
            emailInputTextString = null;
         }

         if ((dirtyFlags & 26L) != 0L) {
            if (viewModel != null) {
               emailInputVisibility = viewModel.nameErrorVisibility;
            }

            this.updateRegistration(1, emailInputVisibility);
            if (emailInputVisibility != null) {
               // With no view model or field the value stays 0, which is View.VISIBLE, so
               // clearButton is shown.
               ViewModelNameErrorVisibilityGet = emailInputVisibility.get();
            }
         }
      }

      // Attached only on a full rebind. The watcher calls emailListener on each text change.
      if ((16L & dirtyFlags) != 0L) {
         this.submitButton.setOnClickListener(this.callback2);
         TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailListener);
         this.clearButton.setOnClickListener(this.callback1);
      }

      if ((25L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.emailInput, emailInputTextString);
      }

      if ((dirtyFlags & 26L) != 0L) {
         this.clearButton.setVisibility(ViewModelNameErrorVisibilityGet);
      }

   }

   @Override
   public final void onIndexSelected(int index) {
      QuenMatKhauFrgment.ClickProxy proxy;
      // Index 1 comes from clearButton and empties the field. Index 2 comes from submitButton and
      // validates the field before sending.
      switch(index) {
      case 1:
         proxy = this.handler;
         if (proxy != null) {
            proxy.fragment.getMViewModel().phone.set("");
         }
         break;
      case 2:
         proxy = this.handler;
         if (proxy != null) {
            // Example: a value of length 3 fails the second check, so a dialog is shown and
            // nothing is sent. Only values of 6 or more characters reach the request.
            if (proxy.fragment.getMViewModel().phone.get().length() == 0) {
               DialogExtKt.showDialog(proxy.fragment, "Email trống");
            } else if (proxy.fragment.getMViewModel().phone.get().length() < 6) {
               DialogExtKt.showDialog(proxy.fragment, "Email ít hơn 6 ký tự");
            } else {
               RequestMeViewModel viewModel = proxy.fragment.getRequestMeViewModel();
               String email = proxy.fragment.getMViewModel().phone.get();
               // The null checks throw before the try, so only exceptions thrown by request itself
               // are caught and printed.
               Objects.requireNonNull(viewModel);
               Intrinsics.checkNotNullParameter(email, "email");
               try {
                  // request gets the suspend call as a lambda over its continuation c, along with
                  // forgotPasswordResult, true and a message string.
                  BaseViewModelExtKt.request(viewModel, c -> ForgotPasswordContinuationKt.forgotPassword(email, c), viewModel.forgotPasswordResult, true, "Đang tải...");
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }
         }
      }

   }
}
