/*
 * Click handler for the comic detail screen; the action value picks the behaviour. Action 0
 * toggles following the story, and any other value opens the reader at the chapter at
 * chapterPosition. Following needs the MMKV "login" flag. A request goes out only when a token is
 * stored, and its outcome goes to followStoryResult or unfollowStoryResult in the shared request
 * view model. The bookmark icon is updated locally whether or not a request is sent.
 */
package app.comicdetail

import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.comicdetail.api.followStory
import app.comicdetail.api.unfollowStory
import com.evveza.mobile.R
import com.evveza.mobile.comic_detail.ComicDetailFragment
import com.tencent.mmkv.MMKV
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.request

class ComicDetailClickListener(private val fragment: ComicDetailFragment, private val action: Int): View.OnClickListener {
  override fun onClick(view: View?) {
      when(action) {
          0 -> {
              // When "login" is unset or false, isBookmarked is left alone and only a long toast
              // is shown.
              if (MMKV.defaultMMKV().decodeBool("login", false)) {
                  // Flipped before branching, so the view model's state, not the icon, decides the
                  // branch. Two quick taps send a follow and then an unfollow.
                  fragment.mViewModel.isBookmarked = !fragment.mViewModel.isBookmarked
                  // isBookmarked is flipped just above, so true here means the user chose to
                  // follow.
                  if (fragment.mViewModel.isBookmarked) {  // Follow
                      val model = fragment.requestViewModel
                      val storyId = fragment.requestViewModel.storyId
                      val kv = MMKV.defaultMMKV()
                      val token: String = kv.decodeString("myToken", "")
                      // Only logged-in users with a token can follow
                      if (token != "") {
                          // Exceptions thrown while starting the call are printed and do not stop
                          // the icon update that follows.
                          try {
                              // The bookmark icon changes right away, before followStoryResult
                              // reports back.
                              model.request({ followStory(storyId) }, model.followStoryResult)
                          } catch (e: Exception) {
                              e.printStackTrace()
                          }
                      }
                      // The filled bookmark icon marks the story as followed.
                      fragment.mViewBind.btnBookmark.setImageResource(R.drawable.ic_bookmark)
                  }
                  else {  // Unfollow
                      val model = fragment.requestViewModel
                      val storyId = fragment.requestViewModel.storyId
                      val kv = MMKV.defaultMMKV()
                      val token: String = kv.decodeString("myToken", "")
                      if (token != "") {
                          try {
                              model.request({ unfollowStory(storyId) }, model.unfollowStoryResult)
                          } catch (e: Exception) {
                              e.printStackTrace()
                          }
                      }
                      // ic_bookmark_add marks the story as not followed.
                      fragment.mViewBind.btnBookmark.setImageResource(R.drawable.ic_bookmark_add)
                  }
              }
              else {
                  Toast.makeText(fragment.activity, "Vui lòng đăng nhập", Toast.LENGTH_LONG).show()
              }
          }
          else -> {
              try {
                  // chapterPosition indexes list_chap. A position outside the list throws, and the
                  // catch below turns that into the network-error toast.
                  fragment.requestViewModel.chapterId = fragment.requestViewModel.chapterData.list_chap[fragment.requestViewModel.chapterPosition].id
                  fragment.nav().navigateAction(R.id.action_comicDetailFragment_to_readComicFragment, Bundle().apply {
                      // Only the chapter name goes in the bundle. The chapter id travels through
                      // the shared view model's chapterId, set just above.
                      putString("CHAPTER_NAME", fragment.requestViewModel.chapterData.list_chap[fragment.requestViewModel.chapterPosition].name)
                  })
              } catch (e: Exception) {
                  e.printStackTrace()
                  Toast.makeText(fragment.requireActivity(), "${fragment.getString(R.string.all_network_error)}. ${fragment.getString(R.string.all_try_again)}", Toast.LENGTH_SHORT).show()
              }
          }
      }
  }
}
