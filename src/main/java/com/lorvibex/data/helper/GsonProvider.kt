/*
 * Builds a Gson that maps camelCase fields to lower_case_with_underscores JSON keys and registers
 * custom deserializers for server time and book type values. Each provide() call builds a new
 * instance, so callers do not share configuration state.
 */
package com.lorvibex.data.helper

import com.lorvibex.data.dto.ServerTimeDto
import com.lorvibex.domain.value.BookType
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

public object GsonProvider {
    @JvmStatic
    public fun provide(): Gson {
        // For example, a field named bookId is read from the JSON key book_id.
        return GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(ServerTimeDto::class.java, ServerTimeDto.Deserializer())
            .registerTypeAdapter(
                BookType::class.java,
                JsonDeserializer { json: JsonElement?, type: Type?, context: JsonDeserializationContext? ->
                    val document = json?.asString
                    // The element is read as a string and passed to BookType.fromString; a null
                    // element passes null.
                    BookType.fromString(document)
                },
            )
            .create()
    }
}
