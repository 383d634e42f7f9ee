/*
 * Exposes remote config flags as read-only Boolean properties, plus a medal language string and a
 * header value fetched through a function.
 */
package com.lorvibex.domain.repository

interface RemoteConfigRepository {
    val firstTimeOnlyCoinDialogEnabled: Boolean

    val firstTimeOnlyCoin202010Enabled: Boolean

    val waitingFreeViewerPickupPageEnabled: Boolean

    val medalComicViewerPickupPageEnabled: Boolean

    val foregroundAdEnabled: Boolean

    val appOpenAdEnabled: Boolean

    val getMedalLanguage: String

    fun getHeaderRemoteConfigValue(): String
}
