/*
 * Wraps BalloonText with the daily bonus favorite balloon text, colors, border and typography.
 */
package com.lorvibex.presentation.dailybonus.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.BalloonText
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

/**
 * Callers can set only the modifier; the corner radius, 10dp arrow height and 1dp border are fixed
 * here and passed straight to BalloonText.
 */
@Composable
fun FavoriteBalloonText(modifier: Modifier = Modifier) =
    BalloonText(
        modifier = modifier,
        text = stringResource(id = R.string.daily_bonus_balloon_text),
        textColor = SemanticColor.DailyBonus.favoriteBalloonText,
        backgroundColor = SemanticColor.DailyBonus.favoriteBalloonBackground,
        cornerRadius = 20.dp,
        arrowHeight = 10.dp,
        borderWidth = 1.dp,
        borderColor = SemanticColor.DailyBonus.favoriteBalloonBorder,
        textStyle = LorviBexTypography.DailyBonus.favoriteBalloon,
    )
