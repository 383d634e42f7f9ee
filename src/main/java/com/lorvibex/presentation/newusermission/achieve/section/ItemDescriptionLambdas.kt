/*
 * Provides two composable lambdas that ignore their String argument and each draw a
 * RevenueModelTypeTag for a fixed type, MEDAL or TICKET.
 */
package com.lorvibex.presentation.newusermission.achieve.section

import androidx.compose.runtime.Composable
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.presentation.freemium.detail.detail.component.RevenueModelTypeTag

val ItemDescriptionLambda1: @Composable (String) -> Unit = {
    RevenueModelTypeTag(
        RevenueModelType.MEDAL,
    )
}
val ItemDescriptionLambda2: @Composable (String) -> Unit = {
    RevenueModelTypeTag(
        RevenueModelType.TICKET,
    )
}
