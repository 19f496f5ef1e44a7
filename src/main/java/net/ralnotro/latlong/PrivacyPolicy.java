/*
 * Inflates activity_privacy_policy and nothing more; FindLatLngTest expects that layout's root
 * group to hold the privacy_policy_text view first.
 */
package net.ralnotro.latlong;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Shows the app's privacy policy, opened from the home screen's menu item i1.
 */
public class PrivacyPolicy extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
    }
}
