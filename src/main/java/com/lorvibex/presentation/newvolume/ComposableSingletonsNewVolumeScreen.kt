/*
 * Provides a reusable composable that shows the not-found string as a toolbar title in the
 * disabled text colour, plus a design-time preview of NewVolumeScreen. The preview builds a fixed
 * NewVolumeUiState holding three sample NewVolume entries and passes an empty event handler, so
 * taps in the preview do nothing.
 */
package com.lorvibex.presentation.newvolume

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography
import com.lorvibex.presentation.store.top.newvolume.NewVolume
import kotlinx.collections.immutable.toImmutableList

/**
 * Held as a lambda value, so callers pass it where a composable slot is expected. The text is
 * resolved through stringResource during composition, so it follows the current locale and
 * configuration.
 */
internal val disabledToolbarTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.search_result_not_found),
        color = SemanticColor.Toolbar.disabledText,
        style = LorviBexTypography.bodyRegular
    )
}

/**
 * Preview only: it feeds literal data to the real screen and does not touch the view model or the
 * network.
 */
@Preview
@Composable
private fun NewVolumeScreenPreview() {
    // Every argument here is positional. If the order of NewVolumeUiState or NewVolume parameters
    // changes, these values land in the wrong fields without a compile error whenever the types
    // still match. The list is converted with toImmutableList to match the state's immutable
    // collection type.
    NewVolumeScreen(
        NewVolumeUiState(
            false,
            false,
            false,
            listOf(
                NewVolume(
                    1,
                    "\u30b6\u30fb\u30d5\u30a1\u30d6\u30eb",
                    "\u5357\u52dd\u4e45",
                    "",
                    "\u30b6\u30fb\u30d5\u30a1\u30d6\u30eb\u3000\uff34\uff48\uff45\u3000\uff54\uff48\uff49\uff52\uff44\u3000\uff53\uff45\uff43\uff52\uff45\uff54\uff08\uff11\uff09",
                    "",
                    "1/1",
                    1,
                    500,
                    100,
                    false
                ),
                NewVolume(
                    1,
                    "\u50d5\u306e\u30d2\u30fc\u30ed\u30fc\u30a2\u30ab\u30c7\u30df\u30a2",
                    "\u5800\u8d8a\u8015\u5e73",
                    "",
                    "\u50d5\u306e\u30d2\u30fc\u30ed\u30fc\u30a2\u30ab\u30c7\u30df\u30a2\uff08\uff13\uff16\uff09",
                    "",
                    "12/31",
                    36,
                    500,
                    100,
                    false
                ),
                NewVolume(
                    1,
                    "\u9032\u6483\u306e\u5de8\u4eba",
                    "\u8aeb\u5c71\u5275",
                    "",
                    "\u9032\u6483\u306e\u5de8\u4eba\uff08\uff13\uff14\uff09",
                    "",
                    "12/25",
                    34,
                    500,
                    100,
                    false
                )
            ).toImmutableList(),
            100,
            200
        ),
        {}
    )
}
