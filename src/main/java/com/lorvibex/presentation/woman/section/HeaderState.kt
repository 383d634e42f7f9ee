/*
 * Lists the two top-bar states that drive its animated colours.
 */
package com.lorvibex.presentation.woman.section

enum class HeaderState {
    INVISIBLE,
    VISIBLE,
}
