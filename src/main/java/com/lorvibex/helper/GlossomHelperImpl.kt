/*
 * Builds the reward URL for a user. It joins the id, media id and key with semicolons, hashes the
 * result with SHA-256 and hex-encodes the digest. It then sends the digest with the id and media
 * id as query parameters.
 */
package com.lorvibex.helper

import android.net.Uri
import javax.inject.Inject
import org.apache.commons.codec.binary.Hex
import org.apache.commons.codec.digest.DigestUtils

class GlossomHelperImpl @Inject constructor() : GlossomHelper {

    companion object {
        internal const val GLOSSOM_M_ID = "YOUR_MEDIA_ID"
        internal const val GLOSSOM_KEY = "YOUR_SECRET_KEY"
    }

    override fun buildRewardUrl(userId: String): String {
        val digestSrc = userId + ";" + GLOSSOM_M_ID + ";" + GLOSSOM_KEY
        // Hex.encodeHex yields lowercase hex, so the digest string is always 64 characters.
        val digest = String(Hex.encodeHex(DigestUtils.sha256(digestSrc.toByteArray())))
        val builder = Uri.Builder().apply {
            scheme("https")
            authority("reward.talveren.net")
            path("/3.0.39017i")
            appendQueryParameter("identifier", userId)
            appendQueryParameter("media_id", GLOSSOM_M_ID)
            appendQueryParameter("digest", digest)
        }
        return builder.build().toString()
    }
}
