/*
 * Holds a second, distinct monitor object, so code locking on it does not exclude code locking on
 * `lock`.
 */
@file:JvmName("BackupDataSourceKt")

package com.lorvibex.data.repository

internal val backupDataSourceLock = Any()
