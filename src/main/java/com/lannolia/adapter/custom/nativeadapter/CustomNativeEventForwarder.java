/*
 * Turns MBridge native load results into Google Mobile Ads native mediation events. onAdLoaded
 * checks the first campaign for its required assets and wraps it in an
 * MBridgeNativeAppInstallAdMapper. It then reports the mapper at once, or first downloads the
 * icon, depending on the request's image options. Impressions and clicks are passed on when a
 * listener is set, and load errors become failures with the adapter as the source. The constructor
 * stores the request, handler and context so that they can be handed to the mapper.
 */
package com.lannolia.adapter.custom.nativeadapter;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.NativeMediationAdRequest;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.Frame;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.NativeListener;

import java.util.List;

/**
 * Forwards MBridge SDK {@link NativeListener.NativeAdListener} events to GMA's
 * {@link MediationNativeListener}.
 */
public class CustomNativeEventForwarder implements NativeListener.NativeAdListener {
    public MediationNativeListener listener;
    public NativeMediationAdRequest request;
    public MBNativeHandler nativeHandler;
    public Context context;
    public MediationNativeAdapter adapter;

    public CustomNativeEventForwarder(MediationNativeListener listener, NativeMediationAdRequest request,MBNativeHandler nativeHandler, Context context,MediationNativeAdapter adapter){
        this.listener=listener;
        this.request=request;
        this.nativeHandler=nativeHandler;
        this.context=context;
        this.adapter=adapter;
    }
    @Override
    public void onAdLoaded(List<Campaign> list, int i) {
        // A null or empty list means no fill. Only the first campaign is used even if more arrive,
        // and the count argument i is not read.
        if (list!=null&&list.size()!=0) {
            Campaign campaign=list.get(0);
            // All five assets must be non-null. A single missing asset, such as a null icon URL,
            // turns the whole load into ERROR_CODE_NO_FILL.
            boolean isAssetsValid =
                    campaign != null
                            && campaign.getAppName() != null
                            && campaign.getAppDesc() != null
                            && campaign.getImageUrl() != null
                            && campaign.getIconUrl() != null
                            && campaign.getAdCall() != null;
            if (!isAssetsValid) {
                listener.onAdFailedToLoad(adapter, AdRequest.ERROR_CODE_NO_FILL);
                return;
            }
            if (request.isUnifiedNativeAdRequested()){
                MBridgeNativeAppInstallAdMapper mapper=new MBridgeNativeAppInstallAdMapper(context, campaign, nativeHandler, listener, adapter);
                // returnUrls defaults to true when no NativeAdOptions are set, and otherwise it is
                // the inverse of shouldReturnUrlsForImageAssets. So true here means the images are
                // fetched before onAdLoaded is called.
                boolean returnUrls = true;
                if (request.getNativeAdOptions() != null) {
                    returnUrls = !request.getNativeAdOptions().shouldReturnUrlsForImageAssets();
                }
                // 加载图片
                if (returnUrls) {
                    MBridgeNativeAppInstallAdMapper.ImageDownloadListener imageDownloadListener =
                            new MBridgeNativeAppInstallAdMapper.ImageDownloadListener() {
                                @Override
                                public void onDownloadSucceeded() {
                                    listener.onAdLoaded(adapter, mapper);
                                }

                                @Override
                                public void onDownloadFailed() {
                                    listener.onAdFailedToLoad(adapter, AdRequest.ERROR_CODE_NO_FILL);
                                }
                            };
                    MBridgeNativeAppInstallAdMapper.DownloadDrawablesAsync downloadDrawablesAsync =
                            new MBridgeNativeAppInstallAdMapper.DownloadDrawablesAsync(
                                    imageDownloadListener);
                    // Only the icon is passed for download, and onAdLoaded waits for the callback.
                    // A failed download reports no fill instead of an ad.
                    downloadDrawablesAsync.execute(mapper.getIcon());
                } else {
                    // The caller asked for image URLs only, so the mapper is delivered without
                    // waiting for any download.
                    listener.onAdLoaded(adapter, mapper);
                }
            }else if (request.isUnifiedNativeAdRequested()){
                MBridgeNativeAppInstallAdMapper mapper=new MBridgeNativeAppInstallAdMapper(context, campaign, nativeHandler, listener, adapter);
                listener.onAdLoaded(adapter, mapper);
            }else {
                // Requests that are not for unified native ads are rejected with
                // ERROR_CODE_INVALID_REQUEST.
                listener.onAdFailedToLoad(adapter, AdRequest.ERROR_CODE_INVALID_REQUEST);
            }
        }
        else {
            listener.onAdFailedToLoad(adapter, AdRequest.ERROR_CODE_NO_FILL);
        }

        }

    @Override
    public void onAdFramesLoaded(List<Frame> list) {
    }

    @Override
    public void onLoggingImpression(int i) {
        // Impression and click callbacks are only forwarded when listener is non-null.
        if (listener != null) {
            listener.onAdImpression(adapter);
        }
    }

    @Override
    public void onAdClick(Campaign campaign) {
        if (listener!=null){
            listener.onAdClicked(adapter);
        }
    }

    @Override
    public void onAdLoadError(String s) {
        listener.onAdFailedToLoad(adapter, AdRequest.ERROR_CODE_INTERNAL_ERROR);
    }

}
