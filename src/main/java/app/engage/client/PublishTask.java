/*
 * Runs a PublishCallable against the engage callbacks from the service's connection whenever the
 * superclass invokes zza. If no callbacks are available, the task source fails with
 * EngageException code 2. A RemoteException raised during the call fails it with code 3.
 */
package app.engage.client;

import android.os.RemoteException;

import app.engage.callback.EngageCallbacks;

import com.google.android.gms.internal.engage.zze;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class PublishTask extends zze {

    public final PublishCallable callback;
    public final TaskCompletionSource taskSource;
    public final EngageService client;

    public PublishTask(EngageService client, TaskCompletionSource source, PublishCallable callable, TaskCompletionSource taskSource) {
        // The source given to the superclass is kept apart from taskSource, and only taskSource is
        // completed here.
        super(source);
        callback = callable;
        this.taskSource = taskSource;
        Objects.requireNonNull(client);
        this.client = client;
    }

    @Override
    public final void zza() {
        TaskCompletionSource taskSource = this.taskSource;
        try {
            EngageCallbacks engageCallbacks = (EngageCallbacks) client.connection.zze();
            if (engageCallbacks != null) {
                callback.publish(engageCallbacks, taskSource);
                return;
            }
            // trySetException leaves a task that is already completed unchanged instead of
            // throwing.
            taskSource.trySetException(new EngageException(2));
        } catch (RemoteException e) {
            taskSource.trySetException(new EngageException(3));
        }
    }
}
