// Stand-in for the Google Maps SDK: a marker on the map; with nothing drawn, its info window is
// only remembered as shown.
package com.google.android.gms.maps.model;

public class Marker {
    final MarkerOptions options;
    boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }
}
