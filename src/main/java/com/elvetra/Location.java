/*
 * Holds one saved place: an integer id, a name, a latitude and longitude pair, and a timestamp
 * string, with a getter and setter for each. It implements Parcelable so a Location can travel
 * inside an Intent or Bundle. writeToParcel flattens the five fields, and CREATOR rebuilds them
 * through the Parcel constructor. The constructors that take no id leave it at 0, and those that
 * take no timestamp leave it null.
 */
package com.elvetra;

import android.os.Parcel;
import android.os.Parcelable;

public class Location implements Parcelable {

    /**
     * Stays 0 unless it is set by the five-argument constructor, by setID or by reading a parcel.
     */
    private int _id;
    private String _locationName;
    private double _locationLat;
    private double _locationLng;
    private String _locationTimestamp;

    /**
     * Reads fields in exactly the order writeToParcel writes them: id, name, timestamp, lat, lng.
     * Changing one side without the other mixes up the values.
     */
    public Location(Parcel in) {
        _id = in.readInt();
        _locationName = in.readString();
        _locationTimestamp = in.readString();
        _locationLat = in.readDouble();
        _locationLng = in.readDouble();
    }

    /**
     * Leaves every field at its default: id 0, both coordinates 0.0 and both strings null.
     */
    public Location() {

    }

    // constructor
    public Location(int id, String locationName, double locationLat,
                    double locationLng, String locationTimestamp) {
        this._id = id;
        this._locationName = locationName;
        this._locationLat = locationLat;
        this._locationLng = locationLng;
        this._locationTimestamp = locationTimestamp;
    }

    // constructor
    public Location(String locationName, double locationLat, double locationLng,
                    String locationTimestamp) {

        this._locationName = locationName;
        this._locationLat = locationLat;
        this._locationLng = locationLng;
        this._locationTimestamp = locationTimestamp;
    }

    // constructor
    public Location(String locationName, double locationLat, double locationLng) {

        this._locationName = locationName;
        this._locationLat = locationLat;
        this._locationLng = locationLng;
    }

    // get ID
    public int getID() {
        return this._id;
    }

    // set ID
    public void setID(int id) {
        this._id = id;
    }

    // get Location Name
    public String getLocationName() {
        return this._locationName;
    }

    // set Location Name
    public void setLocationName(String _locationName) {
        this._locationName = _locationName;
    }

    // get Location Timestamp
    public String getLocationTimestamp() {
        return this._locationTimestamp;
    }

    // set Location Timestamp
    public void setLocationTimestamp(String locationTimestamp) {
        this._locationTimestamp = locationTimestamp;
    }

    // get Location Lat
    public double getLocationLat() {
        return this._locationLat;
    }

    // set Location Lat
    public void setLocationLat(double locationLat) {
        this._locationLat = locationLat;
    }

    // get Location Lng
    public double getLocationLng() {
        return this._locationLng;
    }

    // set Location Lng
    public void setLocationLng(double locationLng) {
        this._locationLng = locationLng;
    }

    @Override
    public int describeContents() {
        // A value of 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(_id);
        // A null name or timestamp survives the round trip, because Parcel.writeString records
        // null and readString returns it.
        dest.writeString(_locationName);
        dest.writeString(_locationTimestamp);
        dest.writeDouble(_locationLat);
        dest.writeDouble(_locationLng);
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild Location objects and
     * arrays from a Parcel.
     */
    public static final Creator<Location> CREATOR = new Creator<Location>() {
        public Location createFromParcel(Parcel in) {
            return new Location(in);
        }

        @Override
        public Location[] newArray(int size) {
            // Returns an array of the requested size holding only nulls, which the caller fills.
            return new Location[size];
        }
    };

}
