// Replacement for the geocoding service that android.location.Geocoder asks on a phone: a
// Robolectric shadow, registered in robolectric.properties, that answers from a small table of
// well-known places.
package stubs;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Implements(Geocoder.class)
public class ShadowGeocoder {
    /** How far from a listed place a point may be and still find it. */
    private static final double NEAR_KM = 5;

    private static final Object[][] PLACES = {
        {"Eiffel Tower", 48.8584, 2.2945, "Champ de Mars, 5 Avenue Anatole France", "75007 Paris, France"},
        {"Statue of Liberty", 40.6892, -74.0445, "Liberty Island", "New York, NY 10004, USA"},
        {"Sydney Opera House", -33.8568, 151.2153, "Bennelong Point", "Sydney NSW 2000, Australia"},
        {"Taj Mahal", 27.1751, 78.0421, "Dharmapuri, Tajganj", "Agra, Uttar Pradesh 282001, India"},
        {"Colosseum", 41.8902, 12.4922, "Piazza del Colosseo, 1", "00184 Rome, Italy"},
        {"Big Ben", 51.5007, -0.1246, "Westminster", "London SW1A 0AA, United Kingdom"},
        {"Christ the Redeemer", -22.9519, -43.2105, "Parque Nacional da Tijuca", "Rio de Janeiro, Brazil"},
        {"Tokyo Tower", 35.6586, 139.7454, "4-2-8 Shibakoen, Minato City", "Tokyo 105-0011, Japan"},
    };

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        // A null name throws NullPointerException here, where Geocoder documents
        // IllegalArgumentException; a match is any listed name containing the trimmed text with
        // case ignored, so " eiffel " finds Eiffel Tower.
        String wanted = locationName.trim().toLowerCase(Locale.ROOT);
        List<Address> found = new ArrayList<>();
        for (Object[] place : PLACES) {
            String name = ((String) place[0]).toLowerCase(Locale.ROOT);
            if (!wanted.isEmpty() && name.contains(wanted) && found.size() < maxResults) {
                found.add(address(place));
            }
        }
        return found;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        if (latitude < -90 || latitude > 90) {
            throw new IllegalArgumentException("latitude == " + latitude);
        }
        if (longitude < -180 || longitude > 180) {
            throw new IllegalArgumentException("longitude == " + longitude);
        }
        Object[] nearest = null;
        // Only a listed place within NEAR_KM answers, the nearest one winning, whereas Geocoder
        // asks a service and can return several.
        double nearestKm = NEAR_KM;
        for (Object[] place : PLACES) {
            double km = distanceKm(latitude, longitude, (Double) place[1], (Double) place[2]);
            if (km <= nearestKm) {
                nearest = place;
                nearestKm = km;
            }
        }
        List<Address> found = new ArrayList<>();
        if (nearest != null && maxResults > 0) {
            found.add(address(nearest));
        }
        return found;
    }

    private static Address address(Object[] place) {
        Address address = new Address(Locale.getDefault());
        address.setFeatureName((String) place[0]);
        address.setLatitude((Double) place[1]);
        address.setLongitude((Double) place[2]);
        address.setAddressLine(0, (String) place[3]);
        address.setAddressLine(1, (String) place[4]);
        return address;
    }

    /** Great-circle distance on a sphere of the Earth's mean radius. */
    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }
}
