/*
 * Wraps Compose's clickable so each click goes to invoke on a SafeClickableInvoker, along with the
 * caller's interval (5000 ms by default) and handler. It uses composed so that the invoker is read
 * from the composition local wherever the modifier is composed.
 */
package com.lorvibex.presentation.common.compose

import androidx.compose.foundation.clickable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

/**
 * Static local: with no provider, the default lambda builds a new invoker.
 */
private val LocalSafeClickableInvoker =
    staticCompositionLocalOf { SafeClickableInvoker() }

// Clickable whose clicks are passed through the current SafeClickableInvoker together with the interval.
fun Modifier.safeClickable(
    intervalMillis: Long = 5_000,
    enabled: Boolean = true,
    role: Role? = null,
    onClickLabel: String? = null,
    onClick: () -> Unit,
) = composed(
    factory = {
        val invoker = LocalSafeClickableInvoker.current
        clickable(
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onClick = {
                invoker.invoke(
                    intervalMillis = intervalMillis,
                    call = onClick,
                )
            },
        )
    },
)
