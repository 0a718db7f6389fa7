/*
 * Drives the account-verification screen: the constructor finds the views, builds two index-tagged
 * click listeners and schedules a full bind. Setting the handler or view model, or a change in one
 * of the view model's observable fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads the bits once and updates only the views those bits affect. Clicks
 * come back through onIndexSelected, which uses the handler's fragment to clear the code, or to
 * check it and start the verification request.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evveza.mobile.R;
import com.evveza.mobile.profile.XacThucTaiKhoanFrgment;
import com.evveza.mobile.profile.viewmodel.DoiThongTinViewModel;
import com.evveza.mobile.profile.viewmodel.RequestMeViewModel;

import me.hgj.jetpackmvvm.callback.databind.StringObservableField;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

import app.profile.coroutine.VerifyAccountContinuationKt;
import app.ui.DialogExtKt;
import app.util.IndexClickListener;

/**
 * edtCode is two-way bound to viewModel.phone, clearButton visibility follows
 * viewModel.nameErrorVisibility, and both click listeners route to onIndexSelected.
 */
public final class VerifyAccountFragmentBindingImpl extends VerifyAccountFragmentBinding implements IndexClickListener.IndexCallback {

    /**
     * Slots 5 to 8 are found by id; mapBindings fills slots 0 to 4 from the layout's tags, and
     * slot 4 holds the included toolbar.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.imgProfile, 6);
        sViewsWithIds.put(R.id.textView14, 7);
        sViewsWithIds.put(R.id.tvResendCode, 8);
    }
    /**
     * mCallback1 is index 1 on clearButton; mCallback2 is index 2 on btnVerify.
     */
    public final IndexClickListener mCallback1;
    public final IndexClickListener mCallback2;
    // Inverse Binding Event Handlers
    public InverseBindingListener edtCodeAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String code = TextViewBindingAdapter.getTextString(VerifyAccountFragmentBindingImpl.this.edtCode);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            DoiThongTinViewModel viewModel = VerifyAccountFragmentBindingImpl.this.mViewModel;
            // viewModel.phone
            androidx.databinding.ObservableField<String> viewModelPhone = null;



