/*
 * Update prompt that ApkUpdater drives through UpdateDialogCallback. showUpdateDialog stores the
 * version, texts, update type and skip option, then shows this fragment, and onViewCreated reads
 * those fields to fill the layout, so they must be set before showing. The confirm button starts
 * the download with the stored type, and progress and failure callbacks then update the bar and
 * the button text. A dismissed flag, set on dismissal and cleared on the next show, makes later
 * callbacks return without touching the view.
 */
package updater

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.listeners.ClickHandler
import com.kelin.apkUpdater.ApkUpdater
import com.kelin.apkUpdater.UpdateType
import com.evveza.mobile.R

class ApkUpdateDialog(val updater: ApkUpdater, val themeResId: Int = R.style.KelinApkUpdaterUpdateDialog) :
    DialogFragment(), UpdateDialogCallback {

    private var titleText: CharSequence? = null
    private var contentText: CharSequence? = null
    private var versionName: String? = null
    private var canSkipVersion = false
    private var updateType: UpdateType = UpdateType.UPDATE_WEAK

    // 响应弹窗关闭指令标记
    private var dismissed = false
    /**
     * Set by a download failure so that the next progress update switches the button from the
     * failure text back to the loading text.
     */
    private var showProgressPending = false

    fun isForceUpdate(): Boolean {
        return updateType == UpdateType.UPDATE_FORCE
    }

    init {
        // Back press and outside taps cannot close the dialog; only the close icon or a dismiss
        // call can.
        isCancelable = false
    }

    override fun showUpdateDialog(
        activity: Activity,
        versionName: String?,
        titleText: CharSequence?,
        contentText: CharSequence?,
        updateType: UpdateType,
        canSkipVersion: Boolean
    ) {
        // Cleared so an instance shown again reacts to callbacks after an earlier dismissal.
        dismissed = false

        this.updateType = updateType
        this.versionName = versionName
        this.titleText = titleText
        this.contentText = contentText
        this.canSkipVersion = canSkipVersion

        // A destroyed activity makes this a silent no-op; an activity that is not a
        // FragmentActivity throws instead.
        if (!activity.isDestroyed) {
            if (activity is FragmentActivity) {
                val manager = activity.supportFragmentManager
                this.show(manager, ApkUpdateDialog::class.java.name)
            } else {
                throw IllegalStateException("Only support FragmentActivity!")
            }
        }
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        // dismiss() forwards here, so both dismissal paths set the flag.
        dismissed = true
    }

    override fun onDownloadFailed() {
        if (dismissed) return

        showProgressPending = true
        // false puts the unstable-network retry text on the confirm button.
        setLoadingText(false)
    }

    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun onProgressUpdated(progress: Int) {
        if (dismissed) return

        // Restores the loading text once, on the first progress update after a failure.
        if (showProgressPending) {
            showProgressPending = false
            setLoadingText(true)

        }

        val pbKelinApkUpdaterProgress =
            requireView().findViewById<ProgressBar>(R.id.pbKelinApkUpdaterProgress)
        pbKelinApkUpdaterProgress.progress = progress

    }

    /**
     * Supplies the theme passed to the constructor, which defaults to KelinApkUpdaterUpdateDialog.
     */
    override fun getTheme(): Int {
        return themeResId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_kelin_apk_updater_def_update, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialise view elements
        val version = versionName
        val title = titleText
        val content = contentText
        val canSkip = this.canSkipVersion

        val skipTV = view.findViewById<TextView>(R.id.tvKelinApkUpdaterSkipThisVersion)
        // The skip link appears only for a weak update that allows skipping; forced updates never
        // show it.
        skipTV.visibility = if (updateType == UpdateType.UPDATE_WEAK && canSkip) View.VISIBLE else View.GONE
        skipTV.setOnClickListener { }

        val dismissIV = view.findViewById<AppCompatImageView>(R.id.ivKelinApkUpdaterUpdateDialogDismiss)
        // INVISIBLE keeps the icon's layout space, unlike the GONE used for the skip link.
        dismissIV.visibility = if (isForceUpdate()) View.INVISIBLE else View.VISIBLE
        dismissIV.setOnClickListener {
            dismiss()
        }

        view.findViewById<TextView>(R.id.tvKelinApkUpdaterVersion).text = version
        view.findViewById<TextView>(R.id.tvKelinApkUpdaterTitle).text = title
        view.findViewById<TextView>(R.id.tvKelinApkUpdaterUpdateContent).text = content

        view.findViewById<TextView>(R.id.tvKelinApkUpdaterSure).apply {
            text = if (isForceUpdate()) "Cập nhật" else "Cập nhật ngay"
            setOnClickListener {
                // ClickHandler runs before the download starts, with the update type saved by
                // showUpdateDialog.
                ClickHandler(it, this@ApkUpdateDialog, 2).onClick(it)
                updater.startDownload(this@ApkUpdateDialog.updateType)
            }
        }

        // Each newly created view starts with the bar at DEFAULT_FLAG, which is 0.
        view.findViewById<ProgressBar>(R.id.pbKelinApkUpdaterProgress).progress = DEFAULT_FLAG
    }

    fun setLoadingText(isLoading: Boolean) {
        // Uses the nullable view, so it does nothing when no view exists, unlike
        // onProgressUpdated.
        val tvUpdate = view?.findViewById<TextView>(R.id.tvKelinApkUpdaterSure)
        tvUpdate?.text = if (isLoading) {
            "Đang tải..."
        } else {
            "Kết nối mạng không ổn định, vui lòng thử lại..."
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
