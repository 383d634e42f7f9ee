/*
 * Bundles one recommendation response: its items plus cookie, rqid and spec.
 */
package com.lorvibex.aigentrecommendation.data

data class AigentRecommendationItems(
    val cookie: String,
    val items: List<AigentRecommendationItem>,
    val rqid: String,
    val spec: AigentRecommendationSpec,
)
