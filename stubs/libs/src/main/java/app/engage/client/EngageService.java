// Stand-in for the Engage SDK's service holder (app.engage.client.EngageService, part of engage-core,
// which no registry here serves), written from its callers (DeleteClustersCallback, PublishClustersCallback,
// ServiceAvailableCallback and the app.engage.callback bases): only the connection field they read.
package app.engage.client;

import com.google.android.gms.internal.engage.zzo;

public final class EngageService {
    public zzo connection;
}
