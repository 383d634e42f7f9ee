package com.lorvibex.presentation.newusermission.achieve.section

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

/**
 * The saving-time item drawn inline in the item description; it fills the placeholder slot.
 */
@Composable
fun NewUserMissionTicket() {
    Image(
        painter = painterResource(id = R.drawable.ic_saving_time_item_small),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
    )
}
