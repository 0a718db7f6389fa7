package multidex

import android.app.Application
import androidx.multidex.MultiDex
import java.io.File

/** MultiDex's check for a VM that loads secondary dex files itself, and its install. */
object MultiDexCompat {
    /** True on ART (VM version 2.1 or newer). */
    val isVmMultidexCapable: Boolean = System.getProperty("java.vm.version")
        ?.let { Regex("""(\d+)\.(\d+)""").find(it) }
        ?.let { val (major, minor) = it.destructured; major.toInt() > 2 || (major.toInt() == 2 && minor.toInt() >= 1) }
        ?: false

    /** Installs the secondary dex files of the apk at sourceApk. */
    fun doInstallation(application: Application, sourceApk: File, dataDir: File) = MultiDex.install(application)
}
