/*
 * Callback for a service call that keeps the EngageService together with a TaskCompletionSource.
 * It passes a remote interface descriptor string to its superclass, and a null client throws in
 * the constructor.
 */
package app.engage.client;

import app.engage.callback.ResultTaskCallback;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class DeleteClustersCallback extends ResultTaskCallback {

    public final EngageService client;
    public final TaskCompletionSource taskSource;

    public DeleteClustersCallback(EngageService client, TaskCompletionSource source) {
        super("com.google.android.engage.protocol.IAppEngageServiceDeleteClustersCallback");
        Objects.requireNonNull(client);
        this.client = client;
        taskSource = source;
    }
}
