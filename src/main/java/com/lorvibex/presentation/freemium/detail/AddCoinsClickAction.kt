/*
 * Forwards a no-argument click to onEvent as ViewEvent.OnClickAddCoins.
 */
package com.lorvibex.presentation.freemium.detail

class AddCoinsClickAction(
    private val onEvent: (event: ViewEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(ViewEvent.OnClickAddCoins)
    }
}
