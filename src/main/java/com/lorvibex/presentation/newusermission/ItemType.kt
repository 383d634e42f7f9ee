/*
 * Lists the kinds of reward item a new-user mission can grant.
 */
package com.lorvibex.presentation.newusermission

enum class ItemType {
    SP_MEDAL,
    SAVING_TIME_ITEM,
    PREMIUM_TICKET,
    POINT,
}
