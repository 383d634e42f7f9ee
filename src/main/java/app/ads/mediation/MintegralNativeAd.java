/*
 * Native ad adapter that registers the host's asset views with the native handler and unregisters
 * them later. trackViews first drops two asset keys from the asset map. It then points the first
 * MediaView's MBMediaView child at this adapter as its listener, and passes the remaining views to
 * registerView. untrackView unregisters using the views the base class collects from the root.
 */
package app.ads.mediation;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.nativead.MediaView;
import com.mbridge.msdk.nativex.view.MBMediaView;
import com.mbridge.msdk.out.MBNativeHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import mintegral.NativeAdBase;

public final class MintegralNativeAd extends NativeAdBase
{
    public MBNativeHandler nativeHandler;
    
    public MintegralNativeAd(final MediationNativeAdConfiguration mediationNativeAdConfiguration, final MediationAdLoadCallback mediationAdLoadCallback) {
        super(mediationNativeAdConfiguration, mediationAdLoadCallback);
    }
    
    @Override
    public final void trackViews(@NonNull final View view, @NonNull final Map<String, View> map, @NonNull final Map<String, View> map2) {
        final HashMap<String, View> hashMap = new HashMap<String, View>(map);
        // Views under keys 3011 and 3012 are left out of the registered list.
        hashMap.remove("3011");
        hashMap.remove("3012");
        // The list follows HashMap iteration order, so when several MediaViews are present, which
        // one counts as first is not fixed.
        final ArrayList<View> list = new ArrayList<View>(hashMap.values());
        int n = 0;
        // Only the first MediaView is searched for an embedded MBMediaView
        for (int i = 0; i < list.size(); ++i) {
            final View view2 = list.get(i);
            if (view2 instanceof MediaView) {
                final ViewGroup group = (MediaView)view2;
                // The scan stops at the first MBMediaView child; if there is none, no listener is
                // set, and the outer loop still ends after this MediaView.
                for (; n < group.getChildCount(); ++n) {
                    final View child = group.getChildAt(n);
                    if (child instanceof MBMediaView) {
                        ((MBMediaView)child).setOnMediaViewListener(this);
                        break;
                    }
                }
                break;
            }
        }
        // Registration is skipped without error while no handler is set.
        final MBNativeHandler nativeHandler = this.nativeHandler;
        if (nativeHandler != null) {
            nativeHandler.registerView(view, list, this.campaign);
        }
    }
    
    @Override
    public final void untrackView(final View view) {
        final MBNativeHandler nativeHandler = this.nativeHandler;
        if (nativeHandler != null) {
            // Unregistration uses NativeAdBase.collectViews(view), not the list built in
            // trackViews.
            nativeHandler.unregisterView(view, NativeAdBase.collectViews(view), this.campaign);
        }
    }
}
