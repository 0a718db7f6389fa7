package binding

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.CompoundButton
import android.widget.EditText

/**
 * Binding adapters of the account screens: the "show password" check boxes and the password
 * fields they unmask.
 */
object CheckBoxBindingAdapter {

    /** Shows the field's text in clear when visible is true, masked otherwise; the cursor stays at the end. */
    @JvmStatic
    fun setPasswordVisible(editText: EditText, visible: Boolean) {
        editText.transformationMethod =
            if (visible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        editText.setSelection(editText.text.length)
    }

    @JvmStatic
    fun setCheckedChangeListener(checkBox: CompoundButton, listener: CompoundButton.OnCheckedChangeListener?) {
        checkBox.setOnCheckedChangeListener(listener)
    }
}
