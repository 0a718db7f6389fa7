package app.dorsavan.callbacks

import app.ui.showDialogWithDefaults
import com.evveza.mobile.R
import com.evveza.mobile.dorsavan.ReadComicFragment
import me.hgj.jetpackmvvm.network.AppException

class ShowErrorOnFailure(private val fragment: ReadComicFragment)  : (AppException) -> Unit {

        override fun invoke(message: AppException) {
            fragment.loadsir.showSuccess()
            when(message.message){
                null ->{
                    showDialogWithDefaults(fragment, fragment.getString(R.string.all_error_try_again))
                }else->{
                showDialogWithDefaults(fragment, message.message!!)

            }
            }
        }

}
