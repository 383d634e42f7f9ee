/*
 * Maps event type strings to enum values, each carrying a separate parameter name.
 */
package com.lorvibex.presentation.menu.promotionevents

enum class PromotionEventType(
    val value: String,
    val eventParam: String
) {
    POINT_BACK("point_back", "pointBack"),
    UNDEFINED("", "");

    companion object {
        /**
         * Any unmatched string, including an empty one, becomes UNDEFINED.
         */
        fun fromString(type: String) = when (type) {
            "point_back" -> POINT_BACK
            else -> UNDEFINED
        }
    }
}
