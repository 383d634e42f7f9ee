/*
 * Models the states an offerwall goes through: idle, loading, content ready, or one of three
 * errors grouped under Error.
 */
package com.lorvibex.ads.tapjoy

internal sealed interface OfferwallStatus {
    object Idle : OfferwallStatus
    object Loading : OfferwallStatus

    sealed interface Error : OfferwallStatus {
        object ContentNotAvailable : Error
        object FailureConnect : Error
        object FailureRequestContent : Error
    }

    object ContentReady : OfferwallStatus

    /**
     * True once loading has ended, whether it succeeded or failed.
     */
    fun isReadyOrError(): Boolean {
        return this is ContentReady || this is Error
    }
}
