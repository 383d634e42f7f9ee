/*
 * Stores a List<Int> column as Gson JSON text, for example [1,2,3].
 */
package com.lorvibex.data.db.room.mission

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal object IntListTypeConverter {
    @TypeConverter
    @JvmStatic
    fun jsonToList(value: String): List<Int> {
        // The anonymous TypeToken keeps the Int element type that erasure would drop from
        // List<Int>.
        val listType = object : TypeToken<List<Int>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    @JvmStatic
    fun fromList(value: List<Int>): String {
        return Gson().toJson(value)
    }
}
