/*
 * Holds fixed composable lambdas for the freemium comic detail dialogs, each drawing one string
 * resource as Text. The RowScope.() -> Unit lambdas fit slots that lay their content out in a row,
 * such as button content. The plain () -> Unit lambdas carry titles and messages. Each one
 * resolves its text with stringResource when it composes, so the text follows the current
 * configuration. For the same reason, each can only be called inside a composition.
 */
package com.lorvibex.presentation.freemium.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorvibex.R

// Shared button labels and texts of the freemium comic detail dialogs.
object ComposableSingletonsFreemiumComicDetailDialogScreenKt {

    /**
     * Cancel label; Text does not use the RowScope receiver here, which only sets the slot type.
     */
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.mb_cancel),
        )
    }

    internal val `lambda-2`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.mb_allow),
        )
    }

    /**
     * Purchase title text; a plain lambda, so it needs no row receiver.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.mb_title_purchase),
        )
    }

    /**
     * OK label; `lambda-8`, `lambda-11`, `lambda-17` and `lambda-19` show the same string but are
     * separate values.
     */
    internal val `lambda-4`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.mb_ok),
        )
    }

    internal val `lambda-5`: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.freemium_detail_require_to_read_episode_error),
        )
    }

    /**
     * Button label that uses the open-setting string.
     */
    internal val `lambda-6`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.dialog_button_open_setting),
        )
    }

    internal val `lambda-7`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.close),
        )
    }

    internal val `lambda-8`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.mb_ok),
        )
    }

    /**
     * Title half of the factory reset text pair; `lambda-10` holds the matching message.
     */
    internal val `lambda-9`: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.factory_reset_title),
        )
    }

    internal val `lambda-10`: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.factory_reset_message),
        )
    }

    internal val `lambda-11`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.mb_ok),
        )
    }

    /**
     * Message from recovery_time_message; the entry after it is an empty row slot.
     */
    internal val `lambda-12`: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.recovery_time_message),
        )
    }

    /**
     * Empty row content: composing it draws nothing, so any slot given it shows no label.
     */
    internal val `lambda-13`: @Composable RowScope.() -> Unit = {
    }

    /**
     * Yes label; `lambda-15` holds the matching no label.
     */
    internal val `lambda-14`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.yes),
        )
    }

    internal val `lambda-15`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.no),
        )
    }

    /**
     * Message shown for the coin shortage string.
     */
    internal val `lambda-16`: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.freemium_detail_coin_not_enough),
        )
    }

    internal val `lambda-17`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.mb_ok),
        )
    }

    /**
     * Warning text from the depiction-modified string, followed by an OK label.
     */
    internal val `lambda-18`: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.freemium_detail_depiction_modified_warning),
        )
    }

    internal val `lambda-19`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.mb_ok),
        )
    }

    internal val `lambda-20`: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.saving_time_item_dialog_complete_message),
        )
    }

    /**
     * Close label; same string id as `lambda-7`, but a separate value.
     */
    internal val `lambda-21`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.close),
        )
    }
}
