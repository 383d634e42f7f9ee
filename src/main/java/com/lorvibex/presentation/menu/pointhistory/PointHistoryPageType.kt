/*
 * Names three history pages, each carrying the string resource used for its title.
 */
package com.lorvibex.presentation.menu.pointhistory

import com.lorvibex.R

enum class PointHistoryPageType(
    val titleResId: Int,
) {
    AVAILABLE(
        R.string.app_point_available_text,
    ),
    EARNED(
        R.string.app_point_earned_text,
    ),
    USED(
        R.string.app_point_used_text,
    ),
}
