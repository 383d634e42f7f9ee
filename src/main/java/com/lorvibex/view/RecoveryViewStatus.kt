/*
 * Lists the states a recovery view can show: charging with remaining time, charged, or hidden.
 */
package com.lorvibex.view

sealed class RecoveryViewStatus {
    /**
     * 充電期間中
     */
    data class Charging(
        val remainTimeText: String,
        val remainTimeRatio: Int,
    ) : RecoveryViewStatus()

    /**
     * 完了
     */
    object Charged : RecoveryViewStatus()

    object Invisible : RecoveryViewStatus()
}
