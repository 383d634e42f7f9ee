/*
 * Adapts an app-open ad request to BaseAppOpenAd by supplying the two hooks it overrides, both of
 * which add nothing of their own.
 */
package mediation.appopen

import adfactory.AdObjectFactory
import appopenbase.BaseAppOpenAd
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.vungle.ads.d_2

class AppOpenAdAdapter(
    mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration,
    mediationAdLoadCallback: MediationAdLoadCallback<*, *>,
    objectFactory: AdObjectFactory
) : BaseAppOpenAd(mediationAppOpenAdConfiguration, mediationAdLoadCallback, objectFactory) {

    override fun adMarkup(mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration): String? {
        // Returns null for every configuration, so the base class never gets markup from this
        // adapter.
        return null
    }

    /**
     * Leaves the ad config as the base class built it.
     */
    override fun applyAdConfig(adConfig: d_2, mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration) {
    }
}
