/*
 * Binds the login screen's views to a view model and a click-handler holder: username, password
 * and visibility fields flow into the views, and typed text flows back into the view model.
 * Setters and observable callbacks OR bits into mDirtyFlags under a lock and request a rebind.
 * executeBindings then copies and clears the flags and updates only the views whose bits are set.
 * Listeners and text watchers are attached only on a full rebind, which init forces through
 * invalidateAll. Click listeners carry numeric ids that lead back to onIndexSelected, where the
 * fragment reached through the click handler clears the username or navigates.
 */
package app.databinding

import binding.CheckBoxBindingAdapter
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import app.listeners.ClickHandler
import app.util.IndexClickListener
import app.util.LoginAction
import androidx.databinding.adapters.TextViewBindingAdapter
import com.evveza.mobile.login.LoginFragment
import com.evveza.mobile.login.viewmodel.LoginRegisterViewModel
import me.hgj.jetpackmvvm.R
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import unnamed.hideKeyboard

/**
 * Built only through the secondary constructor. In the bindings array, slot 0 is the root
 * LinearLayout, slots 1 to 4 are the inputs and checkbox, slots 5 to 7 are the TextViews handed to
 * the superclass, and slot 8 is an optional included toolbar.
 */
class LoginRegisterBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View, bindings: Array<Any?>
) : FragmentLoginBinding(
    bindingComponent, root, bindings[7] as TextView,
    bindings[6] as TextView,
    bindings[5] as TextView
), IndexClickListener.IndexCallback, LoginAction.LoginHost {

    /**
     * The same watcher instances are attached on every full rebind.
     */
    var usernameWatcher = UsernameWatcher()
    var passwordWatcher = PasswordWatcher()
    /**
     * Bits: 0x1 username, 0x2 username visibility, 0x4 password, 0x8 show-password, 0x10 password
     * visibility, 0x20 click handler, 0x40 view model, 0x80 full rebind. invalidateAll replaces
     * this starting value with 0x80.
     */
    var mDirtyFlags: Long = -1L
    val usernameInput: EditText
    val clearUsernameButton: ImageView
    val passwordInput: EditText
    val showPasswordCheckBox: CheckBox
    /**
     * Each listener stores the id that onIndexSelected switches on: 1 clears the username, and 3
     * and 4 navigate. The login listener's id 2 has no branch in onIndexSelected.
     */
    val forgotPasswordListener: IndexClickListener
    val loginClickListener: LoginAction
    val registerClickListener: IndexClickListener
    val clearTextListener: IndexClickListener

    /**
     * Tags are nulled once mapBindings has used them to locate the views.
     */
    init {
        btnLogin.tag = null
        tvRegister.tag = null
        tvForgotPassword.tag = null
        if (bindings[8] != null) {
            IncludeToolbarBinding.bind(bindings[8] as View)
        }
        (bindings[0] as LinearLayout).tag = null
        usernameInput = bindings[1] as EditText
        usernameInput.tag = null
        clearUsernameButton = bindings[2] as ImageView
        clearUsernameButton.tag = null
        passwordInput = bindings[3] as EditText
        passwordInput.tag = null
        showPasswordCheckBox = bindings[4] as CheckBox
        showPasswordCheckBox.tag = null
        // Stores this binding on the root view, so a later binding lookup for that root finds this
        // instance.
        root.setTag(R.id.dataBinding, this)
        forgotPasswordListener = IndexClickListener(this, 4)
        loginClickListener = LoginAction(this, 2)
        registerClickListener = IndexClickListener(this, 3)
        clearTextListener = IndexClickListener(this, 1)
        // Runs last so every listener field already exists when the full-rebind branch of
        // executeBindings attaches them.
        invalidateAll()
    }

    /**
     * mapBindings returns 9 slots for the layout; slot 8 can be null, which init checks before
     * binding the toolbar.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null)
    ) {
    }

    /**
     * Assigns rather than ORs, because 0x80 alone already satisfies every mask tested in
     * executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    /**
     * Id 2 matches the id setVariable accepts for the view model. Bit 0x40 is in every view-model
     * mask (0xC1 through 0xD0), so a new model causes all five observables to be re-read and
     * re-registered.
     */
    override fun setViewModel(viewModel: LoginRegisterViewModel?) {
        this.mViewModel = viewModel

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Ids other than 1 and 2 return false, telling the caller the variable is not part of this
     * layout. A value of the wrong type throws ClassCastException at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (1 == variableId) {
            setClickHandler(variable as LoginFragment.LoginActionsHolder?)
        } else if (2 == variableId) {
            setViewModel(variable as LoginRegisterViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Sets only bit 0x20, which only the 0xA0 mask contains. For example, flags of 0x20 skip the
     * 0xDF and 0x80 blocks and only re-apply the checkbox listener.
     */
    override fun setClickHandler(clickHandler: LoginFragment.LoginActionsHolder?) {
        this.mClickHandler = clickHandler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Copying and zeroing under the lock means a change arriving while views are updated sets
        // fresh bits and causes another pass instead of being lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        // These defaults apply when the view model or a field is null: null text, visibility 0 and
        // an unchecked password toggle.
        var usernameString: String? = null
        var viewModelUserNameVisibility = 0
        var viewModelUsername: StringObservableField? = null
        var viewModelPasswordString: String? = null
        var viewModelPasswordVisibility = 0
        var viewModelShowPasswordBoolean = false
        var viewModelUserNameVisibilityObservableInt: ObservableInt? = null
        var viewModelPassword: StringObservableField? = null
        var viewModelPasswordVisibilityObservableInt: ObservableInt? = null
        var viewModelShowPassword: BooleanObservableField? = null

        val clickHandler = mClickHandler
        val viewModel = mViewModel

        // Read only when 0x20 or 0x80 is set. Otherwise the value stays null, but it is also not
        // applied, since the apply step uses the same 0xA0 mask.
        val clickHandlerCheckedChangeListener =
            if (dirtyFlags and 0xA0L != 0L && clickHandler != null) clickHandler.checkedChangeListener else null

        // 0xDF is every bit except 0x20, so a change to the click handler alone skips all
        // view-model reads.
        if (dirtyFlags and 0xDFL != 0L) {


            if (dirtyFlags and 0xC1L != 0L) {

                viewModelUsername = viewModel?.username
                // The first argument is the localFieldId that onFieldChange later receives.
                // Registering a different observable under the same id replaces the old one, so a
                // swapped view model's fields stop driving this binding.
                updateRegistration(0, viewModelUsername)

                if (viewModelUsername != null) usernameString = viewModelUsername.get()
            }
            if (dirtyFlags and 0xC2L != 0L) {

                viewModelUserNameVisibilityObservableInt = viewModel?.userNameVisibility
                updateRegistration(1, viewModelUserNameVisibilityObservableInt)
                if (viewModelUserNameVisibilityObservableInt != null) viewModelUserNameVisibility =
                    viewModelUserNameVisibilityObservableInt.get()
            }
            if (dirtyFlags and 0xC4L != 0L) {

                viewModelPassword = viewModel?.password
                updateRegistration(2, viewModelPassword)
                if (viewModelPassword != null) viewModelPasswordString = viewModelPassword.get()
            }
            if (dirtyFlags and 0xC8L != 0L) {

                viewModelShowPassword = viewModel?.passwordVisible
                updateRegistration(3, viewModelShowPassword)
                var viewModelShowPassword_Get: Boolean? = null
                if (viewModelShowPassword != null) viewModelShowPassword_Get =
                    viewModelShowPassword.get()
                // A null Boolean leaves the toggle false; otherwise safeUnbox unwraps the boxed
                // value.
                if (viewModelShowPassword_Get != null) viewModelShowPasswordBoolean =
                    ViewDataBinding.safeUnbox(viewModelShowPassword_Get)
            }
            if (dirtyFlags and 0xD0L != 0L) {

                viewModelPasswordVisibilityObservableInt = viewModel?.passwordVisibility
                updateRegistration(4, viewModelPasswordVisibilityObservableInt)
                if (viewModelPasswordVisibilityObservableInt != null) viewModelPasswordVisibility =
                    viewModelPasswordVisibilityObservableInt.get()
            }
        }

        // Listeners and text watchers are set only in this full-rebind branch.
        if (dirtyFlags and 0x80L != 0L) {


            btnLogin.setOnClickListener(
                ClickHandler(
                    LongArray(2), loginClickListener, 3
                )
            )

            tvRegister.setOnClickListener(registerClickListener)

            tvForgotPassword.setOnClickListener(forgotPasswordListener)

            TextViewBindingAdapter.setTextWatcher(usernameInput, null, null, null, usernameWatcher)

            clearUsernameButton.setOnClickListener(clearTextListener)

            TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, passwordWatcher)
        }
        // Each apply step uses the same mask as its read step, so a view is written only when its
        // value was read in this pass.
        if (dirtyFlags and 0xc1L != 0L) {

            TextViewBindingAdapter.setText(usernameInput, usernameString)
        }
        if (dirtyFlags and 0xc2L != 0L) {


            clearUsernameButton.visibility = viewModelUserNameVisibility
        }
        if (dirtyFlags and 0xc4L != 0L) {

            TextViewBindingAdapter.setText(passwordInput, viewModelPasswordString)
        }
        if (dirtyFlags and 0xc8L != 0L) {


            // Switches how passwordInput shows its text; the checkbox's checked state is left
            // unchanged.
            CheckBoxBindingAdapter.setPasswordVisible(passwordInput, viewModelShowPasswordBoolean)
        }
        if (dirtyFlags and 0xd0L != 0L) {

            showPasswordCheckBox.visibility = viewModelPasswordVisibility
        }
        if (dirtyFlags and 0xa0L != 0L) {

            CheckBoxBindingAdapter.setCheckedChangeListener(showPasswordCheckBox, clickHandlerCheckedChangeListener)
        }
    }

    /**
     * Reads the flags under the same lock the writers use, so bits set from another thread are
     * seen.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Returns false for any localFieldId outside 0 to 4, so no rebind is requested for it.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelUsername(observable as StringObservableField?, fieldId)
            }
            1 -> {
                return onChangeViewModelUserNameVisibility(observable as ObservableInt?, fieldId)
            }
            2 -> {
                return onChangeViewModelPassword(observable as StringObservableField?, fieldId)
            }
            3 -> {
                return onChangeViewModelShowPassword(observable as BooleanObservableField?, fieldId)
            }
            4 -> {
                return onChangeViewModelPasswordVisibility(observable as ObservableInt?, fieldId)
            }
        }
        return false
    }

    /**
     * Only fieldId 0, the whole-object change id, marks bit 0x1. Any other id returns false and
     * requests nothing. The four callbacks below follow the same rule for bits 0x2, 0x4, 0x8 and
     * 0x10.
     */
    private fun onChangeViewModelUsername(observable: StringObservableField?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelUserNameVisibility(observable: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPassword(observable: StringObservableField?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelShowPassword(observable: BooleanObservableField?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPasswordVisibility(observable: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Every branch does nothing while no click handler is set, so clicks before setClickHandler
     * are ignored.
     */
    override fun onIndexSelected(index: Int) {
        when (index) {
            1 -> {
                val handler = this.mClickHandler
                if (handler != null) {
                    // When this fragment's view model is the one bound here, the set raises
                    // onFieldChange with id 0, and the next rebind writes the empty text into
                    // usernameInput.
                    handler.fragment.mViewModel.username.set("")
                }
            }
            3 -> {
                val handler = this.mClickHandler
                if (handler != null) {
                    // The keyboard is hidden before navigating so it does not stay open over the
                    // next destination.
                    handler.fragment.activity.hideKeyboard()
                    handler.fragment.nav()
                        .navigateAction(com.evveza.mobile.R.id.action_loginFragment_to_registerFrgment)
                }
            }
            4 -> {
                val handler = this.mClickHandler
                if (handler != null) {
                    handler.fragment.activity.hideKeyboard()
                    handler.fragment.nav()
                        .navigateAction(com.evveza.mobile.R.id.action_loginFragment_to_quenMatKhauFrgment)
                }
            }
        }
    }

    /**
     * Completes the two-way path: typed text goes into the view model's username field, and that
     * field's change callback marks bit 0x1 for the next rebind. With a null view model or a null
     * field, the text is dropped.
     */
    inner class UsernameWatcher : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(usernameInput)
            val viewModel = mViewModel
            if (viewModel != null) {
                val username = viewModel.username
                username?.set(textString)
            }
        }
    }

    /**
     * Works like UsernameWatcher but copies passwordInput into the password field, whose change
     * marks bit 0x4.
     */
    inner class PasswordWatcher : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(passwordInput)
            val viewModel = mViewModel
            if (viewModel != null) {
                val field = viewModel.password
                field?.set(textString)
            }
        }
    }
}
