/*
 * A two-argument callback that passes the dialog message and the user's dialog event unchanged to
 * the activity's handleDialogEvent, which decides the reaction.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.presentation.common.compose.DialogEvent

private class DialogEventHandler(
    private val activity: FreemiumComicDetailActivity
) : (FreemiumComicDetailScreenDialogMessage, DialogEvent) -> Unit {
    override fun invoke(dialogMessage: FreemiumComicDetailScreenDialogMessage, event: DialogEvent) {
        activity.handleDialogEvent(dialogMessage, event)
    }
}
