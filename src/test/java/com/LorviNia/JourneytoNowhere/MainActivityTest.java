/*
 * Starts the activity under Robolectric with a foreign package signature, then expects the title
 * "Program" and a main-looper task due about two to six seconds later.
 */
package com.LorviNia.JourneytoNowhere;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    // The exit task is only checked, never run: it would end the test JVM.
    @Test
    public void foreignSignatureSchedulesExit() {
        // Puts a one-byte signature in place of the package's own.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.LorviNia.JourneytoNowhere").signatures = new Signature[] {new Signature("00")};
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("Program", activity.getTitle().toString());
        // Delay is the next queued task's uptime minus the current uptime.
        long delay = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
        // A task set 2000 ms ahead and read 5 ms later gives 1995, which passes.
        assertTrue(delay > 1990 && delay <= 6000);
    }
}
