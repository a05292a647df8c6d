/*
 * Two static helpers: appending an int to a prefix, and reading a strong binder from a parcel as a
 * RemoteWrapper, then finishing the reply parcel.
 */
package app.util;

import android.os.Parcel;

import ads.ParcelHelper;

import remote.RemoteWrapper;

public final class ParcelUtil {
	public static String concatWithIndex(String prefix, int index)
	{  
		return prefix + index;
	}  
	
	public static RemoteWrapper readBinderInterface(Parcel source, Parcel reply)
	{
		RemoteWrapper binder  = RemoteWrapper.Stub.fromBinder(source.readStrongBinder());
		ParcelHelper.finish(reply);
		return binder;
	}

}
