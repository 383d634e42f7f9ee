/*
 * Turns a header click with no arguments into sending the detail-click event.
 */
package com.lorvibex.presentation.freemium.detail

private class HeaderOnClickDetail(
    private val onEvent: (ViewEvent) -> Unit
) : () -> Unit {
    override fun invoke() = onEvent(ViewEvent.OnClickDetail)
}
