/*
 * Defines the three fixed sizes for the cleared label, each bundling font size, border width and
 * horizontal padding.
 */
package com.lorvibex.presentation.mission.component

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 達成済みラベルの大きさ
 */
sealed class ClearLabelSize(val fontSize: TextUnit, val borderWidth: Dp, val horizontalPadding: Dp) {
    /**
     * Font size and padding shrink from Large to Small.
     */
    data object Large: ClearLabelSize(32.sp, 3.dp, 6.dp)
    data object Medium: ClearLabelSize(28.sp, 3.dp, 5.dp)
    data object Small: ClearLabelSize(24.sp, 2.dp, 4.dp)
}
