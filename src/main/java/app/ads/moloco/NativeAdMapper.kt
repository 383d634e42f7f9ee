/*
 * Holds the context and the load callback for a native ad, adding no behaviour to
 * UnifiedNativeAdMapper.
 */
package app.ads.moloco

import android.content.Context
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper

class NativeAdMapper(
    @JvmField val context: Context,
    @JvmField val loadCallback: MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback>
) : UnifiedNativeAdMapper()
