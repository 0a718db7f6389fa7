/*
 * Failure callback for ChapterListFragment's parseState. Any AppException shows a short toast
 * built from the network-error and try-again strings, without the exception's own details.
 */
package app.comicdetail

import android.widget.Toast
import com.evveza.mobile.R
import me.hgj.jetpackmvvm.network.AppException

class NetworkErrorToastHandler(val fragment: ChapterListFragment) : (AppException) -> Unit {
  override fun invoke(exception: AppException) {
      Toast.makeText(fragment.requireActivity(), "${fragment.getString(R.string.all_network_error)}. ${fragment.getString(R.string.all_try_again)}", Toast.LENGTH_SHORT).show()
  }
}
