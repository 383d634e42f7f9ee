/*
 * Groups two URLs with a nested Campaign that holds an icon URL, a point count and a name.
 */
package com.lorvibex.domain.model

data class AppDriver(
    val clickURL: String,
    val viewableImpURL: String,
    val campaign: Campaign,
) {
    data class Campaign(
        val iconURL: String,
        val point: Int,
        val name: String,
    )
}
