/*
 * Robolectric tests for MapsActivity that type a place name, press the button, then read the row
 * added to the ll layout or the latest toast. The file also holds finishLookups(), shared with
 * LatLongToAddressTest. It waits for the queued background lookups and then runs the main-thread
 * work they posted. The coordinates come from ShadowGeocoder's table of places.
 */
package net.ralnotro.latlong;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class MapsActivityTest {
    private final MapsActivity screen = Robolectric.buildActivity(MapsActivity.class).setup().get();

    private final LinearLayout ll = screen.findViewById(R.id.ll);

    private void find(String place) {
        ((EditText) screen.findViewById(R.id.editText)).setText(place);
        screen.findViewById(R.id.button).performClick();
    }

    /** Waits for the lookups started on AsyncTask's serial executor, then shows what they found. */
    static void finishLookups() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The serial executor runs tasks in order, so this one runs only after every lookup queued
        // before it, and its countdown releases the await below.
        AsyncTask.execute(done::countDown);
        done.await();
        // The finished lookups deliver their results through the main looper, which here runs
        // queued work only when idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listedPlacesShowTheirCoordinatesOnceTheLookupEndsAndOnlyTheLatestOne() throws Exception {
        int views = ll.getChildCount();
        // Spaces and case do not matter: the shadow trims and lowercases the name, and eiffel is
        // part of Eiffel Tower.
        find(" eiffel ");
        assertEquals(views, ll.getChildCount());
        finishLookups();
        assertEquals("Latitude of Location= 48.8584\n\nLongitude Of Location= 2.2945",
                ((TextView) ll.getChildAt(views)).getText().toString());
        // Tokyo matches Tokyo Tower but is overtaken by Taj Mahal; only the latest result shows,
        // still in the one row.
        find("Tokyo");
        find("Taj Mahal");
        finishLookups();
        assertEquals(views + 1, ll.getChildCount());
        assertEquals("Latitude of Location= 27.1751\n\nLongitude Of Location= 78.0421",
                ((TextView) ll.getChildAt(views)).getText().toString());
    }

    @Test
    public void emptyOrUnknownPlaceGivesItsToast() throws Exception {
        // An empty name gives its toast at once, with no lookup to wait for.
        find("");
        assertEquals("Please Enter Address", ShadowToast.getTextOfLatestToast());
        // No listed place contains atlantis, so the shadow returns an empty list.
        find("Atlantis");
        finishLookups();
        assertEquals("Please Enter a Valid Address", ShadowToast.getTextOfLatestToast());
    }
}
