/*
 * Requests permissions for a set of applicants one at a time, re-entering through a callback until
 * none remain, then reports one combined result.
 */
package permissions

import app.permission.Permission
import app.permissions.PermissionApplicant
import app.permissions.PermissionsBatchCheck

class PermissionRequestQueue (
    applicants: MutableCollection<PermissionApplicant>) {

    /**
     * This is the caller's own collection, so removing an item here also removes it there.
     */
    var pending = applicants
    val processed = ArrayList<PermissionApplicant>(pending.size)

    /**
     * 权限排队申请
     */
    fun requestPermissions(listener: (Boolean, Array<String>) -> Unit) {

        // If the queue starts empty, the listener gets true with no denials, because the loop does
        // nothing.
        if (pending.isEmpty()) {
            // 结束
            var hasPermissions = true
            val denies = ArrayList<Permission>()
            for (it in processed) {
                if (!it.hasPermissions) {
                    // 遍历所有权限申请状态，整合是否全部授权以及被拒绝的权限
                    hasPermissions = false
                }

                if (!it.denies.isEmpty()) {
                    denies.addAll(it.denies)
                }
            }
            listener.invoke(hasPermissions, denies.map { it.permission }.toTypedArray())
            return
        }

        val applicant = pending.first()
        processed.add(applicant)
        // Removing the applicant before requesting stops it from being handled twice when next
        // re-enters.
        pending.remove(applicant)//检测后删除，防止循环检测


        val next: () -> Unit = {
            requestPermissions(listener)
        }

        val requestCode = PermissionApplicant.requestCode
        val permissions = applicant.permissions.toTypedArray()
        // An applicant that already holds every permission is skipped, but it stays in processed.
        val hasPermissions = permissions.all { applicant.hasPermission(it) }
        if (hasPermissions) {
            // 排队检测已有权限，跳过检测
            return next()
        }

        val permissionGroup = applicant.permissionGroup(applicant.groupName)
        // next is passed on, so the check can continue the queue once results arrive.
        applicant.requestPermissions(permissionGroup, permissions, PermissionsBatchCheck(applicant, next, permissionGroup))
    }

}
