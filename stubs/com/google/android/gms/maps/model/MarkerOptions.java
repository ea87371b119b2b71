// Stand-in for Google Maps, a renderer not rebuilt here.
package com.google.android.gms.maps.model;

public class MarkerOptions {

    private String title;
    private int icon;

    /**
     * Position is dropped; the real addMarker refuses options without one.
     */
    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon.resourceId;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
