/*
 * Looks up the device advertising id through Google Play services off the main thread, and also
 * acts as a transformer that returns the object it was built with.
 */
package app.imagecache;

import android.content.Context;
import android.os.Looper;

import app.adid.AdvertisingInfo;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public final class AdIdProvider implements StateTransformer {
    public final Object context;

    public AdIdProvider(Object context) {
        this.context = context;
    }

    public AdvertisingInfo fetchAdvertisingId() {
        // The lookup blocks, so calls from the main looper's thread are rejected before any
        // attempt is made.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new RuntimeException("UI Thread cannot run this method");
        }

        int attempted_number = 1;
        // Allows up to three attempts: each null info advances the counter, so three nulls take it
        // through 1, 2, 3 and 4, which ends the loop.
        while (attempted_number <= 3) {
            try {
                AdvertisingIdClient.Info googleAdInfo = AdvertisingIdClient.getAdvertisingIdInfo((Context) this.context);
                if (googleAdInfo != null) {
                    String advertisingId = googleAdInfo.getId();
                    boolean limitAdTrackingEnabled = googleAdInfo.isLimitAdTrackingEnabled();
                    return new AdvertisingInfo(advertisingId, limitAdTrackingEnabled);
                }
                attempted_number++;
            } catch (Exception e2) {
                // A failed lookup ends the retries.
                break;
            }
        }

        // When no id was obtained, this returns a null id with tracking limited.
        return new AdvertisingInfo(null, true);
    }

    @Override
    public StateSnapshot transform(StateSnapshot snapshot) {
        // The input is not read; the object held since construction is returned, cast to
        // StateSnapshot.
        snapshot = (StateSnapshot) this.context;
        return snapshot;
    }
}
