package widget

import android.widget.EditText

/** An input with a clear button: the clear click empties editText, then calls onTextCleared. */
interface ClearableInput {
    val editText: EditText?

    fun onTextCleared()
}

/** Something a click hands its action to. */
fun interface ActionHandler {
    fun handleAction()
}
