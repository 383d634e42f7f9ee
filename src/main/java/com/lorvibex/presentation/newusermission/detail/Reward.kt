/*
 * Immutable value holding a day number, an item type and a count.
 */
package com.lorvibex.presentation.newusermission.detail

import com.lorvibex.presentation.newusermission.ItemType

data class Reward(
    val day: Int,
    val itemType: ItemType,
    val itemCount: Int,
)
