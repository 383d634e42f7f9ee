package rentavel;

import app.model.StoreInfo;

import adloader.InterstitialAdLoader;

/**
 * {@link Runnable} for loading an interstitial ad.
 */
public final class InterstitialLoadTask implements Runnable {

    public final InterstitialAdLoader loader;
    public final StoreInfo storeInfo;
    public final RentaVelAdapter adapter;

    /**
     * Holds the adapter and store info only for the callback; nothing loads until run is called.
     */
    public InterstitialLoadTask(final RentaVelAdapter adapter, final InterstitialAdLoader loader, final StoreInfo storeInfo) {
        this.adapter = adapter;
        this.loader = loader;
        this.storeInfo = storeInfo;
    }

    @Override /* Runnable */
    public void run() {
        // Load with a listener that registers the ad once it is loaded.
        InterstitialLoadListener loadListener = new InterstitialLoadListener(this);
        loader.load(loadListener);
    }
}
