/*
 * Failure handler that clears the loading state and shows a dialog with the error's message. When
 * the exception carries no message, it shows the generic try-again string instead.
 */
package app.dorsavan.callbacks

import app.ui.showDialog
import com.evveza.mobile.R
import com.evveza.mobile.dorsavan.ReadComicFragment
import me.hgj.jetpackmvvm.network.AppException

class ShowErrorOnFailure(private val fragment: ReadComicFragment)  : (AppException) -> Unit {

        override fun invoke(error: AppException) {
            fragment.loadsir.showSuccess()
            when(error.message){
                null ->{
                    fragment.showDialog(fragment.getString(R.string.all_error_try_again))
                }else->{
                fragment.showDialog(error.message!!)

            }
            }
        }

}
