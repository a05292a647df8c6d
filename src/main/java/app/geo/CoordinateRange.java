package app.geo;

import java.io.Serializable;

/**
 * A serializable set of four coordinate values.
 */
public final class CoordinateRange implements Serializable {
    public double latitude;
    /**
     * The meaning of the offsets is not fixed by this class.
     */
    public double latitudeOffset;
    public double longitude;
    public double longitudeOffset;
}
