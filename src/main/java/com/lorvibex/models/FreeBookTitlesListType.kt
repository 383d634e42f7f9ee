/*
 * Enum of list kinds, each with a lowercase string in type.
 */
package com.lorvibex.models

enum class FreeBookTitlesListType(val type: String) {
    RANKING("ranking"),
    NEW("new"),
    FEATURE("feature"),
    GENRE("genre")
}
