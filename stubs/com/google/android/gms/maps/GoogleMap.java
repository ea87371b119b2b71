// Stand-in for Google Maps, a renderer not rebuilt here: markers and info windows show on a plain area.
package com.google.android.gms.maps;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMap {

    private final ViewGroup mapView;
    private InfoWindowAdapter infoWindowAdapter;

    GoogleMap(ViewGroup mapView) {
        this.mapView = mapView;
    }

    public Marker addMarker(MarkerOptions options) {
        ImageView icon = new ImageView(mapView.getContext());
        icon.setImageResource(options.getIcon());
        mapView.addView(icon);
        return new Marker(this, options.getTitle());
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void animateCamera(CameraUpdate update) {
    }

    /**
     * Adds one more view per call and ignores getInfoContents; the real map shows a single window
     * and uses getInfoContents when getInfoWindow returns null.
     */
    public void showInfoWindow(Marker marker) {
        mapView.addView(infoWindowAdapter.getInfoWindow(marker), 0,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public interface InfoWindowAdapter {

        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
