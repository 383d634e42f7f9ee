/*
 * Three fixed states, declared in the order INCOMPLETE, ENABLE, COMPLETE.
 */
package com.lorvibex.presentation.freemium.viewer

enum class BonusMedalMessageState {
    INCOMPLETE,
    ENABLE,
    COMPLETE,
}
