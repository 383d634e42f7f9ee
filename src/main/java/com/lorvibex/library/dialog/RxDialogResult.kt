/*
 * Lists the outcomes a dialog from RxDialogBuilder can emit.
 */
package com.lorvibex.library.dialog

sealed class RxDialogResult {
    object Positive : RxDialogResult()
    object Negative : RxDialogResult()
    object Cancel : RxDialogResult()
}
