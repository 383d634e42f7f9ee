/*
 * Lists the three reward kinds used by Mission and MissionTaskReward.
 */
package com.lorvibex.domain.model

enum class MissionRewardType {
    SAVING_TIME_ITEM,
    POINT,
    SP_MEDAL,
}
