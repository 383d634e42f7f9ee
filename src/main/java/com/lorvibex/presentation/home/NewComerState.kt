/*
 * Stages of how recently the app was installed; `isWithin14Days` is true only for the two
 * INSTALLED_WITHIN stages.
 */
package com.lorvibex.presentation.home

enum class NewComerState {
    INSTALLED_WITHIN_7DAYS,
    INSTALLED_WITHIN_14DAYS,
    NEW_COMER,
    ESTABLISHED,
    ;

    val isWithin14Days: Boolean
        get() = when (this) {
            INSTALLED_WITHIN_7DAYS,
            INSTALLED_WITHIN_14DAYS -> true
            NEW_COMER, ESTABLISHED -> false
        }
}
