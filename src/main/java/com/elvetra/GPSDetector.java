/*
 * Reads the GPS provider's last known fix once, in the constructor, and hands out that snapshot;
 * later fixes never reach an existing object, so a new one must be created to read again.
 */
package com.elvetra;

import android.content.Context;
import android.location.LocationManager;

// The phone's last known GPS fix; both coordinates stay 0 when there is none.
public class GPSDetector {

    private double latitude;
    private double longitude;

    public GPSDetector(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        android.location.Location fix = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (fix != null) {
            latitude = fix.getLatitude();
            longitude = fix.getLongitude();
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
