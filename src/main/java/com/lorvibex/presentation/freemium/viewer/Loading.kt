/*
 * Enumerates four load states; declaration order sets each entry's ordinal.
 */
package com.lorvibex.presentation.freemium.viewer

enum class Loading {
    IDLE,
    LOAD,
    RETRY,
    LOADED,
}
