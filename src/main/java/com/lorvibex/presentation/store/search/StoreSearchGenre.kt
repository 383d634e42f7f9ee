/*
 * Genres offered on the store search screen, each with a name string resource and an optional
 * numeric id; MEDIA and AMAZIA have none.
 */
package com.lorvibex.presentation.store.search

import androidx.annotation.StringRes
import com.lorvibex.R

enum class StoreSearchGenre(
    @StringRes val genreNameId: Int,
    val genreId: Int?
) {
    BOY(R.string.genre_boy, 1010),
    GIRL(R.string.genre_girl, 1020),
    MAN(R.string.genre_man, 1110),
    LADY(R.string.genre_lady, 1120),
    MEDIA(R.string.genre_media, null),
    AMAZIA(R.string.genre_amazia, null),
}
