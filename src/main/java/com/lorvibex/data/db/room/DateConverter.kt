/*
 * Converts Date to and from epoch milliseconds for Room columns, mapping null to null in both
 * directions.
 */
package com.lorvibex.data.db.room

import androidx.room.TypeConverter
import java.util.Date

object DateConverter {
    @TypeConverter
    @JvmStatic
    fun toDate(timestamp: Long?): Date? {
        return timestamp?.let { Date(it) }
    }

    @TypeConverter
    @JvmStatic
    fun toTimestamp(date: Date?): Long? = date?.time
}
