/*
 * Subscribes the device to Firebase Cloud Messaging topics. Each public method builds a topic name
 * from its argument with a fixed pattern and passes it to subscribe. The subscription runs
 * asynchronously and returns nothing to callers. Success is logged through Timber, and failures
 * are reported to CrashlyticsService.
 */
package com.lorvibex.utils.topic

import com.google.firebase.Firebase
import com.google.firebase.messaging.messaging
import com.lorvibex.domain.service.CrashlyticsService
import timber.log.Timber
import javax.inject.Inject

class FirebaseTopicHelperImpl @Inject constructor(
    private val crashlyticsService: CrashlyticsService
) : FirebaseTopicHelper {

    private fun subscribe(topicName: String) {
        Firebase.messaging
            .subscribeToTopic(topicName)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // The completion listener also fires on failure, which is why it checks
                    // isSuccessful before logging.
                    Timber.w("add to FirebaseTopic : $topicName")
                }
            }
            .addOnFailureListener {
                crashlyticsService.logException(it)
            }
    }

    override fun subscribeFreemium(key: String) {
        // For example, key "abc" becomes topic "freemium_read_abc".
        subscribe("freemium_read_$key")
    }

    override fun subscribeSeries(key: String) {
        subscribe("$key.comic")
    }

    override fun subscribeStore(storeId: Int) {
        // For example, storeId 12 becomes topic "store_purchase_12".
        subscribe("store_purchase_${storeId}")
    }
}
