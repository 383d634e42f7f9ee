/*
 * Room type converters that store a string list as one JSON text column and read it back with
 * Gson.
 */
package com.lorvibex.data.db.room.freemium

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ListTypeConverters {
    private val gson = Gson()

    @TypeConverter
    fun stringListToJson(value: List<String>?): String? {
        return gson.toJson(value)
    }

    @TypeConverter
    fun jsonToList(value: String?): List<String>? {
        // TypeToken keeps the List<String> element type, which erasure would otherwise drop.
        val type = object : TypeToken<List<String>>() {}.type
        return gson.fromJson(value, type)
    }
}
