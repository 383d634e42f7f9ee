/*
 * Maps each data-layer revenue entity value one to one onto the domain model, with no else branch.
 */
package com.lorvibex.domain.model.freemium

import com.lorvibex.data.entity.v2.RevenueTypeEntity

fun RevenueTypeEntity.toRevenueModelType(): RevenueModelType = when(this) {
    RevenueTypeEntity.MEDAL -> RevenueModelType.MEDAL
    RevenueTypeEntity.TICKET -> RevenueModelType.TICKET
    RevenueTypeEntity.SELL -> RevenueModelType.SELL
}
