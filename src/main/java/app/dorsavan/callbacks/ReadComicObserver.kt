/*
 * One observer class serves two streams on the reading screen, and observerType picks which one.
 * With type 0, a non-null Int value triggers a request for a logged-in user whose stored token is
 * non-empty. That request records the current story and chapter ids through saveCrawInfo and posts
 * the result to actionResult. Any other type treats the value as a ResultState of chapter data and
 * hands it to parseState. parseState sends success to LoadChapterContent and failure to
 * ShowNetworkError.
 */
package app.dorsavan.callbacks

import androidx.lifecycle.Observer
import com.evveza.mobile.comic_detail.viewmodel.ComicDetailRequestViewModel
import com.evveza.mobile.dorsavan.ReadComicFragment
import com.evveza.mobile.model.readcomic.DataReadComic
import com.tencent.mmkv.MMKV
import app.comicdetail.api.saveCrawInfo
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class ReadComicObserver(val fragment: ReadComicFragment, val observerType: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val DEFAULT_INDEX : Int = 0
        when (observerType) {
            DEFAULT_INDEX -> {
                // Only whether the value is null matters; the number itself is never read, and
                // null does nothing.
                when (val number = value as Int?){
                    null ->{

                    } else->{
                        val isLoggedIn = MMKV.defaultMMKV().decodeBool("login", false)
                        if(isLoggedIn){
                            val comicDetail : ComicDetailRequestViewModel = fragment.comicDetailViewModel
                            val idStory = comicDetail.storyId
                            val idChapter = comicDetail.chapterId
                            println("luu lai")
                            val token : String? = MMKV.defaultMMKV().decodeString("myToken","")
                            if(token!=""){
                                try {
                                    comicDetail.request({ saveCrawInfo(idStory,idChapter) },comicDetail.actionResult)
                                }catch (e:Exception){
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            } else -> {

            fragment.parseState(value as ResultState<DataReadComic>,LoadChapterContent(fragment), ShowNetworkError(fragment))
            }
        }
    }
}
