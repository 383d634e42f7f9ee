/*
 * Callback for the availability query that keeps the EngageService together with a
 * TaskCompletionSource. It passes its descriptor string to the superclass, and a null client
 * throws in the constructor.
 */
package app.engage.client;

import app.engage.callback.BundleTaskCallback;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class ServiceAvailableCallback extends BundleTaskCallback {

    public final EngageService client;
    public final TaskCompletionSource taskSource;

    public ServiceAvailableCallback(EngageService client, TaskCompletionSource source) {
        super("com.google.android.engage.protocol.IAppEngageServiceAvailableCallback");
        Objects.requireNonNull(client);
        this.client = client;
        taskSource = source;
    }
}
