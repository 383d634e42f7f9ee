/*
 * Starts ad loads and routes their failures. load posts a request runnable to the scheduler's own
 * handler. The result comes back through LoadResultForwarder, which posts a LoadAdTask to this
 * loader's main-looper handler. postError queues ConfigTask kind 0 on that same handler, so
 * failures reported through it reach the listener on the main thread.
 */
package ads.dispatch;

import android.os.Handler;
import android.os.Looper;

import ads.core.ConfigStore;
import ads.core.EventTracker;
import ads.core.MediaSource;
import ads.trace.RequestTrace;

import app.dialog.di.DialogComponentBuilder;
import app.tasks.AdFetcher;
import app.tasks.RequestCallback;
import app.tasks.RequestParams;
import app.tasks.RequestRunnable;
import app.tasks.RequestScheduler;

public final class AdLoader2 {
    static {
        AdLoader2.class.toString();
    }

    public final AdFetcher loader;

    public final DialogComponentBuilder config;

    public final EventTracker cache;

    public final ConfigStore store;

    public final RequestScheduler scheduler;

    public final Handler handler;

    public AdLoader2(AdFetcher loader, DialogComponentBuilder config, EventTracker cache, ConfigStore storage, RequestScheduler scheduler) {
        this.loader = loader;

        this.config = config;

        this.cache = cache;

        this.store = storage;

        this.scheduler = scheduler;

        // Bound to the main looper, so every task posted here runs on the UI thread, whichever
        // thread called load or postError.
        this.handler = new Handler(Looper.getMainLooper());
    }

    public final void load(RequestParams params, int adType, RequestTrace trace, AdListener2 listener) {
        RequestCallback forwarder = new LoadResultForwarder(this, adType, trace, listener);

        final AdLoader2 self = this;
        FailureForwarder failureCallback = new FailureForwarder(self, listener);
        RequestScheduler scheduler = this.scheduler;
        // The request goes to the scheduler's handler, not this loader's. Only its result and
        // failure callbacks lead back to the main handler.
        Handler handler = scheduler.handler;
        Runnable request = new RequestRunnable(scheduler, params, 10000L, forwarder, failureCallback);
        handler.post(request);
    }

    public final void postError(MediaSource error, AdListener2 listener) {
        // ConfigTask kind 0 may schedule a config refresh before it calls onAdFailed.
        handler.post(new ConfigTask(this, error, listener, 0));
    }
}
