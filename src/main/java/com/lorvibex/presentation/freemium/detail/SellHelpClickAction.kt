/*
 * When invoked, sends onEvent a help click for the SELL revenue model.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.domain.model.freemium.RevenueModelType

class SellHelpClickAction(
    private val onEvent: (event: ViewEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(ViewEvent.OnClickHelp(RevenueModelType.SELL))
    }
}
