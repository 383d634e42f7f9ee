package rentavel;

import adloader.BannerAdLoader;

/**
 * {@link Runnable} for loading a banner ad.
 */
public final class BannerLoadTask implements Runnable {

    /**
     * Expects a loader whose view, size and listener the adapter has already set.
     */
    public final BannerAdLoader banner;

    public BannerLoadTask(final BannerAdLoader bannerAdLoader) {
        this.banner = bannerAdLoader;
    }

    @Override
    public void run() {
        // Load without a load listener.
        banner.load(null);
    }
}
