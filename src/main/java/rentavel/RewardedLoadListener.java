package rentavel;

import model.AdLoadCallback;

/**
 * {@link AdLoadCallback} implementation for rewarded ads that are loaded through SCAR.
 */
public final class RewardedLoadListener implements AdLoadCallback {

    public final RewardedLoadTask task;

    public RewardedLoadListener(final RewardedLoadTask task) {
        this.task = task;
    }

    /**
     * Stores the loaded ad in the adapter, keyed by the store info name.
     */
    @Override /* AdLoadCallback */
    public void onAdLoaded() {
        // The value stored is the loader object itself.
        task.adapter.b.put(task.storeInfo.name, task.loader);
    }
}
