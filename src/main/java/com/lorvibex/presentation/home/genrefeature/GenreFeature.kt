/*
 * Enumerates genre features, each with a fixed screen name that may differ from the constant name,
 * as WOMAN maps to women.
 */
package com.lorvibex.presentation.home.genrefeature

import java.io.Serializable

enum class GenreFeature(
    val screenName: String,
) : Serializable {
    GENERAL("home"),
    NEW_ARRIVAL("newArrival"),
    ORIGINAL("original"),
    WOMAN("women"),
    ISEKAI("isekai"),
    WEBTOON("webtoon"),
}
