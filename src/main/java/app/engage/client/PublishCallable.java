/*
 * Single-method contract for issuing a call on connected engage callbacks, given the completion
 * source for its task.
 */
package app.engage.client;

import android.os.RemoteException;

import app.engage.callback.EngageCallbacks;

import com.google.android.gms.tasks.TaskCompletionSource;

public interface PublishCallable {
    void publish(EngageCallbacks client, TaskCompletionSource source) throws RemoteException;
}
