/*
 * Robolectric tests for the FindLatLng home screen. They check that its two buttons open
 * MapsActivity and LatLongToAddress only after the interstitial closes, and that this works over
 * and over. They also check that a load failure reported after the close starts nothing, and that
 * menu item i1 opens PrivacyPolicy showing its text. The helper open() holds the pattern shared by
 * the first two tests: click, confirm nothing started yet, run the main looper so the posted
 * onAdClosed fires, then read the activity that was started.
 */
package net.ralnotro.latlong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FindLatLngTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own freshly set-up home
     * activity.
     */
    private final FindLatLng home = Robolectric.buildActivity(FindLatLng.class).setup().get();

    /** Clicks a button; its screen opens only once the interstitial that it shows is closed. */
    private String open(int button) {
        home.findViewById(button).performClick();
        // Nothing may start on the click itself, because InterstitialAd.show() only posts
        // onAdClosed to the main looper.
        assertNull(shadowOf(home).getNextStartedActivity());
        // Running that posted close is what lets the home screen start the next activity.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachButtonOpensItsScreenAfterTheInterstitialAgainAndAgain() {
        // The second round shows that each button still opens its screen after its first
        // interstitial has been used up.
        for (int round = 0; round < 2; round++) {
            assertEquals(MapsActivity.class.getName(), open(R.id.button1));
            assertEquals(LatLongToAddress.class.getName(), open(R.id.button2));
        }
    }

    @Test
    public void aFailedReloadAfterTheCloseOpensNoScreenAgain() {
        for (int button : new int[] {R.id.button1, R.id.button2}) {
            open(button);
            // Reflection reaches the listener that home last set on its interstitial field, so a
            // load failure can be faked after the close.
            AdListener listener = ReflectionHelpers.getField(ReflectionHelpers.getField(home, "interstitial"), "listener");
            listener.onAdFailedToLoad(3);
            assertNull(shadowOf(home).getNextStartedActivity());
        }
    }

    @Test
    public void menuItemOpensThePrivacyPolicyText() {
        shadowOf(home).clickMenuItem(R.id.i1);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PrivacyPolicy.class.getName(), intent.getComponent().getClassName());
        PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class, intent).setup().get();
        // The policy text view is expected as the first child of the first child of the content
        // frame.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(policy.getText(R.string.privacy_policy_text), ((TextView) scroll.getChildAt(0)).getText());
    }
}
