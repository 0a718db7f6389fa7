// Stand-in for kelin ApkUpdater (com.github.kelinZhou:ApkUpdater), which no registry serves: the update callback,
// under the name the app calls it by.
package o3

import n3.l_2

interface b_2 {
    /** The check or download failed, or was cancelled. */
    fun ooooooo(isExistNewVersion: Boolean, isDownload: Boolean, curVersionName: String, updateType: l_2)

    /** The installed version is current, or the new apk was handed to the installer. */
    fun Ooooooo(curVersionName: String, updateType: l_2)

    /** The check is over. */
    fun oOooooo()
}
