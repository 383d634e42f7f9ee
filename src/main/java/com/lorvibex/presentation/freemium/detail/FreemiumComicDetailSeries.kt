/*
 * Holds a series name together with its path name as plain values.
 */
package com.lorvibex.presentation.freemium.detail

data class FreemiumComicDetailSeries(
    val seriesName: String,
    val pathName: String,
)
