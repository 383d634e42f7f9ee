/*
 * Main-thread step after the request result arrives. It rejects native loads that the settings
 * forbid. Otherwise it stamps a LoadRequest with the current time and starts a background thread
 * that works with the loader's tracker. That thread reports through ErrorForwarder or
 * WinAdForwarder. Both hop back to the main handler, where a win ad is selected or the failure is
 * reported.
 */
package ads.dispatch;

import ads.auction.BidResult;
import ads.core.MediaSource;
import ads.core.MovieDataErrorCode;
import ads.trace.RequestTrace;

import app.tasks.LoadRequest;
import app.tasks.RequestResult;

import h4.y_2;

import java.util.ArrayList;

public final class LoadAdTask implements Runnable {
	public final AdLoader2 manager;
	public final int adType;
	public final RequestResult result;
	public final AdListener2 listener;
	public final RequestTrace request;

	public LoadAdTask(AdLoader2 manager, int adType, RequestResult result, AdListener2 listener, RequestTrace request) {
		this.manager = manager;
		this.adType = adType;
		this.result = result;
		this.listener = listener;
		this.request = request;
	}

	@Override
	public final void run() {
		AdLoader2 loader = this.manager;
		RequestResult result = this.result;
		int adType = this.adType;
		AdListener2 listener = this.listener;
		// Ad type 2 is checked against nativeAllowed. When it is disallowed, the error is posted
		// and no thread is started.
		if (adType == 2) {
			if (!result.settings.nativeAllowed) {
				MediaSource error = new MediaSource(MovieDataErrorCode.LOAD_AD_ERROR_NATIVE_API_IS_NOT_ALLOWED, null, null, null);
				loader.postError(error, listener);
				return;
			}
		}

		// SelectWinAdTask later uses this timestamp to judge whether each bid response is still
		// fresh.
		long now = System.currentTimeMillis();
		LoadRequest loadRequest = new LoadRequest(adType, result, this.request, now);
		WinAdForwarder callback = new WinAdForwarder(loader, loadRequest, listener);
		ErrorForwarder forwarder = new ErrorForwarder(loader, listener);
		// Runs off the main thread, but both forwarders post back to the main handler before the
		// listener is touched.
		new Thread(new y_2(loader.cache, loadRequest, forwarder, callback, 1)).start();
	}

	/**
	 * Success side of the fetch: posts the matches to the main handler, where SelectWinAdTask
	 * kind 0 picks the win ad to load.
	 */
	public static final class WinAdForwarder {
		public final AdLoader2 manager;
		public final LoadRequest request;
		public final AdListener2 listener;

		public WinAdForwarder(AdLoader2 manager, LoadRequest request, AdListener2 listener) {
			this.manager = manager;
			this.request = request;
			this.listener = listener;
		}

		public final void forwardMatches(ArrayList<BidResult> matches) {
			this.manager.handler.post(new SelectWinAdTask(this.manager, matches, this.request, this.listener, 0));
		}
	}
}
