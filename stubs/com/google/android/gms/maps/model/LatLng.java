// Stand-in for Google Maps, a renderer not rebuilt here: the camera does not move, so a position is not kept.
package com.google.android.gms.maps.model;

public class LatLng {

    /**
     * The real one clamps latitude between -90 and 90.
     */
    public LatLng(double latitude, double longitude) {
    }
}
