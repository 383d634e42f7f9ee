/*
 * Holds two shared composable lambdas: one that draws nothing, and one that renders StoreTopBar
 * with search, notification and settings callbacks that do nothing.
 */
package com.lorvibex.presentation.store.common.section

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$StoreTopBarKt` {

    internal val `lambda-1`: @Composable () -> Unit = {
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        StoreTopBar(
            onSearchClick = {
            },
            onNotificationClick = {
            },
            onSettingsClick = {
            }
        )
    }
}
