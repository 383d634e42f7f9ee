/*
 * Holds six shared composable lambdas for the daily bonus dialog, each showing one string resource
 * as a Text. Four take a RowScope receiver, which fits button content slots; the other two take no
 * receiver, which fits title or body slots. Because they are vals of an object, each lambda is
 * built once and reused on every recomposition. stringResource reads the text during composition,
 * so it follows the current configuration.
 */
package com.lorvibex.presentation.dailybonus

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorvibex.R

internal object ComposableSingletonsDailyBonusDialogScreen {
    @Suppress("TestFunctionName")
    val lambda1: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.gacha_button_confirm_gacha_code_query))
    }

    @Suppress("TestFunctionName")
    val lambda2: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.dialog_action_cancel))
    }

    /**
     * Unlike its neighbours, this lambda has no RowScope receiver, so it can only go into a plain
     * composable slot.
     */
    @Suppress("TestFunctionName")
    val lambda3: @Composable () -> Unit = {
        Text(stringResource(R.string.gacha_text_gacha_code_received_from_ticket))
    }

    @Suppress("TestFunctionName")
    val lambda4: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.gacha_text_ticket_received))
    }

    @Suppress("TestFunctionName")
    val lambda5: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.gacha_button_get_rewards))
    }

    @Suppress("TestFunctionName")
    val lambda6: @Composable () -> Unit = {
        Text(stringResource(R.string.gacha_text_gacha_code_received))
    }
}
