/*
 * Lets the user name the current position and store it. onCreate builds the toolbar, ad banner and
 * map, then wires both the keyboard Done action and the save button to the same check: a non-empty
 * name plus a nonzero latitude and longitude from the GPSDetector. When the map finishes loading,
 * onMapReady replaces the detector, marks its position with a car icon and zooms to it. If the
 * check passes, saveMyLocation writes a new Location through DatabaseHandler and opens
 * LoadLocationActivity. If it fails, the user only sees a toast.
 */
package com.elvetra;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class SaveLocationActivity extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Created in onCreate and replaced in onMapReady; the save handlers read whichever instance is
     * current when they run.
     */
    private GPSDetector gps;
    private GoogleApiClient googleApiClient;
    private ActionBar mActionBar;
    private EditText locationName;
    private View btnSaveLocation;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_location);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar here only because setSupportActionBar ran on the
        // line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

       
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // Created before the map is requested, so the save handlers have a detector even if
        // onMapReady has not run yet.
        gps = new GPSDetector(SaveLocationActivity.this);
        // onMapReady runs later, once the map has loaded.
        mapFragment.getMapAsync(this);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        locationName = findViewById(R.id.locationName);
        btnSaveLocation = findViewById(R.id.buttonSaveLocation);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // The second call replaces the mode set by the first, so the keyboard opens on start and
        // the window resizes to fit above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        locationName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Any other editor action returns false and is left to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    double latitude = gps.getLatitude();
                    double longitude = gps.getLongitude();
                    String locationNameValue = locationName.getText().toString();

                    boolean empty = TextUtils.isEmpty(locationNameValue);
                    // A coordinate of exactly 0 counts as no fix, so latitude 0.0 with longitude
                    // 13.4 is rejected just like an empty name.
                    if (!empty && latitude != 0 && longitude != 0) {

                        saveMyLocation(latitude, longitude, locationNameValue);
                        Toast.makeText(SaveLocationActivity.this, getResources().getString(R.string.location_inserted), Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(SaveLocationActivity.this, getResources().getString(R.string.location_did_not_inserted), Toast.LENGTH_SHORT).show();
                    }
                    // Done is consumed whether or not the save happened.
                    handled = true;
                }
                return handled;
            }
        });

        btnSaveLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                double latitude = gps.getLatitude();
                double longitude = gps.getLongitude();
                String locationNameValue = locationName.getText().toString();

                boolean empty = TextUtils.isEmpty(locationNameValue);
                // Same check as the Done handler, but here the success toast is shown before the
                // save and the switch to the list screen.
                if (!empty && latitude != 0 && longitude != 0) {

                    Toast.makeText(SaveLocationActivity.this, getResources().getString(R.string.location_inserted), Toast.LENGTH_SHORT).show();
                    saveMyLocation(latitude, longitude, locationNameValue);

                } else {
                    Toast.makeText(SaveLocationActivity.this, getResources().getString(R.string.location_did_not_inserted), Toast.LENGTH_SHORT).show();
                }

            }
        });


    }

    /**
     * Called once the map is available: places a marker at the current GPS
     * position, shows its info window and zooms the camera onto it.
     */
    @Override
    public void onMapReady(GoogleMap map) {

        // A new detector reads the latest fix for the marker and the saves.
        gps = new GPSDetector(SaveLocationActivity.this);

        double latitude = gps.getLatitude();
        double longitude = gps.getLongitude();
        LatLng currentLocation = new LatLng(latitude, longitude);
        String myCarCurrentLocationName = getResources().getString(R.string.currentLocationOnMap);
        // The title set here is what getInfoWindow later reads back into the custom layout.
        Marker currentLocationMarker = map.addMarker(new MarkerOptions()
                .position(currentLocation)
                .title(myCarCurrentLocationName)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.car_marker)));

        map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

            @Override
            public View getInfoWindow(Marker marker) {
                // A new view is inflated on every call; returning a non-null view makes the map
                // use it as the whole info window, frame included.
                View v = getLayoutInflater().inflate(R.layout.info_window_layout, null);

                String infoWindowTitle = marker.getTitle();
                TextView infoWindow = v.findViewById(R.id.infoWindowTitle);
                infoWindow.setText(infoWindowTitle);

                return v;

            }

            @Override
            public View getInfoContents(Marker marker) {
                // Not used while getInfoWindow returns a view; returning null here asks for the
                // default contents.
                return null;
            }

        });
        // Runs after the adapter is set, so the window opens with info_window_layout.
        currentLocationMarker.showInfoWindow();

        // Moves the camera to the marker at zoom level 12 as an animation rather than a jump.
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 12));

    }

    public void saveMyLocation(double latitude, double longitude, String locationNameValue) {
        // A new handler is built for each save.
        DatabaseHandler db = new DatabaseHandler(SaveLocationActivity.this);
        // The three-argument constructor leaves id at 0 and timestamp null.
        db.addLocation(new com.elvetra.Location(locationNameValue, latitude, longitude));

        Intent goTo = new Intent(SaveLocationActivity.this, LoadLocationActivity.class);
        // Opens the list screen after each save that passes the check; this method does not finish
        // the current activity, so it stays on the back stack.
        startActivity(goTo);
    }

}
