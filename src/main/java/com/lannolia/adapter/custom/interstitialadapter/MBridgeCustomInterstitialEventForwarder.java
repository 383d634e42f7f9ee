/*
 * Relays MBridge interstitial callbacks to a Google Mobile Ads mediation listener, with the stored
 * adapter passed as the source of each event. A load success becomes onAdLoaded and a load failure
 * becomes onAdFailedToLoad. A show success, a click and a close become the opened,
 * left-application and closed events. A show failure is not relayed.
 */
package com.lannolia.adapter.custom.interstitialadapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.mbridge.msdk.out.InterstitialListener;
import com.mbridge.msdk.out.MBridgeIds;

/**
 * Forwards MBridge SDK {@link InterstitialListener} events to GMA's
 * {@link MediationInterstitialListener}.
 */
public class MBridgeCustomInterstitialEventForwarder
        implements InterstitialListener {
    public MediationInterstitialListener listener;
    public MediationInterstitialAdapter adapter;

    public MBridgeCustomInterstitialEventForwarder(
            MediationInterstitialListener listener,
            MediationInterstitialAdapter adapter) {
        this.listener = listener;
        this.adapter = adapter;
    }

    @Override
    public void onInterstitialShowSuccess(MBridgeIds mBridgeIds){
        listener.onAdOpened(adapter);
    }

    @Override
    public void onInterstitialShowFail(MBridgeIds mBridgeIds, String message) {
    }

    @Override
    public void onInterstitialLoadSuccess(MBridgeIds mBridgeIds) {
        listener.onAdLoaded(adapter);
    }

    @Override
    public void onInterstitialLoadFail(MBridgeIds mBridgeIds, String message) {
        // The MBridge message is dropped, so every load failure maps to the single code
        // ERROR_CODE_INTERNAL_ERROR.
        listener.onAdFailedToLoad(adapter, AdRequest.ERROR_CODE_INTERNAL_ERROR);
    }


    @Override
    public void onInterstitialAdClick(MBridgeIds mBridgeIds) {
        // A click is reported as leaving the application, not through onAdClicked.
        listener.onAdLeftApplication(adapter);
    }

    @Override
    public void onInterstitialClosed(MBridgeIds mBridgeIds) {
        listener.onAdClosed(adapter);
    }

}
