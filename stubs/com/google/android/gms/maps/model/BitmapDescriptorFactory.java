// Stand-in for Google Maps, a renderer not rebuilt here.
package com.google.android.gms.maps.model;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        // Keeps just the resource id; the real one needs Maps initialized.
        return new BitmapDescriptor(resourceId);
    }
}

class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
