/*
 * Declares logging, exception reporting, the user id and typed custom keys for crash reports.
 */
package com.lorvibex.domain.service

interface CrashlyticsService {
    fun log(message: String)

    fun logException(throwable: Throwable)

    fun setUserId(userId: String)

    /**
     * There is one overload per value type, chosen by the argument's type.
     */
    fun setCustomKey(key: String, value: Int)

    fun setCustomKey(key: String, value: Long)

    fun setCustomKey(key: String, value: Double)

    fun setCustomKey(key: String, value: Boolean)

    fun setCustomKey(key: String, value: String)

    fun setCustomKey(key: String, value: Float)
}
