package textfield

import android.widget.EditText
import android.widget.ImageView

/**
 * A password box with a show/hide icon: refreshPasswordIcon marks the icon selected while the
 * box shows its text and unselected while it masks it.
 */
class PasswordToggle(var passwordField: EditText?, private val toggleIcon: ImageView?) {
    fun refreshPasswordIcon() {
        toggleIcon?.isSelected = passwordField?.transformationMethod == null
    }
}
