package com.lorvibex.bridevel

import java.io.File

/**
 * Epub needs only file and key; PreRenderer adds what image downloads need.
 */
sealed interface DecryptorResult {
    val file: File
    val key: String

    data class Epub(
        override val file: File,
        override val key: String
    ) : DecryptorResult

    data class PreRenderer(
        override val file: File,
        override val key: String,
        val resourceUrl: String,
        val cookies: List<String>
    ) : DecryptorResult
}
