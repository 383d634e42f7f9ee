/*
 * Declares a single-action contract for running a backup export.
 */
package com.lorvibex.utils

interface BackupExporter {
    fun execute(): Unit
}
