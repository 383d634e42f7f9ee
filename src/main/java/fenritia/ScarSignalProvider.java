/*
 * Collects bidding signals by starting a QueryInfo generation for an ad format and a placement id.
 * It hands over a QueryInfoListener carrying the placement id and an ObjectPair of the caller's
 * a_2 and SignalsResult. The result arrives later through that listener, so collectSignals returns
 * before data is filled in. The request comes from signalConfig, which must be set before the
 * first call.
 */
package fenritia;

import ad.model.ObjectPair;

import adconfig.SignalConfig;

import android.content.Context;

import app.model.SignalType;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import com.unity3d.scar.adapter.common.a_2;

import signal.collection.BaseSignalCollector;
import signal.collection.SignalsResult;

public final class ScarSignalProvider extends BaseSignalCollector {
    public SignalConfig signalConfig;

    @Override
    public final void collectSignals(Context context, String placementId, SignalType adFormat, a_2 state, SignalsResult data) {
        AdRequest request = this.signalConfig.newAdRequestBuilder().build();
        ObjectPair binding = new ObjectPair(state, data);
        QueryInfoListener listener = new QueryInfoListener();
        listener.adUnitId = placementId;
        listener.binding = binding;
        QueryInfo.generate(context, this.toAdFormat(adFormat), request, listener);
    }

    @Override
    public final void collectSignalsForAd(Context context, SignalType adFormat, a_2 state, SignalsResult data) {
        String placementId;
        // Ordinals 0, 1 and 2 pick the interstitial, rewarded and banner placement ids; any other
        // ordinal falls through to the empty string and still starts a generation.
        int ord = adFormat.ordinal();
        if (ord != 0) {
            if (ord != 1) {
                placementId = ord != 2 ? "" : "rentaVelBiddingBannerSignal";
            } else {
                placementId = "rentaVelBiddingRewardedSignal";
            }
        } else {
            placementId = "rentaVelBiddingInterstitialSignal";
        }
        this.collectSignals(context, placementId, adFormat, state, data);
    }

    public final AdFormat toAdFormat(SignalType signalType) {
        // Uses the same ordinal order as collectSignalsForAd, so each placement id is paired with
        // the matching AdFormat; other ordinals become AdFormat.UNKNOWN.
        int n = signalType.ordinal();
        if (n == 0) {
            return AdFormat.INTERSTITIAL;
        }
        if (n == 1) {
            return AdFormat.REWARDED;
        }
        if (n == 2) {
            return AdFormat.BANNER;
        }
        return AdFormat.UNKNOWN;
    }
}
