/*
 * Binds the profile screen layout to a MeViewModel and a MeFragment.PolicyLauncher. Three
 * observable fields feed the coins, info and nickname text views, and ten clickable rows share one
 * IndexCallback. Setters and onFieldChange OR bits into mDirtyFlags under a lock and request a
 * rebind. executeBindings snapshots and clears those bits, then refreshes only the views whose
 * masks intersect them. Each row's IndexClickListener carries a fixed index that onIndexSelected
 * turns into a navigation call or dialog through the current click handler's fragment.
 */
package app.databinding

import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evveza.mobile.R
import com.evveza.mobile.profile.IgnoreNavigationAction
import com.evveza.mobile.profile.MeFragment
import com.evveza.mobile.profile.NavigateToNotificationsAction
import com.evveza.mobile.profile.NavigateToRewardsAction
import com.evveza.mobile.profile.NavigateToTopUpAction
import com.evveza.mobile.profile.ProfileImageResetAction
import com.evveza.mobile.profile.ReturnUnitAction
import com.evveza.mobile.profile.viewmodel.MeViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import app.ui.navigateIfLoggedIn
import app.ui.showDialog
import app.util.IndexClickListener
import androidx.databinding.adapters.TextViewBindingAdapter
import com.marcoscg.dialogsheet.DialogSheet
/**
 * Slots 0 to 13 are the views the binding touches, passed to MeFragmentBinding in its parameter
 * order. A slot holding a view of another type fails its cast at construction.
 */
class MeFragmentBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<out Any?>
) : MeFragmentBinding(
    component, view,
    bindings[9] as LinearLayout?,
    bindings[8] as LinearLayout?,
    bindings[13] as LinearLayout?,
    bindings[10] as LinearLayout?,
    bindings[3] as LinearLayout?,
    bindings[12] as LinearLayout?,
    bindings[5] as LinearLayout?,
    bindings[7] as LinearLayout?,
    bindings[4] as LinearLayout?,
    bindings[11] as LinearLayout?,
    bindings[2] as TextView?,
    bindings[6] as TextView?,
    bindings[1] as TextView?,
    bindings[0] as SwipeRefreshLayout?
), IndexClickListener.IndexCallback {

    /**
     * mapBindings walks the view tree into an array of 26 slots: 0 to 13 for bound views and 14 to
     * 25 for the ids listed in sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) :
            this(component, view, ViewDataBinding.mapBindings(component, view, 26, null, sViewsWithIds))

    // 0x1: badgeCount, 0x2: homelessText, 0x4: guestName, 0x8: viewModel, 0x10: clickHandler, 0x20: all
    var mDirtyFlags = -0x1L
    /**
     * Each listener is built once in init with a fixed index and forwards clicks to
     * onIndexSelected on this binding.
     */
    val mTopUpHistoryListener: IndexClickListener
    val mTopUpListener: IndexClickListener
    val mNotificationsListener: IndexClickListener
    val mRewardsListener: IndexClickListener
    val mLoginListener: IndexClickListener
    val mLogoutListener: IndexClickListener
    val mEditInfoListener: IndexClickListener
    val mChangePasswordListener: IndexClickListener
    val mRegisterListener: IndexClickListener
    val mCopyrightListener: IndexClickListener

    /**
     * Reads under the same lock the setters and executeBindings use, so it sees a consistent flag
     * word.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Sets bit 0x10, but no mask in executeBindings includes it, so nothing is redrawn; the new
     * handler takes effect because onIndexSelected reads mClickHandler at click time.
     */
    override fun setClickHandler(clickHandler: MeFragment.PolicyLauncher?) {
        this.mClickHandler = clickHandler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(1)
        requestRebind()
    }

    /**
     * Replaces rather than ORs the flags. 0x20 is inside every mask in executeBindings, so the
     * next pass refreshes all three texts and reattaches the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Variable id 1 is the click handler and 3 the view model, the ids the setters report.
        when (variableId) {
            1 -> setClickHandler(variable as MeFragment.PolicyLauncher?)
            3 -> setViewModel(variable as MeViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * Bit 0x8 is in the badge, info and nickname masks, so a new view model re-reads and
     * re-registers all three of its fields. For example, dirty 0x8 and 0x29 gives 0x8, so tvCoins
     * updates, while 0x8 and 0x20 gives 0, so the listeners are left alone.
     */
    override fun setViewModel(viewModel: MeViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(3)
        requestRebind()
    }

    public override fun executeBindings() {
        // Snapshotting and zeroing under the lock means changes flagged during this pass land in
        // the cleared word and trigger the next pass instead of being lost.
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        var badgeCountText: String? = null
        var homelessText: String? = null
        var guestNameText: String? = null

        // 0x2f is the union of the three text masks, so the reads are skipped when only the click
        // handler bit 0x10 is set.
        if (dirtyFlags and 0x2fL != 0L) {
            if (dirtyFlags and 0x29L != 0L) {
                val badgeCountField: IntObservableField? = viewModel?.badgeCount
                // Registration ids 0, 1 and 2 are the localFieldId values onFieldChange switches
                // on, so each field's changes set its own dirty bit.
                updateRegistration(0, badgeCountField)
                // A null view model or null field passes "0" to tvCoins rather than null.
                badgeCountText = ((badgeCountField?.get() ?: 0)).toString()
            }
            if (dirtyFlags and 0x2aL != 0L) {
                val homelessTextField: StringObservableField? = viewModel?.homelessText
                updateRegistration(1, homelessTextField)
                homelessText = homelessTextField?.get()
            }
            if (dirtyFlags and 0x2cL != 0L) {
                val guestNameField: StringObservableField? = viewModel?.guestName
                updateRegistration(2, guestNameField)
                guestNameText = guestNameField?.get()
            }
        }
        // The listeners never change after init, so they are attached only on a full rebind.
        if (dirtyFlags and 0x20L != 0L) {
            this.layoutChangePassword.setOnClickListener(mChangePasswordListener)
            this.layoutEditInfo.setOnClickListener(mEditInfoListener)
            this.layoutCopyright.setOnClickListener(mCopyrightListener)
            this.layoutTopUpHistory.setOnClickListener(mTopUpHistoryListener)
            this.layoutLogin.setOnClickListener(mLoginListener)
            this.layoutLogout.setOnClickListener(mLogoutListener)
            this.layoutTopUp.setOnClickListener(mTopUpListener)
            this.layoutRewards.setOnClickListener(mRewardsListener)
            this.layoutRegister.setOnClickListener(mRegisterListener)
            this.layoutNotifications.setOnClickListener(mNotificationsListener)
        }
        // Each mask pairs a field bit with the view model bit and the full-rebind bit. For
        // example, a homelessText change gives dirty 0x2: 0x2 and 0x2a is nonzero while 0x2 and
        // 0x29 is zero, so only tvInfo is touched.
        if (dirtyFlags and 0x2aL != 0L) {
            TextViewBindingAdapter.setText(this.tvInfo, homelessText)
        }
        if (dirtyFlags and 0x29L != 0L) {
            TextViewBindingAdapter.setText(this.tvCoins, badgeCountText)
        }
        if (dirtyFlags and 0x2cL != 0L) {
            TextViewBindingAdapter.setText(this.tvNickname, guestNameText)
        }
    }
    companion object {

        /**
         * Holds ids of views with no binding expressions, mapped to array slots 14 to 25 so
         * mapBindings can place them after the bound views.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.me_linear, 14)
            sViewsWithIds.put(R.id.imageView, 15)
            sViewsWithIds.put(R.id.imgProfileBoder, 16)
            sViewsWithIds.put(R.id.imgProfile, 17)
            sViewsWithIds.put(R.id.textView13, 18)
            sViewsWithIds.put(R.id.ll_mo_chuong_vip, 19)
            sViewsWithIds.put(R.id.scOpenVipAuto, 20)
            sViewsWithIds.put(R.id.enableDarkMode, 21)
            sViewsWithIds.put(R.id.llDieuKhoan, 22)
            sViewsWithIds.put(R.id.llHuongDanSuDung, 23)
            sViewsWithIds.put(R.id.llHoTroFB, 24)
            sViewsWithIds.put(R.id.llLinkTaiApp, 25)
        }
    }
    // only a change of all properties (field id 0) marks the observed field dirty
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // Returning true makes the base class schedule a rebind, and the bit set here picks one
        // text view. For example, localFieldId 2 sets 0x4, and of the text masks only 0x2c for
        // tvNickname matches it.
        when (localFieldId) {
            0 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
            1 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
            2 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }
    /**
     * Every branch copies mClickHandler to a local and does nothing when it is null, so clicks
     * before setClickHandler are dropped. Indices 1, 3, 4 and 8 go through navigateIfLoggedIn,
     * while 2, 5, 6 and 7 call navigateAction with a destination id directly.
     */
    override fun onIndexSelected(sourceIndex: Int) {
        when(sourceIndex) {
            1 -> {
                val clickHandler = mClickHandler
                if (clickHandler != null) {
                    clickHandler.fragment.nav().navigateIfLoggedIn(IgnoreNavigationAction)
                }
            }
            2 -> {
                val clickHandler = mClickHandler
                if (clickHandler != null) {
                    clickHandler.fragment.nav().navigateAction(R.id.action_mainfragment_to_registerFrgment)
                }
            }
            3 -> {
                val clickHandler = mClickHandler
                if (clickHandler != null) {
                    clickHandler.fragment.nav().navigateIfLoggedIn(NavigateToTopUpAction)
                }
            }
            4 -> {
                val clickHandler = mClickHandler
                if (clickHandler != null) {
                    clickHandler.fragment.nav().navigateIfLoggedIn(NavigateToRewardsAction)
                }
            }
            5 -> {
                val clickHandler = mClickHandler
                if (clickHandler != null) {
                    clickHandler.fragment.nav().navigateAction(R.id.action_mainfragment_to_doiThongTinFrgment)
                }
            }
            6 -> {
                val clickHandler = mClickHandler
                if (clickHandler != null) {
                    clickHandler.fragment.nav().navigateAction(R.id.action_mainfragment_to_doiMatKhauFrgment)
                }
            }
            7 -> {
                val clickHandler = mClickHandler
                if (clickHandler != null) {
                    clickHandler.fragment.nav().navigateAction(R.id.action_mainfragment_to_lichSuNapFragment)
                }
            }
            8 -> {
                val clickHandler = mClickHandler
                if (clickHandler != null) {
                    clickHandler.fragment.nav().navigateIfLoggedIn(NavigateToNotificationsAction(clickHandler.fragment))
                }
            }
            // Shows a two-button dialog through showDialog; the confirm button runs
            // ProfileImageResetAction with this fragment and the other button runs
            // ReturnUnitAction.
            9 -> {
                val clickHandler = mClickHandler
                if (clickHandler != null) {
                    val fragment = clickHandler.fragment
                    fragment.showDialog("Bạn muốn đăng xuất?",
                            "Đăng xuất",
                            "Đồng ý",
                            ProfileImageResetAction(fragment),
                            "Bỏ qua",
                            ReturnUnitAction)
                }
            }
            // Builds a cancelable white DialogSheet on the fragment's activity, with a single
            // positive button that is given no listener.
            10 -> {
                val clickHandler = mClickHandler
                if (clickHandler != null) {
                    val dialogSheet = DialogSheet(clickHandler.fragment.requireActivity())
                    dialogSheet.setMessage("Mọi thông tin và hình ảnh của các truyện trên app đều được chúng tôi thu thập từ nhiều nguồn tự do trên internet, chúng tôi không biết chủ sở hữu. Nếu bạn là người sở hữu bộ truyện hoặc bản quyền phát hành truyện. Hãy cung cấp đầy đủ bằng chứng sở hữu của bạn đến địa chỉ mail: support@mail.example. Chúng tôi sẽ ngay lập tức gỡ bỏ truyện theo yêu cầu của bạn. Cảm ơn bạn và thành thật xin lỗi nếu gây thiệt hại cho bạn.")
                    dialogSheet.coloredNavigationBar = true
                    dialogSheet.setCancelable(true)
                    dialogSheet.setPositiveButton("Đồng ý", null)
                    dialogSheet.backgroundColor = Color.WHITE
                    dialogSheet.setButtonsColorRes(R.color.colorPrimary)
                    dialogSheet.show()
                }
            }
        }
    }

    /**
     * The tags of the bound views are cleared and the root is tagged with this binding before the
     * listeners are created.
     */
    init {
        this.layoutChangePassword.setTag(null)
        this.layoutEditInfo.setTag(null)
        this.layoutCopyright.setTag(null)
        this.layoutTopUpHistory.setTag(null)
        this.layoutLogin.setTag(null)
        this.layoutLogout.setTag(null)
        this.layoutTopUp.setTag(null)
        this.layoutRewards.setTag(null)
        this.layoutRegister.setTag(null)
        this.layoutNotifications.setTag(null)
        this.tvInfo.setTag(null)
        this.tvCoins.setTag(null)
        this.tvNickname.setTag(null)
        this.swipeRefresh.setTag(null)
        view.setTag(me.hgj.jetpackmvvm.R.id.dataBinding, this)
        // Each index picks a branch in onIndexSelected. For example, layoutChangePassword gets
        // index 6 and navigates to action_mainfragment_to_doiMatKhauFrgment, and layoutLogout gets
        // 9 and shows the confirm dialog.
        mTopUpHistoryListener = IndexClickListener(this, 7)
        mTopUpListener = IndexClickListener(this, 3)
        mNotificationsListener = IndexClickListener(this, 8)
        mRewardsListener = IndexClickListener(this, 4)
        mLoginListener = IndexClickListener(this, 1)
        mLogoutListener = IndexClickListener(this, 9)
        mEditInfoListener = IndexClickListener(this, 5)
        mChangePasswordListener = IndexClickListener(this, 6)
        mRegisterListener = IndexClickListener(this, 2)
        mCopyrightListener = IndexClickListener(this, 10)
        // Runs after every listener field is assigned, since the 0x20 pass it schedules attaches
        // them to the rows.
        invalidateAll()
    }
}
