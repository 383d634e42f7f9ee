package com.lorvibex.presentation.common.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import m4.v_2

@Composable
fun Calligraphy(
    modifier: Modifier = Modifier,
    artistName: String?,
    title: String?
) {
    // artistName and title may be null and are passed on as they are, with the placeholder as the
    // last lambda.
    v_2.a(
        artistName,
        title,
        modifier
    ) {
        CalligraphyPlaceHolder()
    }
}
