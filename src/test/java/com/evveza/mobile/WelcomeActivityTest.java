/*
 * Builds WelcomeActivity through Robolectric and checks both paths chosen by the boolean first in
 * the default MMKV store. When first is absent or true, the terms and a button show, and the
 * button clears the flag and opens MainActivity. When first is false, the button is gone and
 * MainActivity opens by itself after a delay.
 */
package com.evveza.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evveza.mobile.home.MainActivity;
import com.evveza.mobile.other.WelcomeActivity;
import com.tencent.mmkv.MMKV;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The start: the welcome screen, first run and later runs. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void firstRunShowsTermsAndButtonWhichRemembersAndOpensMain() {
        // Closing the controller at the end of the try block tears the activity down.
        try (ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup()) {
            WelcomeActivity activity = controller.get();
            TextView terms = activity.findViewById(R.id.tvTOT);
            assertEquals(View.VISIBLE, terms.getVisibility());
            // The screen shows the resource text without its surrounding whitespace.
            assertEquals(activity.getString(R.string.privacy_tos).trim(), terms.getText().toString());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.customTextView4).getVisibility());
            View button = activity.findViewById(R.id.btnDiscoveryNow);
            assertEquals(View.VISIBLE, button.getVisibility());

            button.performClick();

            // The default of true means that false here proves the flag was written, not merely
            // absent.
            assertFalse(MMKV.defaultMMKV().decodeBool("first", true));
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void laterRunOpensMainByItself() {
        MMKV.defaultMMKV().encode("first", false);
        try (ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup()) {
            WelcomeActivity activity = controller.get();
            assertEquals(View.GONE, activity.findViewById(R.id.btnDiscoveryNow).getVisibility());
            // Nothing is started before the clock moves.
            assertNull(shadowOf(activity).getNextStartedActivity());

            // Advancing the main looper by 1100 ms runs the delayed start, so the delay must be at
            // most that long.
            ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS);

            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        }
    }
}
