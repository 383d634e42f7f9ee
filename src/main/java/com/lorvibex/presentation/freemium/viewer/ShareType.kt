/*
 * Lists two share targets, Twitter and LINE, visible only inside this module.
 */
package com.lorvibex.presentation.freemium.viewer

internal enum class ShareType {
    TWITTER, LINE
}
