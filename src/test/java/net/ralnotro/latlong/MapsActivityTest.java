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
public class MapsActivityTest {
    private final MapsActivity screen = Robolectric.buildActivity(MapsActivity.class).setup().get();

    private final LinearLayout ll = screen.findViewById(R.id.ll);

    private void find(String place) {
        ((EditText) screen.findViewById(R.id.editText)).setText(place);
        screen.findViewById(R.id.button).performClick();
    }

    @Test
    public void listedPlacesShowTheirCoordinatesOneAfterTheOther() {
        int views = ll.getChildCount();
        find(" eiffel ");
        assertEquals("Latitude of Location= 48.8584\n\nLongitude Of Location= 2.2945",
                ((TextView) ll.getChildAt(views)).getText().toString());
        find("Taj Mahal");
        assertEquals(views + 1, ll.getChildCount());
        assertEquals("Latitude of Location= 27.1751\n\nLongitude Of Location= 78.0421",
                ((TextView) ll.getChildAt(views)).getText().toString());
    }

    @Test
    public void emptyOrUnknownPlaceGivesItsToast() {
        find("");
        assertEquals("Please Enter Address", ShadowToast.getTextOfLatestToast());
        find("Atlantis");
        assertEquals("Please Enter a Valid Address", ShadowToast.getTextOfLatestToast());
    }
}
