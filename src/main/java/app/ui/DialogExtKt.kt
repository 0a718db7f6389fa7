/*
 * Provides two extensions: one shows a MaterialDialog bound to the fragment's view lifecycle, and
 * one runs a navigation action only when a stored login flag is set. The dialog's action button
 * text is tinted from a stored "color" preference, which is expected to hold an opaque ARGB int or
 * 0. The login check reads the default MMKV store, so MMKV must be initialized before
 * navigateIfLoggedIn is called.
 */
@file:JvmName("DialogExtKt")

package app.ui

import android.graphics.Color
import android.preference.PreferenceManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.evveza.mobile.R
import com.tencent.mmkv.MMKV
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * Show an alert dialog with the specified message and default title "Thông báo".
 */
@JvmOverloads
fun Fragment.showDialog(
    message: String,
    title: String = "Thông báo",
    positiveButtonText: String =  "OK",
    positiveAction: () -> Unit = DismissAction,
    negativeButtonText: String = "",
    negativeAction: () -> Unit = NoOpAction
) {
    // When the fragment is not attached, activity is null and no dialog is shown.
    activity?.let { hostActivity ->
        MaterialDialog(hostActivity).cancelable(true).lifecycleOwner(viewLifecycleOwner).show {
            title(text = title)
            message(text = message)
            positiveButton(text = positiveButtonText, click = { positiveAction() })
            // An empty negative label, which is the default, means no negative button is added and
            // negativeAction is never wired.
            if (negativeButtonText.isNotEmpty()) {
                negativeButton(text = negativeButtonText, click = { negativeAction() })
            }
            // A stored color that is neither 0 nor fully opaque falls back to the primary color
            val positiveButton = getActionButton(WhichButton.POSITIVE)
            // This default is used when no "color" preference has been stored.
            val positiveDefaultColor = ContextCompat.getColor(hostActivity, R.color.colorPrimary)
            var positiveColor = PreferenceManager.getDefaultSharedPreferences(hostActivity).getInt(
                "color", positiveDefaultColor)
            // For example, 0x80FF0000 has alpha 128 and is replaced, 0xFFFF0000 is kept, and 0 is
            // kept as is.
            if (positiveColor != 0 && Color.alpha(positiveColor) != 255) {
                positiveColor = positiveDefaultColor
            }
            positiveButton.updateTextColor(positiveColor)
            // The negative button gets the same color treatment whether or not a negative button
            // was added.
            val negativeButton = getActionButton(WhichButton.NEGATIVE)
            val negativeDefaultColor = ContextCompat.getColor(hostActivity, R.color.colorPrimary)
            var negativeColor = PreferenceManager.getDefaultSharedPreferences(hostActivity).getInt(
                "color", negativeDefaultColor)
            if (negativeColor != 0 && Color.alpha(negativeColor) != 255) {
                negativeColor = negativeDefaultColor
            }
            negativeButton.updateTextColor(negativeColor)
        }
    }
}

fun NavController.navigateIfLoggedIn(action: NavController.() -> Unit) {
    // If the "login" flag is false or absent, the action is skipped and the app navigates to the
    // login destination instead.
    if (MMKV.defaultMMKV().decodeBool("login", false)) {
        // The action runs with this NavController as its receiver.
        action()
    } else {
        navigateAction(R.id.action_to_loginFragment)
    }
}
