/*
 * Holds a latitude and longitude as doubles, set by the constructor but public and mutable
 * afterwards.
 */
package app.geo;

import java.io.Serializable;

/**
 * A serializable pair of coordinates.
 */
public final class GeoPoint implements Serializable {
    public double latitude;
    public double longitude;

    public GeoPoint(double inputLatitude, double inputLongitude) {
        this.latitude = inputLatitude;
        this.longitude = inputLongitude;
    }
}
