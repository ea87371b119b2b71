// Stand-in for Google Maps, a renderer not rebuilt here.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public class Marker {

    private final GoogleMap map;
    private final String title;

    /**
     * Keeps only the title, unlike the real marker.
     */
    public Marker(GoogleMap map, String title) {
        this.map = map;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void showInfoWindow() {
        map.showInfoWindow(this);
    }
}
