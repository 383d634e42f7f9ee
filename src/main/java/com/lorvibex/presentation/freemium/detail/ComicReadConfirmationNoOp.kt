/*
 * A confirmation event callback that ignores every event, for places where a handler is required
 * but nothing should happen.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationViewEvent

private object ComicReadConfirmationNoOp : (ComicReadConfirmationViewEvent) -> Unit {
    override fun invoke(it: ComicReadConfirmationViewEvent) {
    }
}
