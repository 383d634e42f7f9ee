/*
 * Groups a mission's opensAt–closesAt window, banner URLs, background color, reward type, join
 * flag and task list.
 */
package com.lorvibex.domain.model

data class Mission(
    val id: Int,
    val name: String,
    val opensAt: Long,
    val closesAt: Long,
    val bannerImageUrl: String,
    val homeBannerUrl: String,
    val comicDetailBannerUrl: String,
    val backgroundColor: Long,
    val rewardType: MissionRewardType,
    val hasJoined: Boolean,
    val tasks: List<MissionTask>,
)
