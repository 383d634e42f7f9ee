/*
 * Defines a binder interface that sends three notifications to a remote service, each a Bundle
 * plus a callback binder. The nested stub passes a null descriptor to its base. Its nested proxy
 * marshals each call: it obtains a parcel from zza(), writes the Bundle and then the callback, and
 * sends it with a fixed transaction code through zzb. The codes follow the proxy's order, not the
 * interface's: notifyShow is 1, notifyContent 2 and notifySession 3. The receiving side has to use
 * the same numbers, so reordering or renumbering them breaks the calls.
 */
package app.engage.callback;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import app.engage.client.DeleteClustersCallback;
import app.engage.client.PublishClustersCallback;
import app.engage.client.ServiceAvailableCallback;

import com.google.android.gms.internal.engage.zza;
import com.google.android.gms.internal.engage.zzb;
import com.google.android.gms.internal.engage.zzc;

public interface EngageCallbacks extends IInterface {
    void notifyContent(@NonNull Bundle bundle, @NonNull DeleteClustersCallback deleteClustersCallback) throws RemoteException;

    void notifySession(@NonNull Bundle bundle, @NonNull ServiceAvailableCallback serviceAvailableCallback) throws RemoteException;

    void notifyShow(@NonNull Bundle bundle, @NonNull PublishClustersCallback publishClustersCallback) throws RemoteException;

    public static abstract class EngageCallbacksStub extends zzb implements EngageCallbacks {
        public static final int VERSION;

        static {
            VERSION = 0;
        }

        protected EngageCallbacksStub() {
            super(null);
        }

        // Client-side proxy; each call writes the bundle and callback and sends its transaction code.
        public static final class EngageCallbacksProxy extends zza implements EngageCallbacks {
            public EngageCallbacksProxy(IBinder binder, String descriptor) {
                super(binder, descriptor);
            }

            @Override
            public final void notifyShow(@NonNull Bundle bundle, @NonNull PublishClustersCallback publishClustersCallback) throws RemoteException {
                Parcel zza = zza();
                // The Bundle is written before the callback, and a Parcel is read back in write
                // order, so the receiver must read them in that sequence.
                zzc.zzc(zza, bundle);
                zzc.zzd(zza, publishClustersCallback);
                zzb(1, zza);
            }

            @Override
            public final void notifyContent(@NonNull Bundle bundle, @NonNull DeleteClustersCallback deleteClustersCallback) throws RemoteException {
                Parcel zza = zza();
                zzc.zzc(zza, bundle);
                zzc.zzd(zza, deleteClustersCallback);
                zzb(2, zza);
            }

            @Override
            public final void notifySession(@NonNull Bundle bundle, @NonNull ServiceAvailableCallback serviceAvailableCallback) throws RemoteException {
                Parcel zza = zza();
                zzc.zzc(zza, bundle);
                zzc.zzd(zza, serviceAvailableCallback);
                // notifySession uses code 3 even though it is declared second in the interface.
                zzb(3, zza);
            }
        }
    }
}
