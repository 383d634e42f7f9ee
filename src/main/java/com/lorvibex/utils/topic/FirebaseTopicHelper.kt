/*
 * Contract for subscribing to messaging topics by freemium key, series key or store id.
 */
package com.lorvibex.utils.topic

interface FirebaseTopicHelper {
    fun subscribeFreemium(key: String)
    fun subscribeSeries(key: String)
    fun subscribeStore(storeId: Int)
}
