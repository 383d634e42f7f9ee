/*
 * Exposes one module-internal plain object, usable as a `synchronized` monitor, from a JVM class
 * named by `JvmName`.
 */
@file:JvmName("BackupDataSourceApi30Kt")

package com.lorvibex.data.repository

internal val lock = Any()
