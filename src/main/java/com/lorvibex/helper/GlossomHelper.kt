/*
 * Builds the signed reward-page URL for a given user id.
 */
package com.lorvibex.helper

interface GlossomHelper {
    fun buildRewardUrl(userId: String): String
}
