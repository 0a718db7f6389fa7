/*
 * Binds the error-report form (a message field, a clear button, a submit button and a subject
 * radio group) to a BaoLoiViewModel and a fragment click handler. Setters and observable callbacks
 * record changes as bits in dirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock and refreshes only the views whose mask matches. Bit 1 follows
 * subjectText, 2 contentVisibility, 4 the click handler, 8 the view model and 16 a full
 * invalidation. Text flows from subjectText into messageInput and back through messageWatcher,
 * while button clicks arrive in onIndexSelected.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evveza.mobile.R;
import com.evveza.mobile.baoloi.BaoLoiFrgment;
import com.evveza.mobile.baoloi.viewmodel.BaoLoiViewModel;

import java.util.Objects;

import belbelor.ReportCoroutineKt;
import me.hgj.jetpackmvvm.callback.databind.StringObservableField;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.IndexClickListener;

public final class BaoLoiBindingImpl extends FragmentBaoLoiBinding implements IndexClickListener.IndexCallback {
    /**
     * Maps the subject group and its five radio ids to binding slots 5 to 10, so mapBindings
     * places them in the array.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Click listener with source id 1; onIndexSelected treats its clicks as a request to clear
     * subjectText.
     */
    public final IndexClickListener clearTextListener;
    /**
     * Pending-change bits, read and written only inside synchronized(this); zero means the views
     * match the current state.
     */
    public long dirtyFlags;
    // Writes the edited message back into the view model
    public androidx.databinding.InverseBindingListener messageWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Nothing is written back while the view model or its subjectText is null, so typing
            // before setViewModel stays in the view only.
            String text = TextViewBindingAdapter.getTextString(BaoLoiBindingImpl.this.messageInput);
            BaoLoiViewModel baoLoiViewModel = BaoLoiBindingImpl.this.viewModel;
            if (baoLoiViewModel != null) {
                androidx.databinding.ObservableField textField = baoLoiViewModel.getSubjectText();
                if (textField != null) {
                    textField.set(text);
                }
            }
        }
    };
    /**
     * Click listener with source id 2; onIndexSelected sends the report for it.
     */
    public final IndexClickListener submitListener;

    static {
        viewIds.put(R.id.rgSubject, 5);
        viewIds.put(R.id.radio_a, 6);
        viewIds.put(R.id.radio_b, 7);
        viewIds.put(R.id.radio_c, 8);
        viewIds.put(R.id.radio_c2, 9);
        viewIds.put(R.id.radio_c3, 10);
    }

    public BaoLoiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // There are 11 slots: 0 root, 1 messageInput, 2 clearButton, 3 submitButton, 4 toolbar and
        // 5 to 10 the radios.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIds));
    }

    private BaoLoiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 3, 1 and 2 become submitButton, messageInput and clearButton on the base class.
        super(bindingComponent, view, (TextView) bindings[3], (EditText) bindings[1], (ImageView) bindings[2]);
        RadioButton radioButton = (RadioButton) bindings[6];
        RadioButton radioButton2 = (RadioButton) bindings[7];
        RadioButton radioButton3 = (RadioButton) bindings[8];
        RadioButton radioButton4 = (RadioButton) bindings[9];
        RadioButton radioButton5 = (RadioButton) bindings[10];
        RadioGroup radioGroup = (RadioGroup) bindings[5];
        // Marks everything pending until invalidateAll below replaces it with 16.
        this.dirtyFlags = -1L;
        this.submitButton.setTag(null);
        this.messageInput.setTag(null);
        // The toolbar is bound only when its slot was filled, and the resulting binding is not
        // kept.
        if (bindings[4] != null) {
            IncludeToolbarBinding.bind((View) bindings[4]);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.clearButton.setTag(null);
        view.setTag(me.hgj.jetpackmvvm.R.id.dataBinding, this);
        // The listeners are built before invalidateAll, so the first pass, driven by bit 16, can
        // attach them.
        this.clearTextListener = new IndexClickListener(this, 1);
        this.submitListener = new IndexClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void setClickHandler(BaoLoiFrgment.ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // Bit 4 is not in any mask in executeBindings, so a new handler causes no view update.
            this.dirtyFlags |= 4;
        }
        // The handler is read only when a click arrives, so setting it before or after the first
        // pass gives the same behaviour.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 16 is set, but 16 is part of 25, 26 and 27, so every branch of executeBindings
            // runs.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(BaoLoiViewModel baoLoiViewModel) {
        // Bit 8 is in masks 25, 26 and 27, so a new view model, or null, re-reads both subjectText
        // and contentVisibility and moves both registrations.
        this.viewModel = baoLoiViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshot then zero under the lock: a change arriving during the pass sets fresh bits
            // for a later pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaoLoiViewModel baoLoiViewModel = this.viewModel;
        // These are the defaults when the view model or a field is null: no text, and visibility
        // 0, which is View.VISIBLE.
        int visibility = 0;
        androidx.databinding.ObservableInt visibilityField = null;
        String text = null;
        // 27 is the union of the text mask 25 (16, 8, 1) and the visibility mask 26 (16, 8, 2).
        // Example: after a subjectText change dirty is 1, so 1 & 25 is nonzero but 1 & 26 is zero,
        // and only the text is re-read and re-set.
        if ((27 & dirty) != 0) {
            if ((dirty & 25) != 0) {
                StringObservableField textField = baoLoiViewModel != null ? baoLoiViewModel.getSubjectText() : null;
                // Registers subjectText under local field id 0, which onFieldChange maps to bit 1.
                updateRegistration(0, textField);
                if (textField != null) {
                    text = textField.get();
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
            if ((dirty & 26) != 0) {
                if (baoLoiViewModel != null) {
                    visibilityField = baoLoiViewModel.getContentVisibility();
                }
                // Registers contentVisibility under local id 1, which onFieldChange maps to bit 2;
                // a null field drops the earlier registration.
                updateRegistration(1, visibilityField);
                if (visibilityField != null) {
                    visibility = visibilityField.get();
                }
            }
        }
        if ((dirty & 16) != 0) {
            // Runs only on bit 16, so the listeners and the text watcher are attached once per
            // full invalidation, not on every text change.
            this.submitButton.setOnClickListener(this.submitListener);
            TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, this.messageWatcher);
            this.clearButton.setOnClickListener(this.clearTextListener);
        }
        if ((dirty & 25) != 0) {
            // Runs for bits 1, 8 or 16; a null text empties the field.
            TextViewBindingAdapter.setText(this.messageInput, text);
        }
        if ((dirty & 26) != 0) {
            // Runs for bits 2, 8 or 16; with no view model the button stays visible, since
            // visibility is still 0.
            this.clearButton.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including bit 4 from setClickHandler, even though that bit changes
            // no view.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the subjectText registration and id 1 the contentVisibility one, as
        // registered in executeBindings; any other id reports no change.
        if (localFieldId == 0) {
            return onChangeViewModelSubjectText((StringObservableField) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
    }

    private boolean onChangeViewModelSubjectText(StringObservableField stringObservableField, int fieldId) {
        // Only fieldId 0, a change to the whole observable, sets bit 1; returning true makes the
        // base class schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelContentVisibility(androidx.databinding.ObservableInt visibilityField, int fieldId) {
        // Same rule as for subjectText, but it sets bit 2, which only the visibility mask 26
        // reads.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void onIndexSelected(int sourceId) {
        // Source id 1 is the clear button and id 2 the submit button, matching the constructor's
        // listeners. Any other id does nothing, and so does either click while clickHandler is
        // null.
        if (sourceId != 1) {
            if (sourceId == 2) {
                BaoLoiFrgment.ClickHandler clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    // The subject is the label of the checked radio in rgSubject and the message
                    // is the text of the view with id codeXacThuc. Both are read from the
                    // fragment's view rather than from the view model.
                    RadioGroup radioGroup = (RadioGroup) clickHandler.getFragment().requireView().findViewById(R.id.rgSubject);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(radioGroup);
                    int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                    String subject = ((RadioButton) radioGroup.findViewById(checkedRadioButtonId)).getText().toString();
                    String message = ((EditText) clickHandler.getFragment().requireView().findViewById(R.id.codeXacThuc)).getText().toString();
                    BaoLoiViewModel mViewModel = clickHandler.getFragment().getMViewModel();
                    String storyId = clickHandler.getFragment().getComicDetailViewModel().getStoryId();
                    String chapterId = clickHandler.getFragment().getComicDetailViewModel().getChapterId();
                    // These checks run before the request is built, so a null view model or null
                    // argument throws here, outside the try block.
                    Objects.requireNonNull(mViewModel);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(storyId, "storyID");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chapterId, "chapterID");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subject, "subject");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
                    try {
                        // The coroutine block reports storyId, chapterId, subject and message. The
                        // view model's result live data, true and a loading text also go to
                        // BaseViewModelExtKt.request, and an exception thrown while starting it is
                        // only printed.
                        BaseViewModelExtKt.request(mViewModel, c -> ReportCoroutineKt.reportCoroutine(storyId, chapterId, subject, message, c), mViewModel.getResultLiveData(), true, "Đang tải...");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return;
        }
        BaoLoiFrgment.ClickHandler clickHandler = this.clickHandler;
        if (clickHandler != null) {
            // Emptying subjectText fires its registration as bit 1, so the next pass empties
            // messageInput.
            clickHandler.getFragment().getMViewModel().getSubjectText().set("");
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: there is no BR table.
        return false;
    }
}
