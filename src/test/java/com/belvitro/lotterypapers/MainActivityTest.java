/*
 * Tests MainActivity against a local MockWebServer. Before each test, the airtable.url property
 * points ApiClient at the server, and after each test the property is cleared. The tests cover the
 * request's path and Authorization header, filling the list and opening a tapped record, keeping
 * two concurrent callbacks apart, error toasts for a 500 response and for an unreachable server,
 * and sending no request when no category is given.
 */
package com.belvitro.lotterypapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import com.facebook.ads.AdView;
import com.syvenix.R;
import com.syvenix.ZoomImageActivity;
import com.syvenix.model.CategoryResponse;
import com.syvenix.webservice.WS_Manager;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * A new server is created for each test instance.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void pointTheAppAtTheServer() throws Exception {
        server.start();
        // Retrofit requires a base URL that ends in a slash. Every request path therefore begins
        // with "/v0/base1/".
        System.setProperty("airtable.url", server.url("/v0/base1/").toString());
    }

    @After
    public void stopServer() throws Exception {
        // The property is cleared first, so other tests fall back to the default base URL.
        System.clearProperty("airtable.url");
        server.shutdown();
    }

    /**
     * A null category leaves the "category" extra off the intent.
     */
    private MainActivity open(String category) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        return Robolectric.buildActivity(MainActivity.class, category == null ? intent
                : intent.putExtra("category", category)).setup().get();
    }

    /**
     * Polls up to 500 times with a 10 ms sleep, about five seconds in all. Each round idles the
     * main looper so that callbacks posted from the network thread run. The final assert fails the
     * test if the condition never holds.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void listsTheRecordsOfItsTableAndOpensATappedOne() throws Exception {
        // The three records use an empty imageURL, a file URL and a null imageURL. All three must
        // still become rows.
        server.enqueue(new MockResponse().setBody("{\"records\": ["
                + "{\"id\": \"r1\", \"fields\": {\"imageURL\": \"\", \"time\": \"1\"}},"
                + "{\"id\": \"r2\", \"fields\": {\"imageURL\": \"file:///tmp/r2.png\", \"time\": \"2\"}},"
                + "{\"id\": \"r3\", \"fields\": {\"imageURL\": null, \"time\": \"3\"}}]}"));
        MainActivity activity = open("category_1");
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("GET", request.getMethod());
        // category_1 maps to this table name. Its spaces are percent-encoded, and the view is sent
        // as a query parameter.
        assertEquals("/v0/base1/Thai%20Lottery%20VIP?view=Grid%20view", request.getPath());
        assertEquals("Bearer YOUR_API_KEY", request.getHeader("Authorization"));

        ListView list = activity.findViewById(R.id.youtubeList);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getCount());
        // Building the row for position 2, whose imageURL is null, must not throw.
        list.getAdapter().getView(2, null, list);
        assertTrue(((ViewGroup) activity.findViewById(R.id.ll_adbellow)).getChildAt(0) instanceof AdView);

        // Tapping row 1 must pass that record's imageURL to the zoom screen.
        list.getAdapter().getView(1, null, list).performClick();
        Intent zoom = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZoomImageActivity.class.getName(), zoom.getComponent().getClassName());
        assertEquals("file:///tmp/r2.png", zoom.getStringExtra("ZOOM_IMAGE"));
    }

    @Test
    public void twoRequestsOnOneManagerEachReachTheirOwnCallback() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Drops the first 10 characters, which are the "/v0/base1/" prefix, and echoes the
                // rest as the record id. For example, the path "/v0/base1/A" gives the id "A".
                return new MockResponse().setBody("{\"records\": [{\"id\": \"" + request.getPath().substring(10) + "\"}]}");
            }
        });
        // A null category means the activity sends nothing itself, so the server sees only the two
        // calls below.
        WS_Manager manager = open(null).getMWS_Manager();
        String[] got = new String[2];
        // Each callback writes its own slot. Finding "A" in slot 0 and "B" in slot 1 shows the
        // responses were not swapped.
        manager.call_getCategory("A", obj -> got[0] = ((CategoryResponse) obj).getRecords().get(0).getId());
        manager.call_getCategory("B", obj -> got[1] = ((CategoryResponse) obj).getRecords().get(0).getId());
        waitFor(() -> got[0] != null && got[1] != null);
        assertEquals("A", got[0]);
        assertEquals("B", got[1]);
    }

    @Test
    public void serverErrorShowsToastAndNoList() throws Exception {
        // The server answers with HTTP 500.
        server.enqueue(new MockResponse().setResponseCode(500));
        MainActivity activity = open("category_3");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Some thing wrong from server side", ShadowToast.getTextOfLatestToast());
        // After the error, no adapter is set.
        assertNull(((ListView) activity.findViewById(R.id.youtubeList)).getAdapter());
    }

    @Test
    public void unreachableServerShowsToast() throws Exception {
        // Shutting down before the activity opens makes its request fail to connect.
        server.shutdown();
        open("category_2");
        waitFor(() -> "Some thing wrong from server side".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withoutCategoryNoRequestIsSent() {
        open(null);
        // Runs any work posted to the main looper before the request count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, server.getRequestCount());
    }
}
