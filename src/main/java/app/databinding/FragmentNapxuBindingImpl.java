/*
 * Binds a form with a serial input and a value input in both directions to the view model's
 * cardSerial and cardCode fields, and clears either input from its clear button through the click
 * handler. Setting the view model or the click handler, a change in either watched field, and
 * invalidateAll each raise a bit in mDirtyFlags. requestRebind then leads to executeBindings,
 * which takes and zeroes the flags under the lock and redoes only the work those bits select. Text
 * the user types flows back through the two InverseBindingListener classes into the same fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evveza.mobile.R;
import com.evveza.mobile.napxu.NapxuFragment;
import com.evveza.mobile.napxu.viewmodel.NapxuViewModel;

import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

import app.util.IndexClickListener;

public final class FragmentNapxuBindingImpl extends NapxuFragmentBinding implements IndexClickListener.IndexCallback  {

    /**
     * Slots 5 to 14 are found by id. Slots 0 to 4 are not listed, so mapBindings fills them other
     * than by id, and the constructor reads them as the root LinearLayout, the two inputs and the
     * two clear buttons.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_toolbar, 5);
        sViewsWithIds.put(R.id.llRoot, 6);
        sViewsWithIds.put(R.id.textView5, 7);
        sViewsWithIds.put(R.id.spinnerViewLoaiThe, 8);
        sViewsWithIds.put(R.id.textView11, 9);
        sViewsWithIds.put(R.id.textView16, 10);
        sViewsWithIds.put(R.id.spinnerViewMenhGia, 11);
        sViewsWithIds.put(R.id.btnNapXu, 12);
        sViewsWithIds.put(R.id.textView17, 13);
        sViewsWithIds.put(R.id.imageView8, 14);
    }
    // views
    @NonNull
    public final EditText serialInput;
    @NonNull
    public final ImageView clearSerialButton;
    @NonNull
    public final EditText valueInput;
    @NonNull
    public final ImageView clearValueButton;
    // listeners
    public SerialTextWatcher serialWatcher = new SerialTextWatcher();
    /**
     * Like serialWatcher, this instance is made once per binding and attached only in the
     * full-invalidate pass, so the same watcher stays on its input across rebinds.
     */
    public ValueTextWatcher valueWatcher = new ValueTextWatcher();
    // value not final
    public long mDirtyFlags = -1L;

    public FragmentNapxuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentNapxuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        if (bindings[5] != null) {
            // The nested binding is not kept, but the call still throws if the included toolbar
            // lacks its required views.
            IncludeToolbarBinding.bind((View) bindings[5]);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.serialInput = (EditText) bindings[1];
        this.serialInput.setTag(null);
        this.clearSerialButton = (ImageView) bindings[2];
        this.clearSerialButton.setTag(null);
        this.valueInput = (EditText) bindings[3];
        this.valueInput.setTag(null);
        this.clearValueButton = (ImageView) bindings[4];
        this.clearValueButton.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListenerSerial = new IndexClickListener(this, 1);
        // The serial clear listener above was given index 1, and this one gets 2; onIndexSelected
        // switches on these numbers.
        this.clickListenerValue = new IndexClickListener(this, 2);
        // Sets the full-invalidate bit 0x10 in place of the initial -1, so the first
        // executeBindings attaches the watchers and listeners and reads both fields.
        invalidateAll();
    }

    /**
     * Returns false for every id, so the view model and the click handler arrive only through
     * their typed setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: there is no BR table.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 are the slots passed to updateRegistration for cardSerial and
        // cardCode; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardSerial((StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelCardCode((StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCardSerial(StringObservableField ViewModelCardSerial, int fieldId) {
        // Field id 0 is the whole-object change id an observable field reports when it is set.
        // Only that id raises bit 0x1, and returning true asks the runtime to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardCode(StringObservableField ViewModelCardCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable NapxuViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // OR-ing keeps bits that are already pending. 0x4 falls inside both masks, 0x15 and
            // 0x16, so the next pass re-reads and re-registers both fields from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public final void setClickHandler(@Nullable NapxuFragment.ClickProxy clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            // Bit 0x8 is in neither mask that executeBindings checks, so a new handler redraws
            // nothing; onIndexSelected reads mClickHandler when a click happens instead.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets a fresh bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCardSerialGet = null;
        StringObservableField viewModelCardSerial = null;
        NapxuViewModel viewModel = this.viewModel;
        String viewModelCardCodeGet = null;
        StringObservableField viewModelCardCode = null;

        // 0x15 combines cardSerial (0x1), viewModel (0x4) and full invalidate (0x10). After
        // setViewModel alone the flags are 0x4, and 0x4 & 0x15 = 0x4, so this block runs. After a
        // cardCode change alone the flags are 0x2, and 0x2 & 0x15 = 0, so it is skipped.
        if ((dirtyFlags & 0x15L) != 0) {


                if (viewModel != null) {
                    // read viewModel.cardSerial
                    viewModelCardSerial = viewModel.cardSerial;
                }
                // Called even when the field is null. Slot 0 then follows the current field, or is
                // emptied, so a replaced model's old field no longer marks this binding dirty.
                updateRegistration(0, viewModelCardSerial);


                if (viewModelCardSerial != null) {
                    // read viewModel.cardSerial.get()
                    viewModelCardSerialGet = viewModelCardSerial.get();
                }
        }
        // 0x16 does the same for cardCode, using bits 0x2, 0x4 and 0x10.
        if ((dirtyFlags & 0x16L) != 0) {



                if (viewModel != null) {
                    // read viewModel.cardCode
                    viewModelCardCode = viewModel.cardCode;
                }
                updateRegistration(1, viewModelCardCode);


                if (viewModelCardCode != null) {
                    // read viewModel.cardCode.get()
                    viewModelCardCodeGet = viewModelCardCode.get();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The adapter leaves the view alone when its text already equals the value, so text
            // that came from the watcher is not rewritten and does not loop back.
            TextViewBindingAdapter.setText(this.serialInput, viewModelCardSerialGet);
        }
        // Only invalidateAll sets 0x10, so watchers and click listeners are attached on the first
        // pass and on later full invalidations, not on each field change.
        if ((dirtyFlags & 0x10L) != 0) {
            // Hooks serialWatcher in as the inverse listener, which the adapter's TextWatcher
            // calls when the input's text changes.
            TextViewBindingAdapter.setTextWatcher(this.serialInput, null, null, null, serialWatcher);
            this.clearSerialButton.setOnClickListener(this.clickListenerSerial);
            TextViewBindingAdapter.setTextWatcher(this.valueInput, null, null, null, valueWatcher);
            this.clearValueButton.setOnClickListener(this.clickListenerValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.valueInput, viewModelCardCodeGet);
        }
    }
    // Two-way binding: pushes the edited text back into the view model
    private class SerialTextWatcher implements InverseBindingListener {

        @Override
        public final void onChange() {


            // Get the updated value(s) and set it on the ViewModel field

            String value = TextViewBindingAdapter.getTextString(serialInput);
                        // should only use localized variable here
                        NapxuViewModel viewModel = FragmentNapxuBindingImpl.this.viewModel;
                        // With no view model, the edit stays only in the view. Otherwise set
                        // notifies the field, onFieldChange raises 0x1, and the rebind's setText
                        // finds equal text and stops.
                        if (viewModel != null) {

                            // read ViewModel.cardSerial
                            final StringObservableField ViewModelCardSerial = viewModel.cardSerial;
                            // read ViewModel.cardSerial != null

                            boolean ViewModelCardSerialJavaLangObjectNull = (ViewModelCardSerial) != (null);
                            if (ViewModelCardSerialJavaLangObjectNull) {
                                ViewModelCardSerial.set(value);

                            }
                        }
        }
    }
    private class ValueTextWatcher implements InverseBindingListener {

        @Override
        public final void onChange() {


            // Get the updated value(s) and set it on the ViewModel field

            String value = TextViewBindingAdapter.getTextString(valueInput);
                        // should only use localized variable here
                        NapxuViewModel viewModel = FragmentNapxuBindingImpl.this.viewModel;
                        // Same path for the value input, ending in bit 0x2 on cardCode.
                        if (viewModel != null) {

                            // read ViewModel.cardCode
                            final StringObservableField ViewModelCardCode = viewModel.cardCode;
                            // read ViewModel.cardCode != null

                            boolean ViewModelCardCodeJavaLangObjectNull = (ViewModelCardCode) != (null);
                            if (ViewModelCardCodeJavaLangObjectNull) {
                                ViewModelCardCode.set(value);

                            }
                        }
        }
    }
    // callback impls
    @Override
    public final void onIndexSelected(int index) {
        // localize variables for thread safety
        // presenter
        NapxuFragment.ClickProxy presenter = this.mClickHandler;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        // With no click handler set, a clear click is ignored.
        if (presenterJavaLangObjectNull) {

            // Index 2 (the value clear button) empties cardCode and index 1 (the serial clear
            // button) empties cardSerial; any other index does nothing.
            switch(index) {
                case 2: {

                    // The write goes to the view model reached through the handler's fragment
                    // rather than through this binding's viewModel field; setting "" still
                    // notifies that field's observers.
                    presenter.fragment.getMViewModel().cardCode.set("");
                    break;
                }
                case 1: {

                    presenter.fragment.getMViewModel().cardSerial.set("");
                    break;
                }
            }

        }
    }
    // Listeners
    public final IndexClickListener clickListenerSerial;
    /**
     * Both listeners are assigned in the constructor before invalidateAll, so they exist by the
     * first executeBindings that attaches them.
     */
    public final IndexClickListener clickListenerValue;
    /* flag mapping
        flag 0 (0x1L): viewModel.cardSerial
        flag 1 (0x2L): viewModel.cardCode
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
}
