package settings

import androidx.appcompat.app.AppCompatDelegate
import com.tencent.mmkv.MMKV

/** The app's light or dark theme, as AppCompat's default night mode, kept in MMKV ("nightMode") for the next start. */
object ThemeSettings {
    var nightMode: Int
        get() = MMKV.defaultMMKV().decodeInt("nightMode", AppCompatDelegate.getDefaultNightMode())
        set(mode) {
            MMKV.defaultMMKV().encode("nightMode", mode)
        }

    /** Theme 2 is dark, any other light. */
    @JvmStatic
    fun setTheme(theme: Int) {
        nightMode = if (theme == 2) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        AppCompatDelegate.setDefaultNightMode(nightMode)
    }
}
