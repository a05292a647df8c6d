package ads.wrapper;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

/** Stand-in for the ads SDK's remote client that a service hands a file descriptor to. */
public interface ParcelClient {
    void sendDescriptor(ParcelFileDescriptor descriptor) throws RemoteException;
}
