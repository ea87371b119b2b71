/*
 * Drives the app under Robolectric as a user would: launch plants a GPS fix and starts the
 * launcher activity, a name is typed, and saving is triggered by the button or the keyboard's done
 * action. The result is read from the toast and from the list screen the save opens. openedList
 * builds that started intent into a LoadLocationActivity and joins its rows, so the save path is
 * checked through the database end to end. The row strings assume an empty table at the start of
 * each test. The last test round-trips Location through a Parcel.
 */
package com.elvetra;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Parcel;
import android.support.v7.app.ActionBar;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static android.view.inputmethod.EditorInfo.IME_ACTION_DONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CarLocationTest {

    // Starts the manifest's launcher activity with the phone's GPS fix at lat, lng.
    static SaveLocationActivity launch(double lat, double lng) {
        Context context = RuntimeEnvironment.getApplication();
        android.location.Location fix = new android.location.Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        // The fix is set before the activity is built so that a last-known-location read during
        // startup already sees it.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails fast if the manifest's launcher is no longer SaveLocationActivity, which every
        // test here assumes.
        assertEquals(SaveLocationActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(SaveLocationActivity.class, launch).setup().visible().get();
    }

    private static EditText typeName(Activity activity, String name) {
        EditText locationName = activity.findViewById(R.id.locationName);
        locationName.setText(name);
        return locationName;
    }

    private static void assertToast(int text) {
        assertEquals(RuntimeEnvironment.getApplication().getString(text), ShadowToast.getTextOfLatestToast());
    }

    // The rows of the list that the screen opened.
    private static String openedList(Activity activity) {
        // Pops the intent the save started; with no save it is null, which the refusal test checks
        // directly.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        ListView list = Robolectric.buildActivity(LoadLocationActivity.class, opened).setup().get()
                .findViewById(R.id.locationList);
        String rows = "";
        for (int i = 0; i < list.getCount(); i++) {
            // Each row ends with a bar, so two rows give "A|B|" and no rows give an empty string.
            rows += list.getItemAtPosition(i) + "|";
        }
        return rows;
    }

    @Test
    public void mapScreenShowsTheCarUnderAToolbarWithUpArrow() {
        SaveLocationActivity activity = launch(48.2082, 16.3738);

        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        TextView infoWindow = activity.findViewById(R.id.infoWindowTitle);
        assertEquals(activity.getString(R.string.currentLocationOnMap), infoWindow.getText().toString());
    }

    @Test
    public void saveByButtonOpensTheListWithThePlace() {
        SaveLocationActivity activity = launch(48.2082, 16.3738);
        typeName(activity, "Parking A");
        activity.findViewById(R.id.buttonSaveLocation).performClick();

        assertToast(R.string.location_inserted);
        assertEquals("Parking A\n48.2082, 16.3738|", openedList(activity));

        // Saving before the map is ready.
        SaveLocationActivity early = Robolectric.buildActivity(SaveLocationActivity.class).create().get();
        typeName(early, "Parking B");
        early.findViewById(R.id.buttonSaveLocation).performClick();
        assertToast(R.string.location_inserted);
    }

    @Test
    public void saveByDoneListsThePlaceAfterTheSavedOnes() {
        SaveLocationActivity activity = launch(47.0707, 15.4395);
        // Inserted straight into the table before the screen saves, so its smaller id puts it
        // first in the list.
        new DatabaseHandler(activity).addLocation(new Location("Parking A", 48.2082, 16.3738));
        typeName(activity, "Parking B").onEditorAction(IME_ACTION_DONE);

        assertToast(R.string.location_inserted);
        assertEquals("Parking A\n48.2082, 16.3738|Parking B\n47.0707, 15.4395|", openedList(activity));
    }

    @Test
    public void emptyNameOrNoFixIsRefused() {
        SaveLocationActivity withFix = launch(48.2082, 16.3738);
        typeName(withFix, "");
        withFix.findViewById(R.id.buttonSaveLocation).performClick();
        assertToast(R.string.location_did_not_inserted);
        assertNull(shadowOf(withFix).getNextStartedActivity());

        // Clears the first toast so that, if the second activity shows none, assertToast fails
        // instead of matching the old text.
        ShadowToast.reset();
        // A fix at 0, 0 equals GPSDetector's value for no fix, so it must be refused like a
        // missing one.
        SaveLocationActivity noFix = launch(0, 0);
        typeName(noFix, "Parking A").onEditorAction(IME_ACTION_DONE);
        assertToast(R.string.location_did_not_inserted);
        assertNull(shadowOf(noFix).getNextStartedActivity());
        assertTrue(new DatabaseHandler(noFix).getAllLocations().isEmpty());
    }

    @Test
    public void parcelGivesBackAllFiveFields() {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new Location(7, "Parking A", 48.2082, 16.3738, "2026-12-16 10:00:00"), 0);
        // Rewinds to the start, where writeParcelable began, before reading back.
        parcel.setDataPosition(0);
        Location back = parcel.readParcelable(Location.class.getClassLoader());

        assertEquals("7 Parking A 48.2082 16.3738 2026-12-16 10:00:00", back.getID() + " " + back.getLocationName()
                + " " + back.getLocationLat() + " " + back.getLocationLng() + " " + back.getLocationTimestamp());
    }
}
