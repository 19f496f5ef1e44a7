// Stand-in for the Google Maps SDK (its renderer needs Google Play services on a device): the map
// is a plain green box, and its GoogleMap is ready at once.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new View(getContext());
        view.setBackgroundColor(Color.rgb(170, 210, 170));
        return view;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        // Runs at once here; the SDK calls back later, on the main thread.
        callback.onMapReady(map);
    }
}
