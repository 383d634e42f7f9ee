/*
 * Declares two Long compile-time constants used as icon limits.
 */
package com.lorvibex.data.utils

// icons
const val NEW_ICON_LIMIT = 7L
const val UPDATE_ICON_LIMIT = 3L
