/*
 * Room converters between MissionRewardType and its stored string column.
 */
package com.lorvibex.data.db.room.mission

import androidx.room.TypeConverter
import com.lorvibex.domain.model.MissionRewardType

internal object MissionRewardTypeConverter {

    @TypeConverter
    @JvmStatic
    fun toMissionRewardType(value: String?): MissionRewardType? {
        // Matches the stored text against each constant name exactly, so null or unknown text
        // yields null instead of throwing.
        return MissionRewardType.entries
            .find { value == it.name }
    }

    @TypeConverter
    @JvmStatic
    fun toString(value: MissionRewardType?): String? {
        return value?.toString()
    }
}
