/*
 * Checks that the splash screen waits exactly 3000 ms of simulated time before it starts
 * CategoryActivity and finishes itself.
 */
package com.belvitro.lotterypapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void opensCategoriesAfter3000msAndFinishes() {
        // With the choreographer paused, time advances only through the looper's idleFor calls.
        ShadowChoreographer.setPaused(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        ShadowLooper looper = shadowOf(splash.getMainLooper());
        // At 2999 ms, one millisecond before the deadline, nothing has started and the splash is
        // not finishing.
        looper.idleFor(Duration.ofMillis(2999));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The single extra millisecond reaches 3000 ms, which triggers the start and finish.
        looper.idleFor(Duration.ofMillis(1));
        assertEquals(CategoryActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
