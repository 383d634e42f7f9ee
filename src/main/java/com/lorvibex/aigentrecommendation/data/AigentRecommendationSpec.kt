/*
 * Pairs each recommendation placement with its spec id and maps an id back to its entry.
 */
package com.lorvibex.aigentrecommendation.data

enum class AigentRecommendationSpec(
    val specId: String,
) {
    STORE_TOP(specId = "ap211"),
    STORE_VOLUME_DETAIL(specId = "ap361");

    companion object {
        /**
         * specIdから、対応するAigentRecommendationSpecを取得します。
         *
         * @throws IllegalArgumentException 引数に対応するspecIdが存在しない場合は例外をスローします。
         */
        fun fromSpecId(specId: String): AigentRecommendationSpec {
            // Scans every entry in order; an unknown id throws instead of yielding null.
            return values().find { it.specId == specId }
                ?: throw IllegalArgumentException("Unknown specId: $specId")
        }
    }
}
