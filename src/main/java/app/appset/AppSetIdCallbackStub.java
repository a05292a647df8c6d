package app.appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;

/**
 * Binder stub that receives the app set ID result and completes the task held by the callback;
 * only transaction code 1 is handled.
 */
public class AppSetIdCallbackStub extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        boolean handled = true;
        // Codes above 16777215 are system transactions left to Binder; lower codes must carry this
        // interface's descriptor, or enforceInterface throws.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        // The cast assumes every instance is an AppSetCallbackBase and, at the cast below, an
        // AppSetCallbackImpl; any other subclass throws ClassCastException here.
        AppSetIdCallbackBase callback = (AppSetIdCallbackBase) this;
        if (i == 1) {
            int header = ParcelHeader.header;
            // Each parcelable is preceded by an int flag, where 0 means null; the reads must stay
            // in this order to match the sender's layout.
            Status status = parcel.readInt() == 0 ? null : Status.CREATOR.createFromParcel(parcel);
            // zzc is the served library's parcel of the ID and its scope
            zzc appSetIdInfoParcel;
            if (parcel.readInt() == 0) {
                appSetIdInfoParcel = null;
            } else {
                appSetIdInfoParcel = zzc.CREATOR.createFromParcel(parcel);
            }
            AppSetIdCallbackImpl appSetIdCallbackImpl = (AppSetIdCallbackImpl) callback;
            AppSetIdInfo appSetIdInfo = null;
            if (appSetIdInfoParcel != null)
                appSetIdInfo = new AppSetIdInfo(appSetIdInfoParcel.zzb(), appSetIdInfoParcel.zza());
            TaskCompletionSource<AppSetIdInfo> taskSource = appSetIdCallbackImpl.taskSource;
            // a non-positive status code means success
            if (status.getStatusCode() <= 0) {
                // A null info parcel still succeeds and completes the task with a null result.
                taskSource.setResult(appSetIdInfo);
            } else {
                taskSource.setException(new ApiException(status));
            }
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * The descriptor registered here is the one enforceInterface checks against for incoming
     * codes.
     */
    public AppSetIdCallbackStub() {
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }
}
