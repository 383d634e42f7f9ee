package com.lorvibex.presentation.freemium.viewer

import com.lorvibex.domain.model.MissionTask
import kotlinx.coroutines.CancellableContinuation

// A failed update resumes with null instead of an exception
internal class MissionTaskUpdateCallback(private val continuation: CancellableContinuation<MissionTask?>): (Result<MissionTask>) -> Unit {
    override fun invoke(result: Result<MissionTask>) {
        // Invoke at most once, because a second resume of the continuation throws
        // IllegalStateException.
        continuation.resumeWith(result = Result.success(result.getOrNull()))
    }
}
