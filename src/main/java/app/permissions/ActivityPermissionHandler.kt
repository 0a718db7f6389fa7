/*
 * Checks and requests the draw-over-other-apps permission for an activity, and answers every
 * permission it is asked about with that one overlay state. On API 23 and up the check calls
 * Settings.canDrawOverlays; below that it calls AppOpsManager.checkOp by reflection. A request
 * launches the intent from settingsAction through SettingsLauncher, and when that activity
 * returns, the overlay state is read again to report what is still missing.
 */
package app.permissions

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build
import android.provider.Settings
import app.permission.Permission
import app.permission.fragment.PermissionRequester
import permissions.ActivityResultHandler
import permissions.SettingsLauncher

class ActivityPermissionHandler(activity: Activity) : PermissionApplicant(activity) {

    override fun canRequestPermission(router: PermissionRequester, permission: Permission): Boolean = true

    val hasOverlayPermission: Boolean
        get() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return Settings.canDrawOverlays(activity)
            } else {
                val manager = activity.applicationContext.getSystemService(Context.APP_OPS_SERVICE)
                if (manager != null) {
                    try {
                        // If the reflective lookup or call throws, the catch falls through to
                        // return false, so any failure counts as not granted.
                        val method = manager.javaClass.getMethod(
                            "checkOp",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            String::class.java
                        )

                        val result = method.invoke(
                            manager,
                            24, // this is the value of OP_SYSTEM_ALERT_WINDOW
                            Binder.getCallingUid(),
                            activity.packageName
                        )
                        // The reflective result is boxed, so == compares it to MODE_ALLOWED by
                        // value; any other mode means denied.
                        return result == AppOpsManager.MODE_ALLOWED
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            return false
        }

    /**
     * The given permission is ignored.
     */
    override fun isGranted(permission: Permission): Boolean = hasOverlayPermission

    override fun requestPermissions(
        router: PermissionRequester, permissions: Array<Permission>, onResult: (Array<Permission>) -> Unit
    ) {
        val intent = settingsAction.createIntent(activity)
        SettingsLauncher.launcherFor(activity).launch(
            intent, null, ActivityResultHandler {
                // This is read again after settings returns, because the user may have changed it
                // there; an empty array means nothing is still denied.
                if (hasOverlayPermission) {
                    onResult(emptyArray())
                } else {
                    onResult(permissions)
                }
            }
        )
    }

}
