/*
 * Handles the outcome of a permission request, given a request code and an optional exception.
 * With no exception, it reports the permissions that remain denied right away. With an exception,
 * it opens the app settings page and reports once that returns. If settings also fails, it marks
 * the applicant incomplete and stores the denied permissions as pending.
 */
package app.permissions

import app.permission.Permission
import permissions.SettingsLauncher
import permissions.intent.AppSettingsIntentFactory
import permissions.intent.SettingsIntentFactory

internal class PermissionRequestAction(
    private val applicant: PermissionApplicant,
    private val deniedPermissions: Array<Permission>,
    private val finished: () -> Unit
) : (Int, Exception?) -> Unit {

    override fun invoke(requestCode: Int, result: Exception?) {
        if (result == null) {
            applicant.notifyResult(applicant.filterPermissions(deniedPermissions), finished)
        } else {
            val activity = applicant.activity
            val factory: SettingsIntentFactory = AppSettingsIntentFactory(null)
            SettingsLauncher.launch(
                activity,
                factory.createIntent(applicant.activity, factory.action),
                { _, error ->
                    if (error == null) {
                        applicant.notifyResult(applicant.filterPermissions(deniedPermissions), finished)
                    } else {
                        // Clearing before adding leaves pending holding exactly the denied set,
                        // with no older entries left over.
                        applicant.isCompleted = false
                        applicant.pendingPermissions.clear()
                        applicant.pendingPermissions.addAll(deniedPermissions)
                    }
                }
            )
        }
    }

}
