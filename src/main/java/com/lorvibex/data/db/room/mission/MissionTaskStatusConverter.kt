/*
 * Room converters between MissionTaskStatus and its stored string column.
 */
package com.lorvibex.data.db.room.mission

import androidx.room.TypeConverter
import com.lorvibex.domain.model.MissionTaskStatus

internal object MissionTaskStatusConverter {

    @TypeConverter
    @JvmStatic
    fun toMissionTaskStatus(value: String?): MissionTaskStatus? {
        // Matches the stored text against each constant name exactly, so null or unknown text
        // yields null instead of throwing.
        return MissionTaskStatus.entries
            .find { value == it.name }
    }

    @TypeConverter
    @JvmStatic
    fun toString(value: MissionTaskStatus?): String? {
        return value?.toString()
    }
}
