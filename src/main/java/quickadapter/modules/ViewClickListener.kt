/*
 * Routes clicks from several screens through one listener: clickType picks the branch, and target
 * is cast to the type that branch needs. Each listener must therefore pair a clickType with a
 * matching target, or the cast throws ClassCastException. The branches retry load-more, toggle
 * password masking, skip an app update, open comments, submit a prepaid card and raise a quantity.
 * Any other clickType opens or closes a spinner.
 */
package quickadapter.modules

import android.content.Context
import android.os.SystemClock
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.evveza.mobile.R
import com.evveza.mobile.comic_detail.IntroFragment
import com.evveza.mobile.napxu.NapxuFragment
import com.evveza.mobile.quametra.QuameTraFragment
import com.skydoves.powerspinner.PowerSpinnerView
import com.tencent.mmkv.MMKV
import charge.submitCard
import textfield.PasswordToggle
import app.ui.LoadingStateCallback
import app.ui.showDialog
import updater.ApkUpdateDialog
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.request

class ViewClickListener(val target:Any, val clickType:Int):View.OnClickListener {

    override fun onClick(it:View?) {
        when(clickType){
            0->{//Load more view
                val loadMoreModule = target as LoadMoreModule
                // A click does nothing while the status is Loading, or any value other than Fail
                // or Complete.
                if(loadMoreModule.loadMoreStatus == LoadMoreModule.LoadMoreStatus.Fail)loadMoreModule.loadMore()
                else if(loadMoreModule.loadMoreStatus == LoadMoreModule.LoadMoreStatus.Complete) {
                    loadMoreModule.loadMore()
                }
            }
            1->{//Password icon
                val passwordToggle = target as PasswordToggle
                val view = passwordToggle.passwordField ?: return
                // The selection end is read before the transformation changes so the cursor can be
                // put back afterwards. A value of -1 means no selection and is skipped.
                val selection = view.selectionEnd
                // Despite its name, this is true while the text is masked, so masked text is
                // revealed and revealed text is masked.
                val isVisible = view.transformationMethod is PasswordTransformationMethod
                if (isVisible) {view.transformationMethod = null} else {view.transformationMethod = PasswordTransformationMethod.getInstance()}

                if (selection >= 0) {view.setSelection(selection)}
                passwordToggle.refreshPasswordIcon()
            }
            2->{//No update click
                val dialog = target as ApkUpdateDialog
                dialog.dismissAllowingStateLoss()
                val updater = dialog.updater

                // 记录用户选择不再提示的版本
                updater.updateInfo?.apply {
                    // Stores the version code the user skipped. This runs only when updateInfo is
                    // non-null.
                    updater.context.getSharedPreferences("com_kelin_apkUpdater_config", Context.MODE_PRIVATE).edit()
                        .putInt("com.kelin.apkUpadater.sp_key_sp_key_skipped_version", versionCode).apply()
                }
                val callback = updater.callback
                callback?.apply {
                    // Listeners get the check result first, then onCompleted.
                    callback.onFailed(updater.haveNewVersion, true, updater.localVersionName(), updater.updateType())
                    callback.onCompleted()
                }
            }
            3->{//Comment button
                val fragment = target as IntroFragment
                fragment.nav().navigateAction(R.id.action_comicDetailFragment_to_commentFragment)
            }
            4->{//Card charge button
                val fragment = target as NapxuFragment
                // elapsedRealtime counts from boot and ignores wall-clock changes. With
                // lastClickTime 10000 and now 20000, the gap is 10000 ms, which is under 15000, so
                // only the wait toast shows.
                if ((SystemClock.elapsedRealtime() - fragment.lastClickTime) < 15000L) {
                    Toast.makeText(fragment.context, "Thí chủ xin bình tĩnh, chờ 15s để thực hiện lại", Toast.LENGTH_LONG).show()
                } else {
                    // The timestamp is updated before validation, so a click rejected for an empty
                    // field still starts a new 15 s wait.
                    fragment.lastClickTime = SystemClock.elapsedRealtime()
                    if (fragment.mViewModel.cardCode.get().isEmpty()) {
                        fragment.showDialog("Mã thẻ trống")
                        return
                    }
                    if (fragment.mViewModel.cardSerial.get().isEmpty()) {
                        fragment.showDialog("Mã serial trống")
                        return
                    }

                    // The loading state is shown only after both card code and serial are
                    // non-empty.
                    fragment.loadService.showCallback(LoadingStateCallback::class.java)
                    val viewModel = fragment.mViewModel
                    // The token comes from the MMKV key myToken, with the given default when the
                    // key is missing.
                    val token: String = MMKV.defaultMMKV().decodeString("myToken", "")
                    val pin    = fragment.mViewModel.cardCode.get()
                    val serial = fragment.mViewModel.cardSerial.get()
                    val type   = fragment.mViewModel.cardType
                    val denomination = fragment.mViewModel.denomination
                    try {
                        // The result is delivered to chargeResult. The catch only sees exceptions
                        // thrown by the request call itself and just prints them.
                        viewModel.request({
                            submitCard(token, pin, serial, type, denomination)
                        }, viewModel.chargeResult)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            5->{
                val fragment = target as QuameTraFragment
                // Increments the view model count first, then writes the new value into the
                // etQuantity field.
                fragment.mViewModel.quantity++
                fragment.requireView().findViewById<EditText>(R.id.etQuantity).setText(fragment.mViewModel.quantity.toString())
            }
            else -> (target as PowerSpinnerView).showOrDismiss()
        }
    }
}
