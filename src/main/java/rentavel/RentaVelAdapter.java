/*
 * Answers three ad requests. For each, it builds a loader from the context, the store info,
 * signalConfig and the inherited d, attaches a listener that wraps the caller's handler, and posts
 * a load task through ThreadUtils.post. Banner loads run BannerLoadTask, which passes no load
 * callback. Rewarded and interstitial loads run tasks whose callback hands the loader back to this
 * adapter once the ad has loaded.
 */
package rentavel;

import threads.ThreadUtils;

import android.content.Context;

import app.model.StoreInfo;

import com.google.android.gms.ads.AdView;
import com.unity3d.scar.adapter.common.d_2;
import com.unity3d.scar.adapter.common.i_2;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

import signal.SignalConfig;

import adloader.BannerAdListener;
import adloader.BannerAdLoader;
import adloader.InterstitialAdListener;
import adloader.InterstitialAdLoader;
import adloader.RewardedAdListener;
import adloader.RewardedAdLoader;

/**
 * SCAR adapter that loads GMA banner, rewarded and interstitial ads.
 */
public final class RentaVelAdapter extends i_2 {
    /**
     * Read each time a loader is built, and null until assigned. Reassigning it later leaves
     * loaders already built with the old value.
     */
    public SignalConfig signalConfig;

    public RentaVelAdapter(final d_2 scarConfig) {
        super(scarConfig);
    }

    @Override
    public final void a(final Context context, final BannerView view, final StoreInfo storeInfo, final int width, final int height, final ScarBannerAdHandler adHandler) {
        final BannerAdLoader loader = new BannerAdLoader(context, storeInfo, signalConfig, d,  0);
        // The banner loader also gets the target view, the requested size and a new AdView before
        // its load is queued.
        loader.bannerView = view;
        loader.width = width;
        loader.height = height;
        loader.adView = new AdView(context);
        loader.listener = new BannerAdListener(adHandler, loader);
        ThreadUtils.post(new BannerLoadTask(loader)); // Queue loading of the ad
    }

    @Override
    public final void b(final Context context, final StoreInfo storeInfo, final ScarRewardedAdHandler adHandler) {
        RewardedAdLoader rewardedAdLoader = new RewardedAdLoader(context, storeInfo, signalConfig, d,  0);
        rewardedAdLoader.listener = new RewardedAdListener(adHandler, rewardedAdLoader);
        ThreadUtils.post(new RewardedLoadTask(this, rewardedAdLoader, storeInfo));
    }

    @Override
    public final void c(final Context context, final StoreInfo storeInfo, final ScarInterstitialAdHandler adHandler) {
        InterstitialAdLoader interstitialAdLoader = new InterstitialAdLoader(context, storeInfo, signalConfig, d, 0);
        interstitialAdLoader.listener = new InterstitialAdListener(adHandler, interstitialAdLoader);
        ThreadUtils.post(new InterstitialLoadTask(this, interstitialAdLoader, storeInfo));
    }
}
