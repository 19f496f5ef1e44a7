/*
 * Looks up a typed place name with the platform Geocoder and shows its first match on a Google map
 * and in a text view. onCreate asks for the map asynchronously and wires the button. onMapReady
 * stores the map in mMap, which the click handler later uses to add a marker and move the camera.
 * Each click runs the name lookup on a background thread and hands the result back to the UI
 * thread, where a click counter lets only the newest lookup update the screen.
 */
package net.ralnotro.latlong;

import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.IOException;
import java.util.List;

public class MapsActivity extends FragmentActivity implements OnMapReadyCallback {

    private GoogleMap mMap;
    EditText editText;
    /**
     * Built in code rather than taken from the layout; it is added to the R.id.ll layout after a
     * successful lookup and detached at the start of the next click.
     */
    TextView tv;
    Button button;
    LinearLayout ll;
    /**
     * Written by the background lookup and read by the UI-thread callback that the lookup posts.
     */
    List<Address> loc;
    /** Counts the clicks; a lookup shows its result only when no later click has come. */
    int lookups;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        tv=new TextView(this);
        button = findViewById(R.id.button);
        button.setOnClickListener(clickbutton());
    }

    View.OnClickListener clickbutton (){
        return new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // A view can have only one parent, so the text view is taken off the layout before
                // this lookup can add it again.
                if(tv.getParent()!=null){
                    ((ViewGroup)tv.getParent()).
                            removeView(tv);
                }
                // Example: two quick clicks give lookups 1 and 2. When the first lookup's result
                // arrives, 1 does not equal 2, so it is dropped and only the second result is
                // shown.
                int lookup = ++lookups;
                editText = findViewById(R.id.editText);
                String location =editText.getText().toString();
                // Only an exactly empty string is rejected here; text made only of spaces still
                // goes to the geocoder.
                if(!location.equals("")){
                    Geocoder geocoder = new Geocoder(MapsActivity.this);
                    // The lookup can wait on the network, so it runs off the UI thread and its
                    // result is shown back on the UI thread.
                    AsyncTask.execute(() -> {
                        try{
                            // Asks for at most one match. An IOException is only printed below, so
                            // no message reaches the user.
                            loc= geocoder.getFromLocationName(location,1);
                            runOnUiThread(() -> {
                                if(lookup!=lookups){
                                    return;
                                }
                                // A null or empty list means no match, which ends in the toast
                                // below.
                                if(loc!=null && loc.size()>0){
                                    Address address = loc.get(0);
                                    Double latitude = address.getLatitude();
                                    Double longitude = address.getLongitude();
                                    // The marker title uses the default double formatting, so
                                    // 48.8584 and 2.2945 become "48.8584, 2.2945".
                                    String coordinates = latitude+", "+longitude;
                                    LatLng point = new LatLng(latitude,longitude);
                                    mMap.addMarker(new MarkerOptions().position(point).title(coordinates)).showInfoWindow();
                                    // Zoom 16 centres the view on the found point, closer than the
                                    // starting view set in onMapReady.
                                    mMap.moveCamera(CameraUpdateFactory.
                                            newLatLngZoom(new LatLng(latitude,longitude), 16.0f));
                                    ll= findViewById(R.id.ll);
                                    String text="Latitude of Location= "+latitude+"\n\nLongitude Of Location= "+longitude;
                                    tv.setText(text);
                                    tv.setMinHeight(150);
                                    tv.setTextSize(18);
                                    tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                                    tv.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                                    tv.setBackgroundColor(Color.parseColor("#ffffff"));
                                    tv.setTextColor(Color.parseColor("#f44253"));
                                    ll.addView(tv);
                                }
                                else{
                                    Toast.makeText(getApplicationContext(),"Please Enter a Valid Address",Toast.LENGTH_LONG).show();
                                }
                            });
                        }catch(IOException e){
                            e.printStackTrace();
                        }
                    });
                }
                else{
                    Toast.makeText(getApplicationContext(),"Please Enter Address",Toast.LENGTH_LONG).show();
                }
            }
        };
    }


    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     * In this case, we just add a marker near Sydney, Australia.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

// Add a marker in Sydney and move the camera
        LatLng sydney = new LatLng(-34, 151);
        // The starting marker is titled with its own coordinates, and newLatLng moves the camera
        // while keeping the current zoom.
        mMap.addMarker(new MarkerOptions().position(sydney).title("-34,151"));
        mMap.moveCamera(CameraUpdateFactory.newLatLng(sydney));
    }
}
