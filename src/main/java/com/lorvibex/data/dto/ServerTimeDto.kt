/*
 * Turns a server JSON object's "current_time" string into a ServerTimeDto through a Gson
 * deserializer, parsing it with the SERVER_TIME pattern in UTC. Dates outside the accepted range
 * are still returned, but are also recorded to Crashlytics as a non-fatal exception.
 */
package com.lorvibex.data.dto

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvibex.data.library.parseDateInZone
import com.lorvibex.domain.libs.AppTimeZone
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.ServerTime
import java.lang.reflect.Type
import java.util.Date
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import timber.log.Timber

data class ServerTimeDto(override val currentTime: Date) : ServerTime {
    class Deserializer : JsonDeserializer<ServerTimeDto> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): ServerTimeDto {
            // A null element or an absent key ends in IllegalArgumentException, so a DTO is never
            // built without a time.
            val currentTimeString = json?.asJsonObject?.get("current_time")?.asString
                ?: throw IllegalArgumentException("current_time should not be null")
            val currentTime = currentTimeString.parseDateInZone(
                DateFormatPattern.SERVER_TIME,
                AppTimeZone.UTC
            )
            Timber.e("deserialize: currentTimeString = $currentTimeString, currentTime = $currentTime")
            // Report times before the epoch or implausibly far in the future
            if (currentTime.time < 0 || currentTime.time >= 4701974400000) {
                FirebaseCrashlytics.getInstance().recordException(RuntimeException("invalid current_time : json = $json date = $currentTime"))
            }
            // This is reached even when the check above fires, so a suspicious time goes to
            // callers rather than failing deserialization.
            return ServerTimeDto(currentTime)
        }
    }
}
