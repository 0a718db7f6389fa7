/*
 * Contract for launching an Intent and reporting an Int, an optional D and an Exception.
 */
package app.permission.fragment

import android.content.Intent
import android.os.Bundle

interface ActivityLauncher<D> {
    fun launch(intent: Intent, result: Bundle?, callback: (Int, D?, Exception) -> Unit)
}
