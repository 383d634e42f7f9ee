/*
 * Enumerates exactly two title types: FREE and WAITING_FREE.
 */
package com.lorvibex.domain.model

enum class TitleType {
    FREE,
    WAITING_FREE,
}
