/*
 * Banner adapter that passes the mediation banner configuration and load callback straight to
 * BannerAdBase and adds no behaviour of its own.
 */
package app.ads.mediation;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

import mintegral.BannerAdBase;

public final class MintegralBannerAd extends BannerAdBase
{
    public MintegralBannerAd(final MediationBannerAdConfiguration mediationBannerAdConfiguration, final MediationAdLoadCallback mediationAdLoadCallback) {
        super(mediationBannerAdConfiguration, mediationAdLoadCallback);
    }
}
