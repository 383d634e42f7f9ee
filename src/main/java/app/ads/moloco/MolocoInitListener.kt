/*
 * Bridges Moloco SDK initialization to the mediation initialization callback, and also serves as a
 * mapper that appends a history entry. Which role is used depends on the interface called, and
 * DEFAULT must match it: a HistoryEntry for apply, or an InitializationCompleteCallback for the
 * status listener.
 */
package app.ads.moloco

import app.callback.CacheValueSetter
import app.callback.HistoryCache
import app.callback.HistoryWriter
import async.ActionTask
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.moloco.sdk.publisher.Initialization
import com.moloco.sdk.publisher.MolocoInitStatus
import com.moloco.sdk.publisher.MolocoInitializationListener
import com.moloco.sdk.publisher.privacy.MolocoPrivacy
import proto.HistoryData
import proto.HistoryEntry
import reactive.Mapper

class MolocoInitListener(
    @JvmField val owner: Any?,
    @JvmField val DEFAULT: Any?
) : MolocoInitializationListener, Mapper {

    // Adds the entry to the data, then writes the result to the store and updates the cache.
    override fun apply(o: Any?): Any? {
        val data = o as HistoryData
        val cache = owner as HistoryCache
        // The builder starts from the incoming data, and the entry is added after any entries it
        // already has.
        val builder = HistoryData.newBuilder(data)
        builder.addEntry(DEFAULT as HistoryEntry)
        val updated = builder.build()
        val store = cache.store
        val writer = HistoryWriter(store, updated)
        return ActionTask(writer).andThen(CacheValueSetter(cache, updated))
    }

    /**
     * On success it updates privacy before reporting success; any other status reports failure
     * without touching privacy.
     */
    override fun onMolocoInitializationStatus(status: MolocoInitStatus) {
        val initialization = status.initialization
        val success = Initialization.SUCCESS
        val callback = DEFAULT as InitializationCompleteCallback
        if (initialization == success) {
            // Either tag equal to 1 marks the user as age restricted.
            val ageRestricted = MobileAds.getRequestConfiguration().tagForChildDirectedTreatment == 1 ||
                MobileAds.getRequestConfiguration().tagForUnderAgeOfConsent == 1
            // The current do-not-sell and consent values are read and passed back unchanged, so
            // only the age flag changes.
            val doNotSell = MolocoPrivacy.privacySettings.isDoNotSell
            val userConsent = MolocoPrivacy.privacySettings.isUserConsent
            MolocoPrivacy.setPrivacy(MolocoPrivacy.PrivacySettings(userConsent, ageRestricted, doNotSell))
            callback.onInitializationSucceeded()
            return
        }
        // A description of "timeout" gives "Moloco SDK failed to initialize: timeout.".
        callback.onInitializationFailed("Moloco SDK failed to initialize: " + status.description + ".")
    }
}
