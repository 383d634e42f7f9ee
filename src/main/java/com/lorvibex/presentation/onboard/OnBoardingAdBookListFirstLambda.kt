/*
 * Adds a fixed 100 dp vertical gap as a lazy-list item. Being private, it can only be called from
 * within this file.
 */
package com.lorvibex.presentation.onboard

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope

@Composable
private fun LazyItemScope.OnBoardingAdBookListFirstLambda() {
    Spacer(Modifier.height(100.dp))
}
