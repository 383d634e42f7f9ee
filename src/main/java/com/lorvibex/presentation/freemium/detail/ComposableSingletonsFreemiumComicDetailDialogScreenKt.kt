package com.lorvibex.presentation.freemium.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorvibex.R

// Shared button labels and texts of the freemium comic detail dialogs.
object ComposableSingletonsFreemiumComicDetailDialogScreenKt {

    /**
     * Cancel label. The RowScope receiver matches the content slot of a Material button, unlike
     * the receiver-less title and text lambdas.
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
     * Purchase title. It has no receiver, so it fits a title or text slot rather than a button.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.mb_title_purchase),
        )
    }

    /**
     * Same OK label as lambda-8, 11, 17 and 19. Each is a separate value, so changing one leaves
     * the others as they are.
     */
    internal val `lambda-4`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.mb_ok),
        )
    }

    /**
     * Raw resource id. It must equal the id that R assigns in the same build, or a different
     * string, or none, is shown.
     */
    internal val `lambda-5`: @Composable () -> Unit = {
        Text(
            text = stringResource(id = 2131952121),
        )
    }

    internal val `lambda-6`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = 2131951900),
        )
    }

    /**
     * Same id as lambda-21.
     */
    internal val `lambda-7`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = 2131951776),
        )
    }

    internal val `lambda-8`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.mb_ok),
        )
    }

    internal val `lambda-9`: @Composable () -> Unit = {
        Text(
            text = stringResource(id = 2131952010),
        )
    }

    internal val `lambda-10`: @Composable () -> Unit = {
        Text(
            text = stringResource(id = 2131952009),
        )
    }

    internal val `lambda-11`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.mb_ok),
        )
    }

    internal val `lambda-12`: @Composable () -> Unit = {
        Text(
            text = stringResource(id = 2131952711),
        )
    }

    /**
     * Empty button content: a button given this draws no label.
     */
    internal val `lambda-13`: @Composable RowScope.() -> Unit = {
    }

    internal val `lambda-14`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = 2131953097),
        )
    }

    internal val `lambda-15`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = 2131952630),
        )
    }

    internal val `lambda-16`: @Composable () -> Unit = {
        Text(
            text = stringResource(id = 2131952102),
        )
    }

    internal val `lambda-17`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.mb_ok),
        )
    }

    internal val `lambda-18`: @Composable () -> Unit = {
        Text(
            text = stringResource(id = 2131952103),
        )
    }

    internal val `lambda-19`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.mb_ok),
        )
    }

    internal val `lambda-20`: @Composable () -> Unit = {
        Text(
            text = stringResource(id = 2131952733),
        )
    }

    internal val `lambda-21`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = 2131951776),
        )
    }
}
