/*
 * Robolectric tests for LatLongToAddress that type a latitude and longitude, press the button,
 * then read the result row added to the ll layout or the latest toast. Addresses come from
 * ShadowGeocoder's table, and lookups run in the background, so every check calls
 * MapsActivityTest.finishLookups() before reading. The first test also shows that the screen keeps
 * a single result row and that, with two lookups queued, only the later one's address appears.
 */
package net.ralnotro.latlong;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LatLongToAddressTest {
    private final LatLongToAddress screen = Robolectric.buildActivity(LatLongToAddress.class).setup().get();
    private final LinearLayout ll = screen.findViewById(R.id.ll);

    private void lookUp(String latitude, String longitude) {
        ((EditText) screen.findViewById(R.id.editText)).setText(latitude);
        ((EditText) screen.findViewById(R.id.editText1)).setText(longitude);
        screen.findViewById(R.id.button).performClick();
    }

    @Test
    public void listedPointShowsItsAddressOnceTheLookupEndsAndOnlyTheLatestLookupReplacesIt() throws Exception {
        // Counting the children first lets the checks ignore whatever views the layout starts
        // with; the result row is expected at index views.
        int views = ll.getChildCount();
        lookUp("48.8584", "2.2945");
        // Nothing is added before the background lookup finishes.
        assertEquals(views, ll.getChildCount());
        MapsActivityTest.finishLookups();
        assertEquals(views + 1, ll.getChildCount());
        assertEquals("Address: Champ de Mars, 5 Avenue Anatole France-75007 Paris, France",
                ((TextView) ll.getChildAt(views)).getText().toString());
        // Tokyo's lookup is overtaken by Sydney's before either finishes; the count staying at
        // views + 1 shows the row is replaced rather than added to.
        lookUp("35.6586", "139.7454");
        // This point lies about 40 metres from the listed Sydney Opera House, well inside the
        // shadow's 5 km radius.
        lookUp("-33.857", "151.215");
        MapsActivityTest.finishLookups();
        assertEquals(views + 1, ll.getChildCount());
        assertEquals("Address: Bennelong Point-Sydney NSW 2000, Australia",
                ((TextView) ll.getChildAt(views)).getText().toString());
    }

    @Test
    public void badInputGivesItsToast() throws Exception {
        // Each row is latitude, longitude and the expected toast: empty input, a non-number, a
        // latitude past 90, and 0,0, which is near no listed place, so no address is found.
        String[][] cases = {
            {"", "2.29", "Please Enter Latitude , Longitude"},
            {"north", "2.29", "Please Enter Valid Latitude , Longitude"},
            {"91", "2.29", "Please Enter Valid Latitude , Longitude"},
            {"0", "0", "Please Enter Valid Latitude and Longitude to Find Address"},
        };
        for (String[] c : cases) {
            lookUp(c[0], c[1]);
            // It runs even for cases rejected before any lookup, so a toast raised after
            // background work is still caught.
            MapsActivityTest.finishLookups();
            // The input pair is the assertion message, so a failure names its case.
            assertEquals(c[0] + "," + c[1], c[2], ShadowToast.getTextOfLatestToast());
        }
    }
}
