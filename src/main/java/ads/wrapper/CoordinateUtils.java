package ads.wrapper;

import app.util.MathUtil;

/**
 * Decimal degrees in the form's text: {"DDD:MM:SS", direction}, "E"/"W" for a longitude and
 * "N"/"S" for a latitude.
 */
public final class CoordinateUtils {

    public static String[] formatCoordinate(double degrees, boolean longitude) {
        String dms = MathUtil.formatDegrees(Math.abs(degrees));
        // One zero is prepended, so eight characters become nine as in DDD:MM:SS; shorter results
        // stay short.
        if (dms.length() < 9) {
            dms = "0" + dms;
        }
        String direction = longitude ? (degrees < 0 ? "W" : "E") : (degrees < 0 ? "S" : "N");
        return new String[] {dms, direction};
    }
}
