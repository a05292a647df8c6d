package remote;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for an ads SDK binder interface that ParcelUtil.readBinderInterface reads from a
 * parcel: a local object of this type, or else a wrapper of the remote binder.
 */
public interface RemoteWrapper extends IInterface {
    String DESCRIPTOR = "remote.RemoteWrapper";

    final class Stub {
        public static RemoteWrapper fromBinder(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RemoteWrapper) {
                return (RemoteWrapper) local;
            }
            return () -> binder;
        }
    }
}
