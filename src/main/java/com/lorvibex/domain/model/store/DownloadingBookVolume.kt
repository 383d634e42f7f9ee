/*
 * Contract for a volume being downloaded: its content id, an operation id that may be null, and an
 * error flag.
 */
package com.lorvibex.domain.model.store

interface DownloadingBookVolume {
    val contentId: String

    val operationId: String?

    val isOperationError: Boolean
}
