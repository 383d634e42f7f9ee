/*
 * Creates a viewer state that survives recreation through saved instance state, and builds a fresh
 * one whenever isWebtoon, density or showBannerAd changes.
 */
@file:JvmName("FreemiumViewerScreenStateKt")

package com.lorvibex.presentation.freemium.viewer

import androidx.compose.runtime.Composable

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * Only header, footer and banner visibility are saved, in the list order the restore indices
 * expect. After a restore, sliderProgress and heights start at 0 and the slider follows the
 * restored footer flag. bannerAdDp is read but is not a key, so changing it causes no rebuild. A
 * fresh state shows header and footer and takes banner visibility and height use from
 * showBannerAd.
 */
@Composable
fun rememberFreemiumViewerScreenState(
    isWebtoon: Boolean,
    density: Density,
    bannerAdDp: Dp?,
    showBannerAd: Boolean,
): FreemiumViewerScreenState = rememberSaveable(
    isWebtoon,
    density,
    showBannerAd,
    saver = listSaver(
        save = { state: FreemiumViewerScreenState ->
            listOf(
                state.isHeaderVisible,
                state.isFooterVisible,
                state.isBannerAdVisible,
            )
        },
        restore = { list ->
            FreemiumViewerScreenState(
                isWebtoon = isWebtoon,
                headerVisible = list[0] as Boolean,
                footerVisible = list[1] as Boolean,
                density = density,
                bannerAdDp = bannerAdDp,
                bannerAdVisible = list[2] as Boolean,
                useBannerAdHeight = showBannerAd,
            )
        }
    ),
    init = {
        FreemiumViewerScreenState(
            isWebtoon = isWebtoon,
            density = density,
            bannerAdDp = bannerAdDp,
            bannerAdVisible = showBannerAd,
            useBannerAdHeight = showBannerAd,
        )
    }
)
