// Stand-in for kelin ApkUpdater (com.github.kelinZhou:ApkUpdater), which no registry serves: the members this app calls.
package updater

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

/** The application context and the activities alive now, newest last, for the updater. */
object AppContextHolder {
    lateinit var context: Context

    val activities = mutableListOf<Activity>()

    class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activities.add(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            activities.remove(activity)
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }
}

/** The authority of the FileProvider that hands the downloaded apk to the installer. */
object FileProviderConfig {
    lateinit var fileProvider: String
}
