// Stand-in for DialogSheet (com.marcoscg.dialogsheet) under the obfuscated names the almeto dialog handlers call.
package p5

import android.content.Context
import android.view.View
import com.marcoscg.dialogsheet.DialogSheet

class ooooooo_2(val oOOOooo: Context) : DialogSheet(oOOOooo) {
    var OoOoooo by this::coloredNavigationBar

    /** setTitle and setTitleTextSize, called with no value: these sheets have no title, so nothing to apply. */
    fun OoOoooo() {}
    fun OOOoooo() {}

    fun oOooooo(message: CharSequence) = setMessage(message)
    fun Ooooooo(cancelable: Boolean) = setCancelable(cancelable)
    fun OOooooo(text: CharSequence, listener: View.OnClickListener) = setPositiveButton(text, listener)
    fun ooooooo(colorRes: Int) = setButtonsColorRes(colorRes)
    fun OooOooo() = show()
}
