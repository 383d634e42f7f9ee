/*
 * Display data for one onboarding genre. Colors are kept as strings, and every field has a
 * default, so an empty instance can be built.
 */
package com.lorvibex.presentation.onboard.top

import androidx.compose.runtime.Stable

@Stable
data class OnBoardingGenre(
    val id: Int = 0,
    val name: String = "",
    val backGroundColor: String = "",
    val textColor: String = "",
    val position: Int = 0,
    val imageUrlList: List<String>? = listOf("", "", ""),
    val imageUrl: String = "",
)
