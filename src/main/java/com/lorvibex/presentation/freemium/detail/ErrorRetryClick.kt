/*
 * Turns a click with no arguments into sending the error-click event to the screen's callback.
 */
package com.lorvibex.presentation.freemium.detail

private class ErrorRetryClick(
    private val onEvent: (ViewEvent) -> Unit
) : () -> Unit {
    override fun invoke() = onEvent.invoke(ViewEvent.OnErrorClick)
}
