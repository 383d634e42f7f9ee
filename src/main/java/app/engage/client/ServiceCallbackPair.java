/*
 * Pairs two untyped objects and reads them in different roles depending on which interface method
 * runs. For publish, holder must be the EngageService and provider the Bundle. The bundle goes out
 * through notifyContent with a DeleteClustersCallback that wraps the task source. For zza, holder
 * must be a ComponentContext and provider a Provider of Config, and the two are combined into
 * Settings.
 */
package app.engage.client;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import app.core.ComponentContext;
import app.core.Config;
import app.core.Settings;
import app.engage.callback.EngageCallbacks;
import javax.inject.Provider;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceCallbackPair implements PublishCallable, Provider {

    public final Object holder;
    public final Object provider;

    public ServiceCallbackPair(Object holder, Object provider) {
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public void publish(EngageCallbacks engageCallbacks,
                               TaskCompletionSource taskSource) throws RemoteException {
        // A holder or provider of the wrong type fails only when a method runs, with a
        // ClassCastException.
        DeleteClustersCallback callback = new DeleteClustersCallback((EngageService) holder, taskSource);
        engageCallbacks.notifyContent((Bundle) provider, callback);
    }

    @Override
    public Object zza() {
        Context context = (Context) ((ComponentContext) holder).context.value;
        Provider data = (Provider) provider;
        Config config = (Config) data.zza();
        return new Settings(context, config);
    }
}
