/*
 * There are eight announcement kinds, and declaration order fixes each ordinal.
 */
package com.lorvibex.presentation.freemium.detail

enum class AnnouncementType {
    CLOSE_DATE,
    NEXT_RELEASE_DATE,
    MOVIE,
    PREMIUM_TICKET,
    SAVING_TIME_ITEM,
    SERIALIZATION_DAY,
    COMPLETED,
    ANNOUNCEMENT,
}
