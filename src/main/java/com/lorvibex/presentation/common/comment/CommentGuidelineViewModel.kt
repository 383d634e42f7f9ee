/*
 * ViewModel that records agreement to the comment guidelines through the service and then emits a
 * one-off event that observers can collect.
 */
package com.lorvibex.presentation.common.comment

import androidx.lifecycle.ViewModel
import com.lorvibex.domain.service.CommentGuidelineService
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class CommentGuidelineViewModel @Inject constructor(
    private val commentGuidelineService: CommentGuidelineService
) : ViewModel() {

    /**
     * One slot of extra buffer with DROP_OLDEST lets tryEmit succeed without suspending. With
     * replay 0, an event emitted while no one is collecting is lost.
     */
    private val _onAgreedGuideline = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val onAgreedGuideline = _onAgreedGuideline.asSharedFlow()

    fun agreeGuideline() {
        commentGuidelineService.agreeGuideline()
        _onAgreedGuideline.tryEmit(Unit)
    }
}
