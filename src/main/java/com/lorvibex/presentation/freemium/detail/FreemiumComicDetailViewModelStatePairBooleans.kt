/*
 * Bundles two booleans into a Pair in argument order: a first, b second.
 */
package com.lorvibex.presentation.freemium.detail

internal class FreemiumComicDetailViewModelStatePairBooleans {
    suspend fun invoke(a: Boolean, b: Boolean): Pair<Boolean, Boolean> {
        return Pair(a, b)
    }
}
