package app.profile.listeners;

import settings.ThemeSettings;

import android.widget.CompoundButton;

import com.evveza.mobile.profile.MeFragment;

/**
 * Stateless, so one shared instance serves every switch.
 */
public final class SettingToggleListener implements CompoundButton.OnCheckedChangeListener {
    public static final SettingToggleListener INSTANCE = new SettingToggleListener();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = MeFragment.DEFAULT_MODE;
        // Checked selects theme 2, unchecked theme 1.
        if (z) {
            ThemeSettings.setTheme(2);
        } else {
            ThemeSettings.setTheme(1);
        }
    }
}
