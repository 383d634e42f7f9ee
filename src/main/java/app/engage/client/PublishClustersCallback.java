/*
 * Callback for the publish operation that keeps the EngageService together with a
 * TaskCompletionSource. It passes its remote interface descriptor string to the superclass, and a
 * null client throws in the constructor.
 */
package app.engage.client;

import app.engage.callback.StatusTaskCallback;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class PublishClustersCallback extends StatusTaskCallback {

    public final EngageService client;
    public final TaskCompletionSource taskSource;

    public PublishClustersCallback(EngageService client, TaskCompletionSource source) {
        super("com.google.android.engage.protocol.IAppEngageServicePublishClustersCallback");
        Objects.requireNonNull(client);
        this.client = client;
        taskSource = source;
    }
}
