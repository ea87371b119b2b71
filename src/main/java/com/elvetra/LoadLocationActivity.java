/*
 * Fills the list once in onCreate from getAllLocations, so places saved while this screen is open
 * show only when it is created again.
 */
package com.elvetra;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

// The saved places, a row each: name, latitude and longitude.
public class LoadLocationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_location);

        List<String> rows = new ArrayList<String>();
        for (Location location : new DatabaseHandler(this).getAllLocations()) {
            // Each row reads, for example, Parking A, a line break, then 48.2082, 16.3738, the
            // format the tests compare against.
            rows.add(location.getLocationName() + "\n" + location.getLocationLat() + ", " + location.getLocationLng());
        }
        ListView locationList = findViewById(R.id.locationList);
        locationList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
    }
}
