/*
 * Room converters between ReadMedalComicEpisode.ReadType and its stored string column.
 */
package com.lorvibex.data.db.room.medalcomic

import androidx.room.TypeConverter
import com.lorvibex.domain.model.ReadMedalComicEpisode

internal object MedalComicReadTypeConverter {
    @TypeConverter
    @JvmStatic
    fun toReadType(value: String?): ReadMedalComicEpisode.ReadType? {
        // Returns the constant whose value equals the stored text; null or unmatched text gives
        // null.
        return ReadMedalComicEpisode.ReadType.values()
            .find { value == it.value }
    }

    @TypeConverter
    @JvmStatic
    fun toString(value: ReadMedalComicEpisode.ReadType?): String? {
        return value?.toString()
    }
}
