/*
 * Room row that caches one mission per missionId: its name, image and banner URLs, start and end
 * times, reward type, colour and joined flag.
 */
package com.lorvibex.data.db.room.freemium.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lorvibex.domain.model.MissionRewardType

@Entity
data class MissionEntity(
    @PrimaryKey
    val missionId: Int,
    val missionName: String,
    val imageUrl: String,
    val homeBannerUrl: String,
    val comicDetailBannerUrl: String,
    val startDate: Long,
    val endDate: Long,
    val rewardItem: MissionRewardType,
    val backgroundColor: Long,
    val hasJoined: Boolean,
)
