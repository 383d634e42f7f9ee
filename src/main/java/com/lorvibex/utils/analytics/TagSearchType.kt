/*
 * Each tag search entry point maps to the action path logged when a result cell is tapped.
 */
package com.lorvibex.utils.analytics

enum class TagSearchType(val actionName: String) {
    NORMAL("free/searchResult/tag/cellTap"),
    FREE_UNTIL_COMPLETION("home/freeUntilCompletion/tag/cellTap"),
    ORIGINAL_ADVANCE("home/originalAdvance/tag/cellTap"),
}
