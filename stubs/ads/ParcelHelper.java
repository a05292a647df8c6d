package ads;

import android.os.Parcel;

/**
 * Stand-in for the ads SDK's binder parcel helper: finish marks a reply as one without an error.
 */
public final class ParcelHelper {
    public static void finish(Parcel reply) {
        reply.writeNoException();
    }
}
