/*
 * Sets the app theme from a toggle: checked selects theme 2 and unchecked selects theme 1, through
 * ThemeSettings.setTheme.
 */
package app.profile.listeners;

import settings.ThemeSettings;

import android.widget.CompoundButton;

public final class SettingToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * A single shared instance is enough, since the listener holds no state.
     */
    public static final SettingToggleListener INSTANCE = new SettingToggleListener();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            ThemeSettings.setTheme(2);
        } else {
            ThemeSettings.setTheme(1);
        }
    }
}
