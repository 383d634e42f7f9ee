package rentavel;

import app.model.StoreInfo;

import adloader.RewardedAdLoader;

/**
 * {@link Runnable} for loading a rewarded ad.
 */
public final class RewardedLoadTask implements Runnable {

    public final RewardedAdLoader loader;
    public final StoreInfo storeInfo;
    public final RentaVelAdapter adapter;

    /**
     * All fields are final and set once, so the task can be posted and run later without further
     * setup.
     */
    public RewardedLoadTask(final RentaVelAdapter adapter, final RewardedAdLoader loader, final StoreInfo storeInfo) {
        this.adapter = adapter;
        this.loader = loader;
        this.storeInfo = storeInfo;
    }

    @Override
    public void run() {
        // Load with a listener that registers the ad once it is loaded.
        RewardedLoadListener loadListener = new RewardedLoadListener(this);
        loader.load(loadListener);
    }
}
