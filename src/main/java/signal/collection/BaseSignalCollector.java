/*
 * Delivers the outcome of a finished signal collection to a completion listener.
 */
package signal.collection;

import org.json.JSONObject;

public abstract class BaseSignalCollector implements SignalCollector {

    public final class SignalCallbackRunner implements Runnable {
        public final CompletionListener listener;
        public final SignalsResult result;

        public SignalCallbackRunner(CompletionListener completionListener, SignalsResult signalsResult) {
            this.listener = completionListener;
            this.result = signalsResult;
        }

        @Override
        public final void run() {
            // Non-empty signals take priority even when an error is set, and are sent as a JSON
            // object string. Empty signals send an empty string when there is no error; otherwise
            // the failure callback receives the error.
            if (!this.result.signals.isEmpty()) {
                CompletionListener listener = this.listener;
                JSONObject json = new JSONObject(this.result.signals);
                listener.onSignalsCollected(json.toString());
            } else if (this.result.error == null) {
                this.listener.onSignalsCollected("");
            } else {
                this.listener.onSignalsCollectionFailed(this.result.error);
            }
        }
    }
}
