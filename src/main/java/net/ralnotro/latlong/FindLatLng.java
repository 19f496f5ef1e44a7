/*
 * Shows a start screen with a banner ad and two buttons, each leading to a lookup screen: one
 * opens MapsActivity, the other LatLongToAddress. Both buttons share one interstitial ad created
 * in onCreate. A click shows the interstitial when it has finished loading and otherwise opens the
 * screen at once. After the ad is closed, the listener set by the click opens the screen and
 * requests a new interstitial. The options menu leads to PrivacyPolicy.
 */
package net.ralnotro.latlong;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class FindLatLng extends AppCompatActivity {
    Button button1,button2;
    private InterstitialAd interstitial;
    AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_lat_lng);

        // The ads SDK is initialized with the app id from resources before the banner and
        // interstitial requests that follow.
        MobileAds.initialize(this, getString(R.string.admob_app_id));

        mAdView=findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The same request object is reused for the first interstitial load at the end of
        // onCreate.
        mAdView.loadAd(adRequest);


        button1 = findViewById(R.id.button1);
        button1.setOnClickListener(addresstolatlong());
        button2 = findViewById(R.id.button2);
        button2.setOnClickListener(latlongtoaddress());
        // The interstitial only starts loading here, so a click that comes before it is ready
        // opens the screen directly and shows no ad.
        interstitial =new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitial.loadAd(adRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inf=getMenuInflater();
        inf.inflate(R.menu.menu_file,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the item R.id.i1 is handled here; any other item goes to the default handling, and
        // that result is returned.
        switch (item.getItemId()){
            case R.id.i1:
                Intent i = new Intent(FindLatLng.this,PrivacyPolicy.class);
                startActivity(i);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    View.OnClickListener latlongtoaddress (){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a fully loaded interstitial is shown; otherwise the screen opens right away
                // and this click shows no ad.
                if(interstitial.isLoaded()){
                    interstitial.show();
                }
                else{
                    Intent i = new Intent(FindLatLng.this,LatLongToAddress.class);
                    startActivity(i);
                }
                // The listener is set after the show call and replaces any listener an earlier
                // click of either button set, so onAdClosed opens the screen of the most recent
                // click.
                interstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        Intent intent =new Intent(FindLatLng.this,LatLongToAddress.class);
                        startActivity(intent);
                        // A fresh request is made after each close so that a later click can show
                        // an ad again; until it loads, clicks go straight to the screen.
                        AdRequest adRequest = new AdRequest.Builder().build();
                        interstitial.loadAd(adRequest);
                    }
                    @Override
                    public void onAdFailedToLoad(int errorcode){
                        // The screen is already open, from the click or from onAdClosed, so a
                        // failed load opens nothing.
                    }
                });
            }
        };
    }
    View.OnClickListener addresstolatlong (){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(interstitial.isLoaded()){
                    interstitial.show();
                }
                else{
                    Intent i = new Intent(FindLatLng.this,MapsActivity.class);
                    startActivity(i);
                }
                // Works the same way as latlongtoaddress, with MapsActivity as the screen opened
                // directly or after the ad closes.
                interstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        Intent intent =new Intent(FindLatLng.this,MapsActivity.class);
                        startActivity(intent);
                        AdRequest adRequest = new AdRequest.Builder().build();
                        interstitial.loadAd(adRequest);
                    }
                    @Override
                    public void onAdFailedToLoad(int errorcode){
                        // The screen is already open, from the click or from onAdClosed, so a
                        // failed load opens nothing.
                    }
                });
            }
        };
    }

}
