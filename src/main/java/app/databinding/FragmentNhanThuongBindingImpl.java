/*
 * Binds the code-entry screen both ways: the code field of the view model fills the input, typing
 * writes back into it, and an observable int sets the clear icon's visibility. Two index-based
 * click listeners route clear and submit clicks into onIndexSelected, which reaches the view model
 * through the fragment handler. Setters and field-change callbacks set bits in mDirtyFlags under a
 * lock on this; executeBindings takes and clears those bits, then updates only the views whose
 * bits were set.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evveza.mobile.nhanthuong.NhanThuongFragment;
import com.evveza.mobile.nhanthuong.viewmodel.NhanThuongViewModel;

import me.hgj.jetpackmvvm.R;
import me.hgj.jetpackmvvm.callback.databind.StringObservableField;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;
import request.ApplyCodeRequestKt;
import app.ui.DialogExtKt;
import app.util.IndexClickListener;

/**
 * Dirty bits: 0x1 code changed, 0x2 visibility changed, 0x4 handler set, 0x8 view model set, 0x10
 * full rebind.
 */
public final class FragmentNhanThuongBindingImpl extends FragmentNhanThuongBinding implements IndexClickListener.IndexCallback {

    public final IndexClickListener clearListener;
    public final IndexClickListener submitListener;
    // writes the text typed into etCode back to the view model
    public InverseBindingListener codeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // When no view model is set, the typed text is dropped.
            String codeValue = TextViewBindingAdapter.getTextString(etCode);
            NhanThuongViewModel viewModel = FragmentNhanThuongBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> code = viewModel.code;
                if (code != null) {
                    // Setting the field fires onFieldChange(0), which sets bit 0x1 and pushes the
                    // text back into etCode; setText leaves the view alone when the text already
                    // matches, so the round trip stops there.
                    code.set(codeValue);
                }
            }
        }
    };
    public long mDirtyFlags = -1L;

    public FragmentNhanThuongBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five slots, all found by tag: 0 the root, 1 etCode, 2 ivClear, 3 btnSubmit, 4 the
        // toolbar include view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, null));
    }

    private FragmentNhanThuongBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[3]
                , (EditText) bindings[1]
                , (ImageView) bindings[2]
        );
        this.btnSubmit.setTag(null);
        this.etCode.setTag(null);
        // The toolbar binding is created only when its view exists and is not kept in a field.
        if (bindings[4] != null) {
            IncludeToolbarBinding.bind((View) bindings[4]);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.ivClear.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // Indexes 2 and 1 are the values onIndexSelected switches on: 2 submits, 1 clears.
        this.submitListener = new IndexClickListener(this, 2);
        this.clearListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void onIndexSelected(int index) {
        switch (index) {
            case 1: {
                // The view model is taken from the handler's fragment, not from the viewModel
                // field.
                NhanThuongFragment.NhanThuongHandler handler = fragmentHandler;
                // With no handler set, the click is ignored.
                if (handler == null) {
                    return;
                }
                // clears the entered code
                handler.fragment.getMViewModel().code.set("");
                break;
            }
            case 2: {
                NhanThuongFragment.NhanThuongHandler handler = fragmentHandler;
                if (handler == null) {
                    return;
                }
                // submits the entered code, or warns when it is empty
                NhanThuongFragment fragment = handler.fragment;
                // An empty code shows a dialog with a fixed message and sends nothing.
                if (fragment.getMViewModel().code.get().length() == 0) {
                    DialogExtKt.showDialog(fragment, "M\u00e3 nh\u1eadn th\u01b0\u1edfng tr\u1ed1ng");
                } else {
                    NhanThuongViewModel mViewModel = fragment.getMViewModel();
                    String code = fragment.getMViewModel().code.get();
                    try {
                        // Runs applyCode for the entered code through the view model's request
                        // helper, delivering the result to applyCodeResult with a fixed loading
                        // text; an exception thrown by the call is printed and otherwise dropped.
                        BaseViewModelExtKt.request(mViewModel, c -> ApplyCodeRequestKt.applyCode(code, c), mViewModel.applyCodeResult,
                                true, "\u0110ang t\u1ea3i...");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // Sets only the full-rebind bit; executeBindings treats 0x10 as a change to every part.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change made while binding sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NhanThuongViewModel viewModel = this.viewModel;
        StringObservableField code = null;
        ObservableInt clearVisibility = null;
        String codeInViewModel = null;
        int ivClearVisibility = 0;
        // 0x1b is every bit except 0x4, the handler bit, which no view reads; a new handler causes
        // no view update, since clicks read it when they arrive.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x19 covers full rebind, a new view model and a code change; for example,
            // setViewModel sets 0x8 and 0x8 & 0x19 is nonzero.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    code = viewModel.code;
                }
                // Registers the code field under id 0, or unregisters when it is null, so later
                // changes come back through onFieldChange.
                updateRegistration(0, code);
                if (code != null) {
                    codeInViewModel = code.get();
                }
            }
            // 0x1a covers full rebind, a new view model and a visibility change.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    clearVisibility = viewModel.getEmptyVisibility();
                }
                // Field id 1 watches the visibility value.
                updateRegistration(1, clearVisibility);
                if (clearVisibility != null) {
                    ivClearVisibility = clearVisibility.get();
                }
            }
        }
        // Click listeners and the text watcher are attached only on a full rebind, not on each
        // field change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnSubmit.setOnClickListener(submitListener);
            TextViewBindingAdapter.setTextWatcher(etCode, null, null, null, codeWatcher);
            this.ivClear.setOnClickListener(clearListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.etCode, codeInViewModel);
        }
        // With no view model or no visibility value, ivClearVisibility stays 0, which is
        // View.VISIBLE.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.ivClear.setVisibility(ivClearVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: there is no BR table.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any dirty bit is set; there are no included bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the variable {@code fragmentHandler}.
     */
    @Override
    public void setFragmentHandler(NhanThuongFragment.NhanThuongHandler fragmentHandler) {
        this.fragmentHandler = fragmentHandler;
        synchronized (this) {
            // Sets bit 0x4, then notifies property id 1 and requests a rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Sets the variable {@code viewModel}.
     */
    @Override
    public void setViewModel(NhanThuongViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 makes the next executeBindings read both observables from the new view model
            // and re-register them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the code field and id 1 the clear icon visibility, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCode((StringObservableField) object, fieldId);
            case 1:
                return onChangeViewModelClearVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCode(StringObservableField code, int fieldId) {
        // Only field id 0 counts as a value change; it marks the code bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelClearVisibility(ObservableInt clearVisibility, int fieldId) {
        // Field id 0 sets visibility bit 0x2, so executeBindings refreshes ivClear.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
