/*
 * Callback that starts buying the current chapter. It shows the loading state, then asks the
 * reader view model to run BuyChapterCoroutine for the chapter id held in the comic-detail view
 * model. The outcome is delivered to buyChapterResult.
 */
package app.dorsavan.callbacks

import androidx.navigation.NavController
import unnamed.showLoadingCallback
import com.evveza.mobile.dorsavan.ReadComicFragment
import comic.read.BuyChapterCoroutine
import me.hgj.jetpackmvvm.ext.request

class RequestChapter (private val fragment: ReadComicFragment) : (NavController) -> Unit {
    override fun invoke(navController: NavController) {
        fragment.loadsir.showLoadingCallback()
        val viewModel = fragment.mViewModel
        val chapterId = fragment.comicDetailViewModel.chapterId
        try {
            viewModel.request(
                { BuyChapterCoroutine(chapterId) },
                viewModel.buyChapterResult
            )
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
