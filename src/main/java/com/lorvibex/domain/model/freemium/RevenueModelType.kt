/*
 * Lists the three revenue models a comic can carry.
 */
package com.lorvibex.domain.model.freemium

enum class RevenueModelType {
    MEDAL,
    TICKET,
    SELL,
}
