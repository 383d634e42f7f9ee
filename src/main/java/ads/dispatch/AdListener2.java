/*
 * Receives the outcome of an ad load: the loaded ad, or the failure reason.
 */
package ads.dispatch;

import ads.core.MediaSource;

import app.tasks.LoadedAd;

public interface AdListener2 {
    void onAdLoaded(LoadedAd ad);

    void onAdFailed(MediaSource reason);
}
