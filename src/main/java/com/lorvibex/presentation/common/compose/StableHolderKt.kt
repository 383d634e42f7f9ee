/*
 * Extension shorthand that wraps any receiver, including null, in a StableHolder.
 */
@file:JvmName("StableHolderKt")

package com.lorvibex.presentation.common.compose

fun <T> T.asStableHolder(): StableHolder<T> {
    return StableHolder(this)
}
