/*
 * When invoked, sends onEvent a help click for the MEDAL revenue model.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.domain.model.freemium.RevenueModelType

class MedalHelpClickAction(
    private val onEvent: (event: ViewEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(ViewEvent.OnClickHelp(RevenueModelType.MEDAL))
    }
}
