/*
 * Closed hierarchy with exactly two cases: the singleton Free, and WaitingFree, which carries a
 * RecoveryStatus.
 */
package com.lorvibex.domain.model

import com.lorvibex.domain.model.freemium.RecoveryStatus

sealed class BookTitleType {

    object Free : BookTitleType() {
        override fun toString() = "free"
    }

    data class WaitingFree(val recoveryStatus: RecoveryStatus) : BookTitleType() {
        /**
         * This replaces the generated data-class toString, so the result is always "waiting_free",
         * whatever recoveryStatus holds.
         */
        override fun toString() = "waiting_free"
    }
}
