/*
 * Lets Room keep a List<String> in one text column by writing it as a Gson JSON array and parsing
 * it back through a TypeToken.
 */
package com.lorvibex.data.db.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ListTypeConverters {

    @TypeConverter
    fun fromList(value: List<String>): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun jsonToList(value: String): List<String> {
        val listType = object : TypeToken<List<String>>() {}.type
        val gson = Gson()
        return gson.fromJson(value, listType)
    }
}
