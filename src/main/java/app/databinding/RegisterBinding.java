/*
 * Binds the registration form (four EditTexts, two show-password CheckBoxes, two clear icons and a
 * register button) to a LoginRegisterViewModel and a RegisterFrgment handler. Each observable
 * field of the view model is registered under its own slot 0–9, and a change sets the matching bit
 * of dirtyFlags; 0x400 marks the handler, 0x800 the view model and 0x1000 a full refresh.
 * executeBindings snapshots and clears those bits, re-reads only the fields whose mask hits, and
 * pushes values into views. The inner watchers carry typed text back into the view model, and
 * onIndexSelected turns clicks into clears or a validated register request.
 */
package app.databinding;

import binding.CheckBoxBindingAdapter;
import listener.ClickListener;
import login.CheckedChangeListener;
import request.RegisterRequestBlockKt;
import app.ui.DialogExtKt;
import app.util.IndexClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evveza.mobile.R;
import com.evveza.mobile.comic_category.viewmodel.RequestLoginRegisterViewModel;
import com.evveza.mobile.login.RegisterFrgment;
import com.evveza.mobile.login.viewmodel.LoginRegisterViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField;
import me.hgj.jetpackmvvm.callback.databind.StringObservableField;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public final class RegisterBinding extends FragmentRegisterBinding implements IndexClickListener.IndexCallback {
    /**
     * Maps the terms checkbox and its label to binding slots 11 and 12; mapBindings finds them,
     * but they are not passed to the superclass.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final IndexClickListener registerClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1000 before
     * any binding pass.
     */
    public long dirtyFlags = -1L;
    public final IndexClickListener clearUsernameClickListener;
    public final IndexClickListener clearEmailClickListener;

    /**
     * The four watchers write edited text back into the view model; executeBindings attaches them
     * once, on the 0x1000 pass.
     */
    public EmailWatcher emailWatcher = new EmailWatcher();

    public PasswordWatcher passwordWatcher = new PasswordWatcher();

    public ConfirmPasswordWatcher confirmPasswordWatcher = new ConfirmPasswordWatcher();

    public UsernameWatcher usernameWatcher = new UsernameWatcher();

    static {
        VIEW_IDS.put(R.id.checkBox, 11);
        VIEW_IDS.put(R.id.tvDieuKhoanSuDung, 12);
    }


    public RegisterBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the layout into 13 slots: tagged views and one include at indexes
        // 0–10, and the VIEW_IDS entries at 11 and 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    private RegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[8], (EditText) bindings[7], (CheckBox) bindings[4], (CheckBox) bindings[6], (EditText) bindings[3], (EditText) bindings[5], (TextView) bindings[9], (EditText) bindings[1]);
        // Slot 10 holds an included layout, bound only when that view is present.
        if (bindings[10] != null) {
            IncludeRecyclerviewBinding.bind((View) bindings[10]);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.ivClearUsername.setTag(null);
        this.ivClearEmail.setTag(null);
        this.etEmail.setTag(null);
        this.cbShowPassword.setTag(null);
        this.cbShowConfirmPassword.setTag(null);
        this.etPassword.setTag(null);
        this.etConfirmPassword.setTag(null);
        this.btnRegister.setTag(null);
        this.etUsername.setTag(null);
        // Stores this binding on the root view under the library's dataBinding id, so it can be
        // looked up from the view.
        root.setTag(me.hgj.jetpackmvvm.R.id.dataBinding, this);
        // The indexes 1, 2 and 3 given to each IndexClickListener are the values onIndexSelected
        // switches on.
        this.clearEmailClickListener = new IndexClickListener(this, 2);
        this.registerClickListener = new IndexClickListener(this, 3);
        this.clearUsernameClickListener = new IndexClickListener(this, 1);
        // Sets dirtyFlags to 0x1000 and schedules the first executeBindings, which attaches
        // listeners and watchers.
        invalidateAll();
    }


    /**
     * Index 1 (ivClearUsername) clears the username. Index 2 (ivClearEmail) clears the email.
     * Index 3 (btnRegister) validates and submits the registration. Any other index, or a null handler, does nothing.
     */
    @Override
    public final void onIndexSelected(int index) {
        RegisterFrgment.RegisterHandler handler;

        // The nested tests send 1 and 2 to the clear branches at the bottom; only 3 reaches the
        // validation chain.
        if (index != 1) {
            if (index != 2) {
                if (index != 3)
                    return;

                if ((handler = this.handler) != null) {
                    // Checks run in order and stop at the first failure: empty username, password,
                    // confirm password, email, then password length. Example: all filled with
                    // password "abc12" (length 5) falls to the final else and shows the
                    // short-password dialog.
                    if (handler.fragment.getMViewModel().username.get().length() == 0)
                        DialogExtKt.showDialog(handler.fragment, "Tên tài khoản trống");

                    else if (handler.fragment.getMViewModel().password.get().length() == 0)
                        DialogExtKt.showDialog(handler.fragment, "Mật khẩu trống");

                    else if (handler.fragment.getMViewModel().confirmPassword.get().length() == 0)
                        DialogExtKt.showDialog(handler.fragment, "Mật khẩu trống");

                    else if (handler.fragment.getMViewModel().email.get().length() == 0)
                        DialogExtKt.showDialog(handler.fragment, "Email trống");

                    else if (handler.fragment.getMViewModel().password.get().length() >= 6) {
                        // The trimmed copy is validated, and it is the one the request sends.
                        String email = handler.fragment.getMViewModel().email.get();
                        // Trims characters <= ' ' from both ends of the email
                        String trimmedEmail = email.trim();

                        if (!new Regex(handler.fragment.getEmailRegex()).matches(trimmedEmail)) {
                            DialogExtKt.showDialog(handler.fragment, "Email không đúng định dạng");
                            return;
                        }
                        // Intrinsics.areEqual is a null-tolerant equals, so "secret1" and "secret1
                        // " count as a mismatch.
                        if (!Intrinsics.areEqual(handler.fragment.getMViewModel().password.get(), handler.fragment.getMViewModel().confirmPassword.get())) {
                            DialogExtKt.showDialog(handler.fragment, "Mật khẩu không khớp nhau");
                            return;
                        }
                        // This reads the fragment's checkBox view, not cbShowConfirmPassword from this
                        // binding.
                        if (!((CheckBox) handler.fragment.requireView().findViewById(R.id.checkBox)).isChecked()) {
                            Toast.makeText(handler.fragment.getContext(), "Vui lòng đồng ý điều khoản sử dụng", Toast.LENGTH_LONG).show();
                            return;
                        }

                        // Username and password go into the request as stored, with no trimming.
                        RequestLoginRegisterViewModel requestModel = handler.fragment.getRequestViewModel();

                        String username = handler.fragment.getMViewModel().username.get();
                        String password = handler.fragment.getMViewModel().password.get();

                        // Sends the request with a loading message. The result is delivered to
                        // requestModel.activeAccountResult.
                        BaseViewModelExtKt.request(requestModel, c -> RegisterRequestBlockKt.register(username, password, trimmedEmail, c), requestModel.getActiveAccountResult(), true, "Đang tải...");
                    } else {
                        // Reached only when every field is non-empty and the password has under 6
                        // characters; exactly 6 passes.
                        DialogExtKt.showDialog(handler.fragment, "Mật khẩu ít hơn 6 ký tự");
                    }
                }
            } else {
                // Setting the field to empty fires onFieldChange for slot 0, so the next pass
                // writes "" into etEmail.
                if ((handler = this.handler) != null) {
                    handler.fragment.getMViewModel().email.set("");
                }
            }
        } else {
            if ((handler = this.handler) != null) {
                // Same path as email, through slot 1: clearing the field empties etUsername on the
                // next pass.
                handler.fragment.getMViewModel().username.set("");
            }
        }
    }


    @Override
    public final void setHandler(RegisterFrgment.RegisterHandler registerHandler) {
        // The 0x400 bit is set under the lock because executeBindings reads and clears dirtyFlags
        // under that same lock; only the 0x1400 block reads the handler's listeners.
        this.handler = registerHandler;

        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }

        notifyPropertyChanged(1);

        // requestRebind schedules a binding pass rather than binding immediately.
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshot and reset under the lock: a change arriving mid-pass sets fresh bits and is
            // picked up by the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Handler and view model are copied to locals once, so the whole pass works from one pair.
        RegisterFrgment.RegisterHandler registerHandler = this.handler;

        LoginRegisterViewModel loginViewModel = this.viewModel;

        CheckedChangeListener checkedChangeListener = null;

        ClickListener clickListeners = null;

        // Defaults apply when the view model is null: strings null, visibility 0 (View.VISIBLE)
        // and checkbox states false.
        String email = null, username = null;

        int rePasswordVisibility = 0, emailVisibility = 0;

        String password = null, confirmPassword = null;

        int passwordVisibility = 0, userNameVisibility = 0;

        boolean confirmPasswordVisible = false, passwordVisible = false;


        // Mask 0x1400 is handler or full refresh. With a null handler both listeners stay null and
        // are applied as null below.
        if ((dirty & 0x1400L) != 0L && registerHandler != null) {
            checkedChangeListener = registerHandler.getCheckedChangeListener();
            clickListeners = registerHandler.getClickListener();
        }

        // 0x1bff is every bit except the handler's 0x400, so a handler change alone skips all
        // view-model reads.
        if ((dirty & 0x1bffL) != 0L) {

            // Each mask is 0x1800 (full refresh or new view model) plus one field bit. Example:
            // typing in email sets bit 0x1, so dirty & 0x1801 is nonzero here while 0x1802 through
            // 0x1a00 are zero and their views are left alone.
            if ((dirty & 0x1801L) != 0L) {
                StringObservableField stringObservableField;

                if (loginViewModel != null)
                    stringObservableField = loginViewModel.email;
                else
                    stringObservableField = null;

                // updateRegistration ties slot 0 to this field so its changes reach
                // onFieldChange(0, …); a null field drops the previous registration, which matters
                // when the view model is swapped.
                updateRegistration(0, stringObservableField);

                if (stringObservableField != null)
                    email = stringObservableField.get();
                else
                    email = null;
            }


            if ((dirty & 0x1802L) != 0L) {
                StringObservableField stringObservableField;

                if (loginViewModel != null)
                    stringObservableField = loginViewModel.username;
                else
                    stringObservableField = null;

                updateRegistration(1, stringObservableField);

                if (stringObservableField != null)
                    username = stringObservableField.get();
                else
                    username = null;
            }


            if ((dirty & 0x1804L) != 0L) {
                ObservableInt observableInt;

                if (loginViewModel != null)
                    observableInt = loginViewModel.emailVisibility;
                else
                    observableInt = null;

                updateRegistration(2, observableInt);

                if (observableInt != null)
                    emailVisibility = observableInt.get();
                else
                    emailVisibility = 0;

            }


            if ((dirty & 0x1808L) != 0L) {
                StringObservableField stringObservableField;

                if (loginViewModel != null)
                    stringObservableField = loginViewModel.password;
                else
                    stringObservableField = null;

                updateRegistration(3, stringObservableField);

                if (stringObservableField != null)
                    password = stringObservableField.get();
                else
                    password = null;
            }


            if ((dirty & 0x1810L) != 0L) {
                ObservableInt observableInt;

                if (loginViewModel != null)
                    observableInt = loginViewModel.passwordVisibility;
                else
                    observableInt = null;

                updateRegistration(4, observableInt);

                if (observableInt != null)
                    passwordVisibility = observableInt.get();
                else
                    passwordVisibility = 0;
            }


            if ((dirty & 0x1820L) != 0L) {
                StringObservableField stringObservableField;

                if (loginViewModel != null)
                    stringObservableField = loginViewModel.confirmPassword;
                else
                    stringObservableField = null;

                updateRegistration(5, stringObservableField);

                if (stringObservableField != null)
                    confirmPassword = stringObservableField.get();
                else
                    confirmPassword = null;

            }


            if ((dirty & 0x1840L) != 0L) {
                BooleanObservableField booleanObservableField;

                if (loginViewModel != null)
                    booleanObservableField = loginViewModel.confirmPasswordVisible;
                else
                    booleanObservableField = null;

                updateRegistration(6, booleanObservableField);

                // safeUnbox turns a null Boolean into false, the value then passed to
                // setPasswordVisible.
                confirmPasswordVisible = ViewDataBinding.safeUnbox(booleanObservableField != null ? booleanObservableField.get() : null);
            }


            if ((dirty & 0x1880L) != 0L) {
                ObservableInt observableInt;

                if (loginViewModel != null)
                    observableInt = loginViewModel.rePasswordVisibility;
                else
                    observableInt = null;

                updateRegistration(7, observableInt);

                if (observableInt != null)
                    rePasswordVisibility = observableInt.get();
                else
                    rePasswordVisibility = 0;
            }


            if ((dirty & 0x1900L) != 0L) {
                ObservableInt observableInt;

                if (loginViewModel != null)
                    observableInt = loginViewModel.userNameVisibility;
                else
                    observableInt = null;

                updateRegistration(8, observableInt);

                if (observableInt != null)
                    userNameVisibility = observableInt.get();
                else
                    userNameVisibility = 0;
            }


            if ((dirty & 0x1a00L) != 0L) {
                BooleanObservableField booleanObservableField;

                if (loginViewModel != null)
                    booleanObservableField = loginViewModel.passwordVisible;
                else
                    booleanObservableField = null;

                updateRegistration(9, booleanObservableField);

                passwordVisible = ViewDataBinding.safeUnbox(booleanObservableField != null ? booleanObservableField.get() : null);
            }

        }

        // Runs only on a full refresh, so click listeners and text watchers are attached once
        // rather than on every field change.
        if ((dirty & 0x1000L) != 0L) {

            this.ivClearUsername.setOnClickListener(this.clearUsernameClickListener);

            this.ivClearEmail.setOnClickListener(this.clearEmailClickListener);

            TextViewBindingAdapter.setTextWatcher(this.etEmail, null, null, null, this.emailWatcher);

            TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, this.passwordWatcher);

            TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, null, null, null, this.confirmPasswordWatcher);

            this.btnRegister.setOnClickListener(this.registerClickListener);

            TextViewBindingAdapter.setTextWatcher(this.etUsername, null, null, null, this.usernameWatcher);
        }

        // Each view update reuses its field's mask, so a view is touched only when its own source
        // or a full refresh marked it dirty.
        if ((dirty & 0x1900L) != 0L)
            this.ivClearUsername.setVisibility(userNameVisibility);

        if ((dirty & 0x1804L) != 0L)
            this.ivClearEmail.setVisibility(emailVisibility);

        // TextViewBindingAdapter.setText returns early when the text is unchanged, so the echo
        // from EmailWatcher writing the same value back does not loop.
        if ((dirty & 0x1801L) != 0L)
            TextViewBindingAdapter.setText(this.etEmail, email);

        if ((dirty & 0x1400L) != 0L) {

            // Both checkbox listeners are refreshed together under 0x1400; a null handler clears
            // them.
            CheckBoxBindingAdapter.setCheckedChangeListener(this.cbShowPassword, checkedChangeListener);
            // cbShowConfirmPassword receives the handler's clickListeners, while cbShowPassword
            // receives its checkedChangeListener.
            CheckBoxBindingAdapter.setCheckedChangeListener(this.cbShowConfirmPassword, clickListeners);
        }


        if ((dirty & 0x1810L) != 0L) this.cbShowPassword.setVisibility(passwordVisibility);

        if ((dirty & 0x1880L) != 0L) this.cbShowConfirmPassword.setVisibility(rePasswordVisibility);

        if ((dirty & 0x1808L) != 0L) TextViewBindingAdapter.setText(this.etPassword, password);

        // Password visibility and text use separate bits, 0x200 and 0x8, so toggling the
        // visibility state does not rewrite the text.
        if ((dirty & 0x1a00L) != 0L) CheckBoxBindingAdapter.setPasswordVisible(this.etPassword, passwordVisible);

        if ((dirty & 0x1820L) != 0L) TextViewBindingAdapter.setText(this.etConfirmPassword, confirmPassword);

        if ((dirty & 0x1840L) != 0L) CheckBoxBindingAdapter.setPasswordVisible(this.etConfirmPassword, confirmPasswordVisible);

        if ((dirty & 0x1802L) != 0L) TextViewBindingAdapter.setText(this.etUsername, username);
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: there is no BR table.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any bit, including 0x1000 from invalidateAll, counts as pending.
        synchronized (this) {

            return (this.dirtyFlags != 0L);
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: 0x1000 alone suffices because every mask checked in
            // executeBindings contains it.
            this.dirtyFlags = 4096L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each of 0–9 sets bit 1 << slot.
        // Example: slot 5 (confirmPassword) sets 0x20.
        switch (localFieldId) {
            case 9:
                // Only fieldId 0, the notification for the whole observable value, is handled;
                // returning true makes the library schedule a rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;

            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;

            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;

            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;

            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;

            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;

            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;

            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;

            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;

            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        // Unknown slots report no change, so no rebind is scheduled.
        return false;
    }


    @Override
    public final void setViewModel(LoginRegisterViewModel loginRegisterViewModel) {
        this.viewModel = loginRegisterViewModel;

        synchronized (this) {
            // 0x800 is part of every field mask, so a new view model makes the next pass re-read
            // and re-register all ten fields.
            this.dirtyFlags |= 0x800L;
        }

        notifyPropertyChanged(2);

        requestRebind();
    }

    public class EmailWatcher implements InverseBindingListener {
        @Override
        public final void onChange() {
            // Reads the current text and writes it into viewModel.email; with no view model the
            // edit stays only in the view.
            String string = TextViewBindingAdapter.getTextString(RegisterBinding.this.etEmail);

            LoginRegisterViewModel loginRegisterViewModel = RegisterBinding.this.viewModel;

            if (loginRegisterViewModel != null) {
                StringObservableField field = loginRegisterViewModel.email;

                if (field != null) {
                    field.set(string);
                }
            }
        }
    }

    public class PasswordWatcher implements InverseBindingListener {
        @Override
        public final void onChange() {
            // Same inverse path for the password field; its set fires slot 3, whose setText sees
            // equal text and does nothing.
            String string = TextViewBindingAdapter.getTextString(RegisterBinding.this.etPassword);

            LoginRegisterViewModel loginRegisterViewModel = RegisterBinding.this.viewModel;

            if (loginRegisterViewModel != null) {
                StringObservableField field = loginRegisterViewModel.password;

                if (field != null) {
                    field.set(string);
                }
            }
        }
    }

    public class ConfirmPasswordWatcher implements InverseBindingListener {
        @Override
        public final void onChange() {
            // Feeds confirmPassword, which onIndexSelected compares with password before sending.
            String string = TextViewBindingAdapter.getTextString(RegisterBinding.this.etConfirmPassword);

            LoginRegisterViewModel loginRegisterViewModel = RegisterBinding.this.viewModel;

            if (loginRegisterViewModel != null) {
                StringObservableField field = loginRegisterViewModel.confirmPassword;

                if (field != null) {
                    field.set(string);
                }
            }
        }
    }

    public class UsernameWatcher implements InverseBindingListener {
        @Override
        public final void onChange() {
            // Feeds username; the clear icon at index 1 empties the same field, and slot 1 pushes
            // that back into this EditText.
            String string = TextViewBindingAdapter.getTextString(RegisterBinding.this.etUsername);

            LoginRegisterViewModel loginRegisterViewModel = RegisterBinding.this.viewModel;

            if (loginRegisterViewModel != null) {
                StringObservableField field = loginRegisterViewModel.username;

                if (field != null) {
                    field.set(string);
                }
            }
        }
    }

}
