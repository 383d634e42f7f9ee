/*
 * Keeps comment guideline agreement in app preferences. Agreeing only sets the flag to true, and
 * nothing here clears it again.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.repository.AppPrefsRepository
import javax.inject.Inject

class CommentGuidelineServiceImpl @Inject constructor(
    private val appPrefsRepository: AppPrefsRepository,
) : CommentGuidelineService {
    override val hasAgreedGuideline: Boolean
        get() = appPrefsRepository.hasAgreedCommentGuideline

    override fun agreeGuideline() {
        appPrefsRepository.hasAgreedCommentGuideline = true
    }
}
