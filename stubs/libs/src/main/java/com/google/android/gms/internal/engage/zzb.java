// Stand-in for Play services' Engage binder-stub base (com.google.android.gms.internal.engage.zzb in
// engage-core, which no registry here serves), written from its callers (app.engage.callback's
// EngageCallbacks and *TaskCallback): a Binder that hands each incoming transaction to dispatchTransaction.
package com.google.android.gms.internal.engage;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zzb extends Binder implements IInterface {
    protected zzb(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return dispatchTransaction(code, data, reply, flags) || super.onTransact(code, data, reply, flags);
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }
}
