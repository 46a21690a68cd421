/*
 * Opens ZoomImageActivity with a ZOOM_IMAGE extra. It checks the title and that the image view
 * uses ImageMatrixTouchHandler for pinch-to-zoom.
 */
package com.syvenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZoomImageActivityTest {

    @Test
    public void previewsTheImageWithPinchToZoom() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZoomImageActivity.class)
                .putExtra("ZOOM_IMAGE", "file:///tmp/r2.png");
        ZoomImageActivity activity = Robolectric.buildActivity(ZoomImageActivity.class, intent).setup().get();
        assertEquals("Image preview", activity.getTitle().toString());
        // zoomImage is read directly as a field from the same package. The shadow reports the
        // touch listener that is set on that view.
        assertTrue(shadowOf(activity.zoomImage).getOnTouchListener() instanceof ImageMatrixTouchHandler);
    }
}
