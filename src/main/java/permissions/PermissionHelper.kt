/*
 * Provides the lowercased device manufacturer and the permissions that an app's own package
 * declares.
 */
package permissions

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.permission.Permission
import java.lang.ref.WeakReference
import java.util.Locale

class PermissionHelper {

    /**
     * Held weakly, so the helper does not keep the context alive.
     */
    private val context: WeakReference<Context>
    private val permissionInfos = ArrayList<Permission>()

    constructor(context: WeakReference<Context> ) {
        this.context = context
    }


    companion object {
        /**
         * Computed once, when the companion object is first loaded.
         */
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.CHINA)

        @Throws(PackageManager.NameNotFoundException::class)
        fun getRequestedPermissions(context: Context): Array<String> {
            // Without GET_PERMISSIONS, requestedPermissions is not filled in.
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
            return packageInfo.requestedPermissions
        }
    }

}
