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

/**
 * Turns a typed latitude and longitude into an address. It marks the point on the map and adds the
 * address text under R.id.ll.
 */
public class LatLongToAddress extends FragmentActivity implements OnMapReadyCallback {

    private GoogleMap mMap;
    EditText editText,editText1;
    TextView tv;
    Button button;
    LinearLayout ll;
    /**
     * latitude and longitude hold the last parsed values; the lookup that onClick starts assigns
     * both before reading them.
     */
    Double latitude = 44.5;
    Double longitude =55.7;
    List<Address> loc;
    /** Counts the clicks; a lookup shows its result only when no later click has come. */
    int lookups;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lat_long_to_address);
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        editText=findViewById(R.id.editText);
        editText1=findViewById(R.id.editText1);
        // A single TextView is reused for every result. A view can have only one parent, so it has
        // to be detached before addView is called again.
        tv=new TextView(this);
        button = findViewById(R.id.button);
        button.setOnClickListener(clickbutton());

    }


    View.OnClickListener clickbutton (){
        return new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The view has a parent only after a successful lookup. In that case, the previous
                // marker (and the initial one) is cleared along with it.
                if(tv.getParent()!=null){
                    ((ViewGroup)tv.getParent()).
                            removeView(tv);
                    mMap.clear();
                }
                int lookup = ++lookups;
                StringBuilder result = new StringBuilder();
                if(editText.getText().length()!=0 && editText1.getText().length() !=0){
                    Geocoder geocoder = new Geocoder(LatLongToAddress.this);
                    String latitudeText = editText.getText().toString();
                    String longitudeText = editText1.getText().toString();
                    // The lookup can wait on the network, so it runs off the UI thread and its
                    // result is shown back on the UI thread.
                    AsyncTask.execute(() -> {
                        try{
                            // A malformed number makes Double.valueOf throw NumberFormatException,
                            // which is an IllegalArgumentException. Geocoder also throws it for a
                            // latitude outside -90..90 or a longitude outside -180..180. Both cases
                            // end in the toast at the first catch.
                            latitude =Double.valueOf(latitudeText);
                            longitude=Double.valueOf(longitudeText);
                            // maxResults is 1, so only the first address is ever used.
                            loc=geocoder.getFromLocation(latitude, longitude, 1);
                            runOnUiThread(() -> {
                                if(lookup!=lookups){
                                    return;
                                }
                                if(loc !=null && !loc.isEmpty() && loc.size()>0){
                                    Address address = loc.get(0);
                                    result.append("Address:");
                                    result.append(" ");
                                    // The first two address lines are joined as
                                    // "Address: line0-line1", or "Address: line0" when there is
                                    // only one.
                                    result.append(address.getAddressLine(0));
                                    if(address.getAddressLine(1)!=null){
                                        result.append("-");
                                        result.append(address.getAddressLine(1));
                                    }

                                    LatLng point = new LatLng(latitude,longitude);
                                    mMap.addMarker(new MarkerOptions().position(point).title(result.toString())).
                                            showInfoWindow();
                                    mMap.moveCamera(CameraUpdateFactory.
                                            newLatLngZoom(new LatLng(latitude,longitude), 16.0f));
                                    String text=result.toString();
                                    ll= findViewById(R.id.ll);
                                    tv.setText(text);
                                    tv.setMinHeight(100);
                                    tv.setTextSize(20);

                                    // Each setTextAlignment call replaces the previous one, so
                                    // the view ends up with TEXT_ALIGNMENT_TEXT_START.
                                    tv.setTextAlignment(View.TEXT_ALIGNMENT_INHERIT);
                                    tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                                    tv.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                                    tv.setBackgroundColor(Color.parseColor("#ffffff"));
                                    tv.setTextColor(Color.parseColor("#f44253"));

                                    ll.addView(tv);
                                }
                                else{
                                    Toast.makeText(getApplicationContext(),"Please Enter Valid Latitude and Longitude to Find Address",Toast.LENGTH_LONG).show();
                                }
                            });
                        }catch(IllegalArgumentException e){
                            runOnUiThread(() -> Toast.makeText(getApplicationContext(),"Please Enter Valid Latitude , Longitude",Toast.LENGTH_LONG).show());
                        }catch(IOException e){
                            // IOException (network or geocoder service unavailable) is only
                            // logged; the user gets no message.
                            e.printStackTrace();
                        }
                    });
                }
                else{
                    Toast.makeText(getApplicationContext(),"Please Enter Latitude , Longitude",Toast.LENGTH_LONG).show();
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
        // The click handler draws on mMap, so it is stored here.
        mMap = googleMap;

        // Add a marker in Sydney and move the camera
        LatLng sydney = new LatLng(-34, 151);
        mMap.addMarker(new MarkerOptions().position(sydney).title("Sydney"));
        mMap.moveCamera(CameraUpdateFactory.newLatLng(sydney));
    }
}
