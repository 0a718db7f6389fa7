package settings

import androidx.appcompat.app.AppCompatDelegate

/** The app's light or dark theme, as AppCompat's default night mode. */
object ThemeSettings {
    val nightMode: Int
        get() = AppCompatDelegate.getDefaultNightMode()

    /** Theme 2 is dark, any other light. */
    @JvmStatic
    fun setTheme(theme: Int) = AppCompatDelegate.setDefaultNightMode(
        if (theme == 2) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
    )
}
