/*
 * Classifies failures for the mission screen as an expired mission, an error while joining a
 * mission, or an error while receiving a task's reward. Each convert maps a thrown exception to
 * one of three fixed states, or else to a retryable state that keeps the ids needed to repeat the
 * request.
 */
package com.lorvibex.presentation.mission

import com.lorvibex.domain.exception.CannotRetryException
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.exception.freemium.NotFoundException

sealed class MissionErrorType {
    data object MissionExpired : MissionErrorType()

    sealed class JoinError : MissionErrorType() {
        data class RetryableError(val missionId: Int) : JoinError()
        data object NotActiveError : JoinError()
        data object CannotRetryError : JoinError()
        data object UnauthorizedError : JoinError()

        companion object {
            /**
             * Branches are checked in order and the first match wins; any exception not listed
             * becomes RetryableError carrying the missionId passed in.
             */
            fun convert(e: Throwable, missionId: Int): JoinError {
                return when (e) {
                    is CannotRetryException -> CannotRetryError
                    is NotFoundException -> NotActiveError
                    is UnauthorizedUserException -> UnauthorizedError
                    else -> RetryableError(missionId = missionId)
                }
            }
        }
    }

    sealed class ReceiveError : MissionErrorType() {
        data class RetryableError(
            val missionId: Int = 0,
            val taskId: Int,
        ) : ReceiveError()

        data object NotActiveError : ReceiveError()
        data object CannotRetryError : ReceiveError()
        data object UnauthorizedError : ReceiveError()

        companion object {
            fun convert(
                e: Throwable,
                missionId: Int,
                taskId: Int,
            ): ReceiveError {
                return when (e) {
                    is CannotRetryException -> CannotRetryError
                    is NotFoundException -> NotActiveError
                    is UnauthorizedUserException -> UnauthorizedError
                    else -> RetryableError(
                        missionId = missionId,
                        taskId = taskId,
                    )
                }
            }
        }
    }
}
