/*
 * Draws a fixed drawable icon with no content description and no click handling of its own.
 */
package com.lorvibex.presentation.freemium.detail.detail.component

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

@Composable
fun DetailButton() = Icon(
    painter = painterResource(id = R.drawable.ic_freemium_turn_page_next),
    contentDescription = null,
)
