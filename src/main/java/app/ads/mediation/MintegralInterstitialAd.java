/*
 * Interstitial adapter whose showAd applies the mediation mute_audio extra to the held
 * interstitial handler and then shows it.
 */
package app.ads.mediation;

import app.playback.DecoderParams;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;

import mintegral.InterstitialAdBase;

public final class MintegralInterstitialAd extends InterstitialAdBase
{
    /**
     * Its handler field carries the loaded interstitial handler; showAd dereferences this holder,
     * so it must be set before showAd runs.
     */
    public DecoderParams handlerHolder;
    
    public MintegralInterstitialAd(final MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration, final MediationAdLoadCallback mediationAdLoadCallback) {
        super(mediationInterstitialAdConfiguration, mediationAdLoadCallback);
    }
    
    @Override
    public final void showAd(@NonNull final Context context) {
        // Bundle.getBoolean returns false for a missing key, so audio stays on unless the extra is
        // set.
        final boolean muted = this.adConfiguration.getMediationExtras().getBoolean("mute_audio");
        final DecoderParams handlerHolder = this.handlerHolder;
        // Muted maps to 1 and unmuted to 2, the values passed to playVideoMute.
        final int muteState = muted ? 1 : 2;
        final MBNewInterstitialHandler mbNewInterstitialHandler = (MBNewInterstitialHandler)handlerHolder.handler;
        if (mbNewInterstitialHandler != null) {
            mbNewInterstitialHandler.playVideoMute(muteState);
        }
        // The handler field is read again before showing, and a null handler is skipped in both
        // steps.
        final MBNewInterstitialHandler shownHandler = (MBNewInterstitialHandler)this.handlerHolder.handler;
        if (shownHandler != null) {
            shownHandler.show();
        }
    }
}