            // With no view model, the typed text stays only in the EditText.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.phone;
                if (viewModelPhone != null) {
                    viewModelPhone.set(code);
                }
            }
        }
    };
    /**
     * The bits are 0x1 phone changed, 0x2 nameErrorVisibility changed, 0x4 handler set, 0x8 view
     * model set and 0x10 full invalidation; starting at -1 marks every bit dirty.
     */
    public long mDirtyFlags = -1L;

    public VerifyAccountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private VerifyAccountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[3]
                , (EditText) bindings[1]
                , (ImageView) bindings[2]
        );
        this.edtCode.setTag(null);
        if (bindings[4] != null) {
            IncludeToolbarBinding.bind((View) bindings[4]);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.clearButton.setTag(null);
        this.btnVerify.setTag(null);
        root.setTag(me.hgj.jetpackmvvm.R.id.dataBinding, this);
        // These are created before invalidateAll so they exist when executeBindings attaches them
        // on the first 0x10 pass.
        mCallback1 = new IndexClickListener(this, 1);
        mCallback2 = new IndexClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only bit 0x10 remains, and every mask in executeBindings includes it, so the next
            // pass re-reads both fields and reinstalls the listeners.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final void setHandler(XacThucTaiKhoanFrgment.ClickProxy handler) {

        this.mHandler = handler;
        synchronized(this) {
            // No mask in executeBindings tests 0x4; the handler is read from mHandler when a click
            // arrives, so changing it updates no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(DoiThongTinViewModel viewModel) {

        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in both masks 0x19 and 0x1a, so a new view model re-registers and
            // re-reads both phone and nameErrorVisibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 is phone and 1 is
        // nameErrorVisibility. Field id 0 means the whole value changed, and returning true asks
        // for a rebind.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets its bit again and is handled by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneGet = null;
        StringObservableField viewModelPhone = null;
        DoiThongTinViewModel viewModel = mViewModel;
        int viewModelNameErrorVisibilityGet = 0;
        ObservableInt viewModelNameErrorVisibility = null;
        // read viewModel
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19 leaves out 0x2: when only nameErrorVisibility changes (dirty 0x2), phone is
            // neither read nor written back to edtCode.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.phone
                    viewModelPhone = (viewModel!= null) ? viewModel.phone : null;

                    // Moves the slot-0 listener to the current phone field and drops the one on
                    // any earlier view model; passing null only unregisters.
                    updateRegistration(0, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.nameErrorVisibility
                    viewModelNameErrorVisibility = (viewModel!= null) ? viewModel.nameErrorVisibility : null;

                    updateRegistration(1, viewModelNameErrorVisibility);


                // Stays 0 when unset, and 0 is View.VISIBLE, so a null view model leaves clearButton
                // shown.
                if (viewModelNameErrorVisibility != null) {
                    // read viewModel.nameErrorVisibility.get()
                    viewModelNameErrorVisibilityGet = viewModelNameErrorVisibility.get();
                }
            }
        }
        // Bit 0x10 comes from invalidateAll or the initial -1, so the listeners and the text
        // watcher are attached once per full invalidation, not on every change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnVerify.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.edtCode, null, null, null, edtCodeAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.edtCode, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.clearButton.setVisibility(viewModelNameErrorVisibilityGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.clearButton.setOnClickListener(this.mCallback1);
        }
    }

    // 1: clear the entered code, 2: check the code and send it
    @Override
    public final void onIndexSelected(int index) {

        switch(index) {
            case 1: {
               // handler != null
               boolean handlerJavaLangObjectNull = false;
               // handler
               XacThucTaiKhoanFrgment.ClickProxy handler = mHandler;


               handlerJavaLangObjectNull = (handler) != (null);
               if (handlerJavaLangObjectNull) {

                   // Clears the code through the fragment's view model rather than mViewModel;
                   // when both are the same object, the phone registration then empties edtCode.
                   handler.fragment.getMViewModel().phone.set("");
               }
               break;
            }
            case 2: {
               // handler != null
               boolean handlerJavaLangObjectNull = false;
               // handler
               XacThucTaiKhoanFrgment.ClickProxy handler = mHandler;


               handlerJavaLangObjectNull = (handler) != (null);
               if (handlerJavaLangObjectNull) {

                   // Worked case: a five-character code fails the less-than-6 test and shows the
                   // second dialog, while six or more characters start the request.
                   if (handler.fragment.getMViewModel().phone.get().length() == 0) {
                       DialogExtKt.showDialog(handler.fragment, "M\u00e3 x\u00e1c th\u1ef1c tr\u1ed1ng");
                   } else if (handler.fragment.getMViewModel().phone.get().length() < 6) {
                       DialogExtKt.showDialog(handler.fragment, "M\u00e3 x\u00e1c th\u1ef1c \u00edt h\u01a1n 6 k\u00fd t\u1ef1");
                   } else {
                       XacThucTaiKhoanFrgment fragment = handler.fragment;
                       RequestMeViewModel model = fragment.getRequestMeViewModel();
                       String code = handler.fragment.getMViewModel().phone.get();
                       // If starting the request throws, the stack trace is printed and the click
                       // ends with no dialog.
                       try {
                           // Hands request a function that calls verifyAccount with the code and
                           // the argument it receives, along with model.verifyCodeResult to take
                           // the outcome.
                           BaseViewModelExtKt.request(model, c -> VerifyAccountContinuationKt.verifyAccount(code, c), model.verifyCodeResult, true,
                                   "\u0110ang t\u1ea3i...");
                       } catch (Exception e) {
                           e.printStackTrace();
                       }
                   }
               }
               break;
            }
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: there is no BR table.
        return false;
    }

    /**
     * Reports pending work while any dirty bit remains, including the initial -1 before the first
     * executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
