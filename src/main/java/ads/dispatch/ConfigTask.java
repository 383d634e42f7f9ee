/*
 * Runs one of six actions, picked by kind, over three untyped payload fields. Kind 0 is the
 * failure path queued by AdLoader2.postError. For a no-ad error it checks under the store lock
 * whether the cached config snapshot has outlived its refresh interval. If so, and no refresh is
 * already running, it marks one as running and enqueues a store task, then reports the failure.
 * The other kinds unpack their payloads and pass them to a consumer, static helpers, a page view's
 * render listener or an adapter initializer. Each payload must have the type that run casts it to.
 */
package ads.dispatch;

import android.content.Context;

import ads.api.AdStatus;
import ads.config.AdConfig;
import ads.core.ConfigStore;
import ads.core.MediaSource;
import ads.core.StoreTask;

import app.imagecache.StateSnapshot;
import app.pdf.layout.GlRendererHost;
import app.pdf.layout.SheetLayout;

import com.talbeza.bookreader.BookPageView;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.l2_2;
import com.applovin.sdk.AppLovinAd;
import com.appsflyer.internal.AFi1aSDK;
import com.appsflyer.internal.AFi1lSDK;
import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.ads.mediation.mintegral.MintegralMediationAdapter$a;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.common.util.BiConsumer;

import java.util.List;
import java.util.Map;

public final class ConfigTask implements Runnable {
    /**
     * Values 0 to 4 select the explicit cases. Any other value, including the 5 set by the adapter
     * constructor, runs the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ConfigTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The adapter argument is not stored; only the map, context and callback reach the default
     * branch.
     */
    public ConfigTask(MintegralMediationAdapter mintegralMediationAdapter, Map map, Context context, InitializationCompleteCallback initializationCompleteCallback) {
        this.kind = 5;
        this.first = map;
        this.second = context;
        this.third = initializationCompleteCallback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AdLoader2 manager = (AdLoader2) first;
                MediaSource mediaSource = (MediaSource) second;
                AdListener2 listener = (AdListener2) third;
                {
                    ConfigStore storage = manager.store;
                    boolean exhausted = false;
                    // Other error statuses skip the refresh check and go straight to the listener.
                    if (mediaSource.status() == AdStatus.NO_AD) {
                        long current = System.currentTimeMillis();
                        // Reading the snapshot and setting refreshing under one lock keeps two
                        // concurrent failures from both starting a refresh.
                        synchronized (storage.lock) {
                            StateSnapshot content = storage.snapshot;
                            long limit;

                            AdConfig config = content.source;
                            if (config != null) {
                                limit = config.refreshIntervalMs;
                            } else {
                                // Fallback interval when no config is loaded: 30 × 60 × 1000 =
                                // 1,800,000 ms. A snapshot stamped at 0 counts as expired for a
                                // failure at exactly 1,800,000, because the test is >=.
                                limit = 30L * 60L * 1000L;
                            }

                            if (storage.refreshing) {
                                // 다른 스레드가 채우고 있음
                            } else if (current - content.timestamp >= limit) {
                                storage.refreshing = true;
                                exhausted = true;
                                // 캐시가 만료
                            }
                        }

                        if (exhausted) {
                            // Enqueued after the lock is released. The task is built with kind 4
                            // and receives the store itself along with its collaborators.
                            storage.taskQueue.enqueue(new StoreTask(storage.context, storage.client, storage.preferences, storage.parser, storage.cache, 4, storage));
                        }
                    }
                    // Reached on every kind-0 path, after any refresh has been queued.
                    listener.onAdFailed(mediaSource);
                }
                break;
            case 1:
                BiConsumer<? super String, ? super com.google.firebase.remoteconfig.internal.b_2> consumer = (BiConsumer<? super String, ? super com.google.firebase.remoteconfig.internal.b_2>) first;
                String string = (String) second;
                com.google.firebase.remoteconfig.internal.b_2 configUpdate = (com.google.firebase.remoteconfig.internal.b_2) third;

                consumer.accept(string, configUpdate);
                break;
            case 2:
                AppLovinAdViewEventListener appLovinAdViewEventListener = (AppLovinAdViewEventListener) first;
                AppLovinAd appLovinAd1 = (AppLovinAd) second;
                AppLovinAdView appLovinAdView = (AppLovinAdView) third;
                l2_2.K(appLovinAdViewEventListener, appLovinAd1, appLovinAdView);
                break;

            case 3:
                AFi1aSDK sdk = (AFi1aSDK) first;
                AFi1lSDK event = (AFi1lSDK) second;
                Runnable runnable = (Runnable) third;
                AFi1aSDK.d(sdk, event, runnable);
                break;
            case 4:
                Object obj = first;
                GlRendererHost host = (GlRendererHost) obj;
                SheetLayout sheet = (SheetLayout) second;
                GlRendererHost.RenderEvent reason = (GlRendererHost.RenderEvent) third;
                GlRendererHost.RenderListener cb = host.renderListener;
                // Events are dropped when no listener is set or when the sheet is no longer the
                // host's current one, so events for a replaced sheet have no effect.
                if (cb != null && sheet == host.currentSheet) {

                    BookPageView.F_2 callback = (BookPageView.F_2) cb;
                    BookPageView view = callback.this$0;

                    if (view.V == null) {
                        return;
                    }

                    // Ordinal 2 updates the page state and reports the visible pages. Ordinal 0
                    // calls the other helper with false. Other ordinals do nothing.
                    int ordinal = reason.ordinal();
                    if (ordinal == 2) {
                        BookPageView.i_2.b(view.e, true);
                        GlRendererHost host1 = view.V;
                        if (host1 != null) {
                            int pageIndex = host1.getCurrentPageIndex();
                            List<Integer> pageIndices = view.V.getCurrentPageIndexes();
                            if (pageIndices != null) {
                                // With 10 pages and visible indices [8, 9], first is false and
                                // last is true, because 9 equals the page count minus 1.
                                boolean isOnFirstPage = pageIndices.contains(0);
                                boolean isOnLastPage = pageIndices.contains(view.V.getPageCount() - 1);

                                view.b.a(
                                        pageIndices,
                                        isOnFirstPage,
                                        pageIndex,
                                        isOnLastPage,
                                        true
                                );
                            }
                        }
                    } else if (ordinal == 0) {
                        BookPageView.i_2.a(view.e, false);
                    }
                }
                break;
            default:
                // The callback is wrapped in the adapter's inner class before init receives the
                // stored map and context.
                MintegralMediationAdapter.a.init((Map) first, (Context) second, new MintegralMediationAdapter$a(
                        (InitializationCompleteCallback) third));
                break;
        }
    }
}
