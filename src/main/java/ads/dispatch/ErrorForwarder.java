/*
 * Binds a loader to a listener so a failure can be reported with one argument. The loader then
 * queues it on its main handler.
 */
package ads.dispatch;

import ads.core.MediaSource;

public final class ErrorForwarder {
	public final AdLoader2 manager;
	public final AdListener2 listener;

	public ErrorForwarder(AdLoader2 manager, AdListener2 listener) {
		this.manager = manager;
		this.listener = listener;
	}

	public final void forwardError(MediaSource error) {
		this.manager.postError(error, this.listener);
	}
}
