/*
 * Requests an array of Permission with an array callback, and reports whether to show a rationale.
 */
package app.permission.fragment

import app.permission.Permission

interface PermissionRequester {
    fun requestPermissions(permissions: Array<Permission>, callback: (Array<Permission>) -> Unit)
    fun shouldShowRequestPermissionRationale(permission: String): Boolean
}
