/*
 * Re-posts each request result to the loader's main handler as a LoadAdTask, carrying the ad type,
 * trace and listener that were given to load.
 */
package ads.dispatch;

import ads.trace.RequestTrace;

import app.tasks.RequestCallback;
import app.tasks.RequestResult;

import android.os.Handler;

public final class LoadResultForwarder implements RequestCallback {
	public final AdLoader2 manager;
	public final int adType;
	public final RequestTrace trace;
	public final AdListener2 listener;

	public LoadResultForwarder(AdLoader2 manager, int adType, RequestTrace trace, AdListener2 listener) {
		this.manager = manager;
		this.adType = adType;
		this.trace = trace;
		this.listener = listener;
	}

	@Override
	public final void onResult(RequestResult value) {
		Handler handler = this.manager.handler;
		LoadAdTask loadAdTask = new LoadAdTask(this.manager, this.adType, value, this.listener, this.trace);
		// Posting means LoadAdTask runs on the main looper, whichever thread delivers the result.
		handler.post(loadAdTask);
	}
}
