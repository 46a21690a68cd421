/*
 * Walks the app from its launcher intent. Each started activity is built from its intent and
 * printed as a view tree, then five simulated seconds pass. The walk follows the next activity
 * that was started and stops when none was.
 */
package com.belvitro.lotterypapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/**
 * The start, not a test: Robolectric stands in for the phone. The launcher intent starts the app, time passes, and
 * each activity that the app starts is started in turn; every screen is printed with what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        // Pausing the choreographer ties frame callbacks to the looper's simulated clock, so
        // idleFor below is what moves them forward.
        ShadowChoreographer.setPaused(true);
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        while (intent != null) {
            // The intent is passed along so that the new activity receives its extras. setup()
            // runs the lifecycle up to resumed.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            System.out.println("== " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
            print(activity.findViewById(android.R.id.content), "  ");
            // Five seconds covers delayed posts such as the splash screen's 3000 ms hand-off.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // Only one started intent is taken per step. A null result ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    /**
     * Prints depth-first, adding two spaces of indent per level.
     */
    private static void print(View view, String indent) {
        // Views without an id get no name. Ids above zero are resolved to their resource entry
        // name.
        String id = view.getId() > 0 ? " " + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        // The instanceof check sits in the loop condition, so a view that is not a group prints no
        // children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
