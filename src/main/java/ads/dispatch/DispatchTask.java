/*
 * Runs one of ten actions, picked by kind, over two untyped payload fields. Kind 0 delivers a
 * loaded ad to an AdListener2. Kinds 1 to 5 and 8 forward their two payloads to static helpers.
 * Kind 6 uploads missing GL textures and requests a redraw. Kind 7 either fills or cancels a
 * future. The default kind tracks an event with code 5 for a loaded ad, queues a task for each
 * loaded asset and hands the payload to the ready listener if one is still held.
 */
package ads.dispatch;

import ads.api.AdReadyListener;
import ads.assets.AdAsset;
import ads.assets.AssetState;
import ads.core.EventTracker;
import ads.core.LoadCallback;
import ads.core.LoadSession;
import ads.events.AdEvent;
import ads.prefetch.AssetTask;
import ads.trace.RequestTrace;

import app.logging.DebugLog;
import app.pdf.layout.BitmapBuffer;
import app.pdf.layout.GlRendererHost;
import app.render.GlUtils;
import app.tasks.LoadedAd;

import com.jalreza.interstitial.AdstirInterstitial;
import com.jalreza.videoreward.AdstirVideoRewardListener;
import com.applovin.impl.l2_2;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.r1_2;
import com.applovin.impl.sdk.n_2;
import com.applovin.impl.t2_2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.B1_2;

import h4.v_2;

import java.util.List;

public final class DispatchTask implements Runnable {
	/**
	 * Any value outside 0 to 8 runs the default branch, which expects a LoadSession and a
	 * LoadedAd.
	 */
	public final int kind;
	public final Object target;
	public final Object argument;

	public DispatchTask(int kind, Object target, Object argument) {
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				AdListener2 listener = (AdListener2) target;
				LoadedAd ad = (LoadedAd) argument;
				listener.onAdLoaded(ad);
				break;
			case 1:
				AdstirInterstitial interstitial = (AdstirInterstitial) target;
				AdstirVideoRewardListener listener1 = (AdstirVideoRewardListener) argument;
				AdstirInterstitial.b(interstitial, listener1);
				break;

			case 2:
				AppLovinAdDisplayListener displayListener = (AppLovinAdDisplayListener) target;
				AppLovinAd appLovinAd = (AppLovinAd) this.argument;
				l2_2.N(displayListener, appLovinAd);
				break;
			case 3:
				MaxFullscreenAdImpl.b_2 adListener = (MaxFullscreenAdImpl.b_2) target;
				t2_2 adEvent = (t2_2) argument;
				MaxFullscreenAdImpl.b_2.f(adListener, adEvent);
				break;
			case 4:
				Object obj = target;
				com.applovin.impl.adview.g_2 adViewController = (com.applovin.impl.adview.g_2) obj;
				Runnable runnable1 = (Runnable) argument;
				r1_2.d(adViewController, runnable1);
				break;
			case 5:
				n_2 sdkTask = (n_2) target;
				Long aLong = (Long) argument;
				n_2.b(sdkTask, aLong);
				break;
			case 6:
				GlRendererHost host = (GlRendererHost) target;
				// The argument must be a BitmapBuffer array. Null entries are skipped, and a
				// render is requested even when nothing was uploaded.
				for (BitmapBuffer buffer : (BitmapBuffer[]) argument) {
					if (buffer != null) {
						int[] textureIds = buffer.textureIds;
						// a zero id means the texture has not been created yet
						if (textureIds[0] == 0) {
							GlUtils.uploadTexture(textureIds, 0, buffer.bitmap);
						}
					}
				}
				host.requestRender();
				break;
			case 7:
				v_2 foregroundRunnable = (v_2) target;
				i4.c_2 future = (i4.c_2) argument;
				// When the object reached through the runnable's fields is of that type, the
				// future is cancelled with interruption allowed. Otherwise it is passed the result
				// of getForegroundInfoAsync.
				if (!(foregroundRunnable.a.a instanceof i4.a_2.b_2)) {
					future.k(foregroundRunnable.d.getForegroundInfoAsync());
				} else {
					future.cancel(true);
				}
				break;
			case 8:
				B1_2 inMobiAd = (B1_2) target;
				AdMetaInfo m = (AdMetaInfo) argument;
				B1_2.x(inMobiAd, m);
				break;
			default:
				LoadSession session = (LoadSession) target;
				// A new trace is made for each event, and the event's long and double fields are
				// zero.
				RequestTrace trace = session.tracer.newTrace();
				LoadedAd ad1 = (LoadedAd) argument;
				AdEvent event = new AdEvent(ad1, 5, trace, 0L, 0.0D);
				EventTracker tracker = session.tracker;
				tracker.track(event);
				List<AdAsset> assets = ad1.content.assets;
				if (assets != null) {
					for (AdAsset asset : assets) {
						// Only assets already in the LOADED state get a task built from their
						// path. A null asset list skips this step entirely.
						if (asset.state == AssetState.LOADED) {
							DebugLog log = tracker.log;
							AssetTask task = new AssetTask(asset.path, log);
							tracker.taskQueue.enqueue(task);
						}
					}
				}
				LoadCallback loadResult = session.callback;
				// The reference may no longer hold a listener, so the payload is delivered only
				// when get returns one.
				AdReadyListener listener2 = (AdReadyListener) loadResult.listenerRef.get();
				if (listener2 != null) {
					listener2.onAdReady(loadResult.payload);
				}
				break;
		}

	}
}
