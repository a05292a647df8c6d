package ads.wrapper;

import android.os.RemoteException;

import client.ErrorParcel;

/** Stand-in for the ads SDK's remote callback that a failure is sent across. */
public interface RemoteCallback {
    void onFailure(ErrorParcel error) throws RemoteException;
}
