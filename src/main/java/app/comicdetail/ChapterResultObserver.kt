/*
 * Handles results for the comic detail screen, and mode decides the payload: 0 reads a chapter
 * list, anything else a follow message. A chapter list is stored in the request view model, shows
 * the read button and sets the chapter position from MMKV or from the list's last index. The
 * button is then wired to ComicDetailClickListener in mode 1.
 */
package app.comicdetail

import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.lifecycle.Observer
import com.evveza.mobile.R
import com.evveza.mobile.comic_detail.ComicDetailFragment
import com.evveza.mobile.model.comic_list_chapter.DataChapter
import com.tencent.mmkv.MMKV
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState
import unnamed.FollowMessage
import unnamed.showErrorMessage

/**
 * List chapter → cache chapterData, compute chapterPosition (từ MMKV
 * nếu đã lưu, hoặc phần tử cuối của list_chap),
 * populate btnRead với "Đọc tiếp <chapName>".
 */
class ChapterResultObserver(
    private val fragment: ComicDetailFragment,
    private val mode: Int
) : Observer<Any?> {

    /**
     * Only the ResultState part of each cast is checked at runtime, so the payload type depends on
     * mode matching the value being observed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(resultState: Any?) {

        when(mode){
            0 -> {
                fragment.parseState(
                    resultState as ResultState<DataChapter>,
                    onSuccess = { data: DataChapter ->


                        fragment.requestViewModel.chapterData = data




                        fragment.requireView().findViewById<Button>(R.id.btnRead).visibility = View.VISIBLE

                        // Vị trí đã lưu trong MMKV, -1 nếu không có
                        val mmkv = MMKV.defaultMMKV()
                        val savedPos = mmkv.decodeInt(fragment.requestViewModel.storyId, -1)
                        if (savedPos >= 0) {
                            try{
                                // The position is assigned before the chapter lookup, so it stays
                                // savedPos even if the next line throws.
                                fragment.requestViewModel.chapterPosition = savedPos
                                // A saved position of 3 labels the button with "Đọc tiếp" and the
                                // name of list_chap[3]. An index past the end throws and is
                                // caught, so the button keeps its earlier text.
                                fragment.requireView().findViewById<Button>(R.id.btnRead).text = "Đọc tiếp ${fragment.requestViewModel.chapterData.list_chap[savedPos].name}"
                            }catch (e:Exception){
                                e.printStackTrace()
                            }

                        } else {

                            // With no saved position the last index is used and the button text is
                            // not changed. Twelve chapters give 11, and an empty list gives -1.
                            fragment.requestViewModel.chapterPosition = fragment.requestViewModel.chapterData.list_chap.size - 1
                        }

                        fragment.requireView().findViewById<Button>(R.id.btnRead).setOnClickListener(ComicDetailClickListener(fragment,1))

                    },
                    onError = { e ->
                        fragment.loadsir.showErrorMessage("Có lỗi xảy ra, vui lòng kiểm tra kết nối mạng")
                        Toast.makeText(fragment.requireActivity(), "${fragment.getString(R.string.all_network_error)}. ${fragment.getString(R.string.all_try_again)}", Toast.LENGTH_SHORT).show()
                    }
                )
            }
            else->{
                // Follow results only matter on failure, which shows the same message and toast as
                // mode 0.
                fragment.parseState(
                    resultState as ResultState<FollowMessage>,
                    onSuccess = { data: FollowMessage ->
                        // chưa làm gì
                    },
                    onError = { e ->
                        fragment.loadsir.showErrorMessage("Có lỗi xảy ra, vui lòng kiểm tra kết nối mạng")
                        Toast.makeText(fragment.requireActivity(), "${fragment.getString(R.string.all_network_error)}. ${fragment.getString(R.string.all_try_again)}", Toast.LENGTH_SHORT).show()
                    }
                )
            }
        }


    }
}
