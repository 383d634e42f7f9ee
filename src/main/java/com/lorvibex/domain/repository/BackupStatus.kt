/*
 * Three backup states; only Exist carries a value, of any type.
 */
package com.lorvibex.domain.repository

sealed interface BackupStatus {
    class Exist<T>(val value: T) : BackupStatus
    object Broken : BackupStatus
    object NotExist : BackupStatus
}
