/*
 * Exposes whether the comment guideline was agreed and records agreement.
 */
package com.lorvibex.domain.service

interface CommentGuidelineService {
    val hasAgreedGuideline: Boolean

    /** コメントガイドラインの同意を表明する */
    fun agreeGuideline()
}
