/*
 * Lists sources that each carry a string value, with a lookup from that string back to the
 * constant.
 */
package com.lorvibex.presentation.newusermission.detail

enum class TransitionSource(
    val value: String,
) {
    HOME("home"),
    FREEMIUM_COMIC_DETAIL("freemiumComicDetail"),
    FREEMIUM_VIEWER("freemiumViewer"),
    ;

    companion object {
        /**
         * Matches the exact, case-sensitive value, so any unknown string, including "Home", falls
         * back to HOME.
         */
        fun fromValue(value: String): TransitionSource {
            return entries.firstOrNull { transitionSource ->
                transitionSource.value == value
            } ?: HOME
        }
    }
}
