/*
 * Masks the local part of a mail address and keeps the host.
 */
package com.lorvibex.helper

import javax.inject.Inject

class MailAddressMaskHelper @Inject constructor() {
    fun execute(from: String?): String? {
        // Null, blank or @-less input returns null.
        if (from.isNullOrBlank() || !from.contains("@")) {
            return null
        }

        val rawSplitText = from.split("@").toMutableList()
        // The text after the last @ is the host; any earlier @ signs are removed when the
        // remaining parts are joined.
        val host = rawSplitText.removeAt(rawSplitText.lastIndex)
        val localPart = rawSplitText.joinToString("")

        val maskText = if (localPart.length >= 3) {
            localPart.take(2) + "***"
        } else {
            "***"
        }

        return "$maskText@$host"
    }
}
