/*
 * Keeps car locations as rows of one SQLite table, locations, in the database carLocations.
 * addLocation writes a Location as one row, and getAllLocations turns every row back into a
 * Location. Each method opens the database and closes it before returning, so no connection is
 * held between calls.
 */
package com.elvetra;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

// The saved car locations, in one SQLite table.
public class DatabaseHandler extends SQLiteOpenHelper {

    public DatabaseHandler(Context context) {
        super(context, "carLocations", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // getAllLocations reads these columns by position, from id at 0 to timestamp at 4, so
        // adding or reordering columns shifts what it reads; the column mag holds the longitude.
        db.execSQL("CREATE TABLE locations (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, lat REAL, mag REAL, timestamp TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addLocation(Location location) {
        ContentValues values = new ContentValues();
        values.put("name", location.getLocationName());
        values.put("lat", location.getLocationLat());
        values.put("mag", location.getLocationLng());
        values.put("timestamp", location.getLocationTimestamp());

        SQLiteDatabase db = getWritableDatabase();
        db.insert("locations", null, values);
        db.close();
    }

    // every saved location, in the order saved
    public List<Location> getAllLocations() {
        List<Location> locations = new ArrayList<Location>();
        SQLiteDatabase db = getReadableDatabase();
        // AUTOINCREMENT ids only grow, so sorting by id returns rows oldest first.
        Cursor cursor = db.query("locations", null, null, null, null, null, "id");
        while (cursor.moveToNext()) {
            locations.add(new Location(cursor.getInt(0), cursor.getString(1), cursor.getDouble(2),
                    cursor.getDouble(3), cursor.getString(4)));
        }
        cursor.close();
        db.close();
        return locations;
    }
}
