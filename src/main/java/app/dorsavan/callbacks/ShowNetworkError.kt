/*
 * Failure handler for loading chapter content. With a network available, it treats the error as a
 * locked chapter and shows the buy bar with the price of the chapter at chapterPosition. Without a
 * network, it switches to the error-state screen.
 */
package app.dorsavan.callbacks

import android.view.View
import app.ui.ErrorStateCallback
import com.evveza.mobile.dorsavan.ReadComicFragment
import com.evveza.mobile.model.comic_list_chapter.ListChapter
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.NetworkUtil

class ShowNetworkError(private val fragment: ReadComicFragment)  : (AppException) -> Unit{
    override fun invoke(error: AppException) {

        if(NetworkUtil.isNetworkAvailable(fragment.requireContext())){
            println("vo error")
            fragment.loadsir.showSuccess()
            val vb = fragment.mViewBind
            vb.llBuyVip.visibility = View.VISIBLE
            // chapterPosition must be a valid index into list_chap, or this lookup throws.
            val chapter : ListChapter =
                fragment.comicDetailViewModel.chapterData.list_chap[fragment.comicDetailViewModel.chapterPosition]
            vb.btnBuyChap.text = "Mở khoá(" + chapter.chapPrice + " tinh thạch" + ")"
        }else{
            fragment.loadsir.showCallback(ErrorStateCallback::class.java)
        }

    }
}
