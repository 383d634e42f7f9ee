package rentavel;

import model.AdLoadCallback;

/**
 * {@link AdLoadCallback} implementation for interstitial ads that are loaded through SCAR.
 */
public final class InterstitialLoadListener implements AdLoadCallback {

    public final InterstitialLoadTask task;

    /**
     * Creates a listener for interstitial ads.
     */
    public InterstitialLoadListener(final InterstitialLoadTask task) {
        this.task = task;
    }

    /**
     * Stores the loaded ad in the adapter, keyed by the store info name.
     */
    @Override /* AdLoadCallback */
    public void onAdLoaded() {
        // Only the success callback stores anything; a later load under the same name uses the
        // same key.
        task.adapter.b.put(task.storeInfo.name, task.loader);
    }
}
