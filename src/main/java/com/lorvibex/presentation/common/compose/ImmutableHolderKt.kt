/*
 * Extension that wraps any receiver, including null, in ImmutableHolder.
 */
@file:JvmName("ImmutableHolderKt")

package com.lorvibex.presentation.common.compose

fun <T> T.asImmutableHolder(): ImmutableHolder<T> {
    return ImmutableHolder(this)
}
