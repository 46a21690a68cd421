/*
 * Robolectric tests for the category screen. Each of the four tiles must start MainActivity with
 * its own category extra, the otherApp view must open the publisher's store page, the share menu
 * item must send this package's store link through a chooser, and the bottom layout must hold an
 * AdView banner.
 */
package com.belvitro.lotterypapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.facebook.ads.AdView;
import com.syvenix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets a freshly created,
     * started and resumed activity.
     */
    private final CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();

    @Test
    public void eachTileOpensTheListOfItsCategory() {
        // The order is not alphabetical: img_c maps to category_1, img_a to category_2, img_b to
        // category_3 and img_d to category_4.
        int[] tiles = {R.id.img_c, R.id.img_a, R.id.img_b, R.id.img_d};
        for (int i = 0; i < tiles.length; i++) {
            activity.findViewById(tiles[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent started by its own click.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
            // The index is zero-based and the category numbers start at 1: for i = 0 the expected
            // extra is "category_1".
            assertEquals("category_" + (i + 1), started.getStringExtra("category"));
        }
    }

    @Test
    public void otherAppOpensThePublisherPage() {
        activity.findViewById(R.id.otherApp).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=sample_publisher", started.getDataString());
    }

    @Test
    public void shareSendsTheStoreLinkOfThisPackage() {
        // clickMenuItem returns true only when the activity handled the menu item.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Only the end of the shared text is checked, so any prefix before the store path is
        // accepted.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + activity.getPackageName()));
    }

    @Test
    public void bannerSitsAtTheBottom() {
        ViewGroup bottom = activity.findViewById(R.id.ll_adbellow);
        assertTrue(bottom.getChildAt(0) instanceof AdView);
    }
}
