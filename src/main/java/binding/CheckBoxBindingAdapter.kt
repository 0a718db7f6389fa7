package binding

import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.CompoundButton
import android.widget.EditText
import java.io.File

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

    /** A file in dir to copy picked content into, named after it, or by the time when it has no name. */
    fun createFile(context: Context, dir: File, fileName: String?): File = File(dir, fileName ?: "image_${System.currentTimeMillis()}.jpg")
}
