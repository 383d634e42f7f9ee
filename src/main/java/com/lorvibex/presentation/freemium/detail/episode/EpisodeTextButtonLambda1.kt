/*
 * Holds one shared composable lambda for a row content slot, which receives a RowScope. It draws
 * the read-continue string resource as 11sp bold Text.
 */
package com.lorvibex.presentation.freemium.detail.episode

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.lorvibex.R

internal class EpisodeTextButtonLambda1 {
    companion object {
        /**
         * Kept in the companion object, so every user of INSTANCE gets this same lambda, keyed by
         * the given integer.
         */
        val INSTANCE = composableLambdaInstance(738854275, false) @Composable { scope: RowScope ->
            Text(
                text = stringResource(id = R.string.freemium_detail_menu_read_continue),
                fontSize = 11.sp,
                fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
            )
        }
    }
}
