/*
 * Rewarded video adapter whose showAd sets the handler's mute mode from the mute_audio mediation
 * extra (1 muted, 2 not) and then shows the video.
 */
package app.ads.mediation;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.mbridge.msdk.out.MBRewardVideoHandler;

import mintegral.RewardedAdBase;

public final class MintegralRewardedAd extends RewardedAdBase
{
    public MBRewardVideoHandler rewardVideoHandler;
    
    public MintegralRewardedAd(final MediationRewardedAdConfiguration mediationRewardedAdConfiguration, final MediationAdLoadCallback mediationAdLoadCallback) {
        super(mediationRewardedAdConfiguration, mediationAdLoadCallback);
    }
    
    @Override
    public final void showAd(@NonNull final Context context) {
        final boolean muted = this.adConfiguration.getMediationExtras().getBoolean("mute_audio");
        // rewardVideoHandler is used without a null check, so it must be assigned before showAd.
        this.rewardVideoHandler.playVideoMute(muted ? 1 : 2);
        this.rewardVideoHandler.show();
    }
}
