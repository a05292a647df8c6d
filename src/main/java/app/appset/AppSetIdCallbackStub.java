/*
 * Receives the App Set ID reply from Play services over Binder and completes the caller's Task.
 * The constructor registers the IAppSetIdCallback descriptor, which onTransact then checks
 * incoming data against. Transaction 1 carries two optional parcels, a Status and an ID record,
 * and each is preceded by an int flag where 0 means absent. The handler turns the record into an
 * AppSetIdInfo, then sets either the result or an ApiException on the TaskCompletionSource of the
 * AppSetIdCallbackImpl this object must be.
 */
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

public class AppSetIdCallbackStub extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = true;
        // Codes above 16777215 go to Binder's own handling first. If Binder declines one, it falls
        // through to the code check below, which reports it as unhandled.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        // The cast assumes every instance is an AppSetIdCallbackBase and, at the cast below, an
        // AppSetIdCallbackImpl; any other subclass throws ClassCastException here.
        AppSetIdCallbackBase callback = (AppSetIdCallbackBase) this;
        if (code == 1) {
            int header = ParcelHeader.header;
            Status status = data.readInt() == 0 ? null : Status.CREATOR.createFromParcel(data);
            // zzc is the served library's parcel of the ID and its scope
            zzc appSetIdInfoParcel;
            if (data.readInt() == 0) {
                appSetIdInfoParcel = null;
            } else {
                appSetIdInfoParcel = zzc.CREATOR.createFromParcel(data);
            }
            AppSetIdCallbackImpl appSetIdCallbackImpl = (AppSetIdCallbackImpl) callback;
            AppSetIdInfo appSetIdInfo = null;
            if (appSetIdInfoParcel != null)
                appSetIdInfo = new AppSetIdInfo(appSetIdInfoParcel.zzb(), appSetIdInfoParcel.zza());
            TaskCompletionSource<AppSetIdInfo> taskSource = appSetIdCallbackImpl.taskSource;
            // a non-positive status code means success
            if (status.getStatusCode() <= 0) {
                // A success can still carry a null AppSetIdInfo when the record's flag was 0.
                taskSource.setResult(appSetIdInfo);
            } else {
                taskSource.setException(new ApiException(status));
            }
        } else {
            handled = false;
        }
        return handled;
    }

    public AppSetIdCallbackStub() {
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }
}
