/*
 * Receive status of a bonus medal; DISABLE makes the receive button show the conditions dialog.
 */
package com.lorvibex.presentation.bonusmedal.receive

enum class BonusMedalReceiveState { DISABLE, ENABLE, RECEIVED }
