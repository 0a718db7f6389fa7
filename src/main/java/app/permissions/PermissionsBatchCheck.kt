/*
 * Sends the permissions still missing after a check to one of four outcomes: completion when none
 * remain, finishing when all are weak, finishing when some non-weak one can be requested, and
 * otherwise a new request through requestInternal.
 */
package app.permissions

import app.permission.Permission
import app.permission.fragment.PermissionRequester

internal class PermissionsBatchCheck(private val applicant: PermissionApplicant, private val finished: () -> Unit, private val router: PermissionRequester) :
    (Array<Permission>) -> Unit {

    override fun invoke(permissions: Array<Permission>) {
        if (permissions.isEmpty()) {
            applicant.isCompleted = true
            finished()
        } else if (permissions.all { it.isWeak() }) PermissionApplicant.finishRequest(applicant, false, permissions, finished)
        else if (permissions.any { !it.isWeak() && applicant.canRequestPermission(router, it) }) {
            // a non-weak permission can still be requested; filter only if any permission is necessary
            val checkFinished = permissions.any { it.isNecessary() }
            // Filtering runs only when a necessary permission is present; otherwise the array is
            // passed through unchanged.
            PermissionApplicant.finishRequest(applicant, checkFinished, if (checkFinished) applicant.filterPermissions(permissions) else permissions, finished)
        } else {
            applicant.requestInternal(permissions, finished)
        }
    }
}
