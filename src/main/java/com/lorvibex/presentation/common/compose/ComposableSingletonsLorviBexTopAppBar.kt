/*
 * Supplies three RowScope lambdas that draw nothing and one lambda that draws the error drawable
 * without a content description.
 */
package com.lorvibex.presentation.common.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

internal object ComposableSingletonsLorviBexTopAppBarKt {
    /**
     * The empty body lets a caller fill a row slot while leaving it blank.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
    }

    internal val lambda_2: @Composable RowScope.() -> Unit = {
    }

    internal val lambda_3: @Composable RowScope.() -> Unit = {
    }

    internal val lambda_4: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.error_24px),
            contentDescription = null,
        )
    }
}
