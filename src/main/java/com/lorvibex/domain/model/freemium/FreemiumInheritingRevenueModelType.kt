/*
 * Enum of two revenue kinds whose toString gives the lowercase name under Locale.US, so MEDAL
 * becomes "medal" on any device locale.
 */
package com.lorvibex.domain.model.freemium

import java.util.Locale

enum class FreemiumInheritingRevenueModelType {
    MEDAL,
    TICKET;

    override fun toString(): String = name.lowercase(Locale.US)
}
