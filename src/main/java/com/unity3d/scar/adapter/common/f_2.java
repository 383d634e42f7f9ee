/*
 * Declares three operations that each take a Context, a StoreInfo and a handler. a also receives a
 * BannerView, an integer width and height, and a ScarBannerAdHandler; b takes a
 * ScarRewardedAdHandler and c a ScarInterstitialAdHandler.
 */
package com.unity3d.scar.adapter.common;

import android.content.Context;

import app.model.StoreInfo;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

public interface f_2 {
    void a(Context context, BannerView bannerView, StoreInfo storeInfo, int width, int height, ScarBannerAdHandler scarBannerAdHandler);

    void b(Context context, StoreInfo storeInfo, ScarRewardedAdHandler scarRewardedAdHandler);

    void c(Context context, StoreInfo storeInfo, ScarInterstitialAdHandler scarInterstitialAdHandler);
}
