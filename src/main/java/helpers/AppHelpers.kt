package helpers

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner

/**
 * The loading dialog that the base activities and fragments show while a request runs. One at a
 * time: showing again replaces the dialog that is up.
 */
object AppHelpers {
    var loadingDialog: MaterialDialog? = null

    fun showActivityLoading(activity: Activity, message: String) = show(activity, activity as? LifecycleOwner, message)

    fun showFragmentLoading(fragment: Fragment, message: String) {
        fragment.activity?.let { show(it, fragment.viewLifecycleOwner, message) }
    }

    private fun show(activity: Activity, owner: LifecycleOwner?, message: String) {
        loadingDialog?.dismiss()
        loadingDialog = MaterialDialog(activity).cancelable(false).message(text = message)
            .apply { owner?.let { lifecycleOwner(it) } }
            .also { it.show() }
    }
}
