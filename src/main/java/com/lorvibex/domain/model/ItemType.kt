/*
 * Enumerates two item kinds: a premium ticket and a saving-time item.
 */
package com.lorvibex.domain.model

enum class ItemType {
    PREMIUM_TICKET,
    SAVING_TIME_ITEM,
}
