/*
 * Lists ten read types as plain constants carrying no properties.
 */
package com.lorvibex.domain.service

enum class FreemiumComicReadType {
    FREE,
    FREE_MEDAL,
    SP_MEDAL,
    BONUS_MEDAL,
    COIN,
    TICKET,
    REREAD,
    MOVIE,
    PURCHASE,
    PREMIUM_TICKET,
    ;
}
