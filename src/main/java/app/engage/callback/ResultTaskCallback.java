/*
 * On transaction code 1, reads a Bundle from the incoming parcel, hands the
 * DeleteClustersCallback's TaskCompletionSource to the client's connection through zzu when that
 * connection exists, then completes the task with the Bundle. Casting this to
 * DeleteClustersCallback makes dispatch throw ClassCastException for any other subclass.
 */
package app.engage.callback;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import app.engage.client.DeleteClustersCallback;

import com.google.android.gms.internal.engage.zzb;
import com.google.android.gms.internal.engage.zzc;
import com.google.android.gms.internal.engage.zzo;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ResultTaskCallback extends zzb {
    public ResultTaskCallback(String str) {
        super(str);
    }

    // Transaction 1 carries the result bundle: release the pending task and complete it.
    @Override
    public final boolean dispatchTransaction(int i, @NonNull Parcel parcel, @NonNull Parcel parcel2, int i2) throws RemoteException {
        // Any other code returns false, so the transaction is not treated as handled here.
        if (i != 1) {
            return false;
        }
        Bundle bundle = (Bundle) zzc.zza(parcel, Bundle.CREATOR);
        zzc.zzb(parcel);
        DeleteClustersCallback callback = (DeleteClustersCallback) this;
        zzo connection = callback.client.connection;
        TaskCompletionSource taskCompletionSource = callback.taskSource;
        if (connection != null) {
            connection.zzu(taskCompletionSource);
        }
        // trySetResult leaves an already completed task as it is instead of throwing.
        taskCompletionSource.trySetResult(bundle);
        return true;
    }
}
