// Stand-in for Google Maps, a renderer not rebuilt here: the view is a plain map area.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class SupportMapFragment extends Fragment {

    private LinearLayout mapView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mapView = new LinearLayout(inflater.getContext());
        mapView.setOrientation(LinearLayout.VERTICAL);
        mapView.setGravity(Gravity.CENTER);
        mapView.setBackgroundColor(Color.rgb(0xCF, 0xE8, 0xC4));
        return mapView;
    }

    // The map is handed over once the main thread is free, as a loaded map would be.
    public void getMapAsync(final OnMapReadyCallback callback) {
        // If onCreateView has not run when this executes, the map gets a null view; the real
        // fragment waits for its map.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(new GoogleMap(mapView));
            }
        });
    }
}
