/*
 * One click listener whose action code decides what a click does, casting target and data to the
 * types that code expects. It handles a toolbar back call, a tag selection toggle, a gallery pick
 * that closes its dialog, or a spinner item selection. A target or data of the wrong type throws
 * on the cast.
 */
package unnamed

import android.view.View

import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import app.callback.ValueCallback
import com.framework.tagflow.bean.BaseTagBean
import com.skydoves.powerspinner.IconSpinnerAdapter
import com.framework.tagflow.MultiTagFlowLayout
import kotlin.jvm.internal.Ref.IntRef
import media.picker.PickSource
import ui.tag.TagView

class ActionClickListener(
    val target: Any,
    val data: Any,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // target = onBack, data = toolbar
                val onBack = target as (Toolbar) -> Unit
                val toolbar = data as Toolbar
                onBack(toolbar)
            }
            1 -> {
                // target = MultiTagFlowLayout, data = vị trí tag
                val multiTagFlowLayout = target as MultiTagFlowLayout
                val mPosition = data as IntRef

                // Clicks on views other than TagView are ignored; the adapter and
                // tagStatusCallBack must both be set, or the !! throws.
                if (v is TagView) {

                    val isChecked = v.isSelected

                    val tagFlowData = multiTagFlowLayout.adapter!!
                    var tagBean: BaseTagBean? = null

                    val position = mPosition.element

                    if (position >= 0 && position < tagFlowData.tagDatas.size) {

                        val element = tagFlowData.tagDatas[position]

                        if (element is BaseTagBean) {
                            tagBean = element
                        }
                    }

                    // The state is read before the toggle below, so an unselected tag reports
                    // tagChecked and then becomes selected, while a selected one reports
                    // tagUnChecked and then clears.
                    if (!isChecked) {

                        multiTagFlowLayout.tagStatusCallBack!!
                            .tagChecked()

                    } else {

                        multiTagFlowLayout.tagStatusCallBack!!
                            .tagUnChecked()
                    }

                    v.isSelected = !v.isSelected
                }
            }

            2 -> {
                // target = listener, data = dialog chọn nguồn ảnh
                val listener = target as ValueCallback<PickSource>
                val bottomSheetDialog = data as AppCompatDialog

                listener.onResult(PickSource.GALLERY)
                bottomSheetDialog.dismiss()
            }

            // target = ViewHolder, data = adapter
            else -> {
                // Any action other than 0, 1 or 2 lands here.
                val viewHolder = target as IconSpinnerAdapter.IconSpinnerViewHolder
                val adapter = data as IconSpinnerAdapter

                val pos = viewHolder.bindingAdapterPosition
                // NO_POSITION means the holder is not bound to an item, so the click is dropped.
                if (pos != RecyclerView.NO_POSITION) {
                    adapter.notifyItemSelected(pos)
                }
            }
        }
    }
}
