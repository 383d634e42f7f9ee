package com.lorvibex.data.utils.appdriver

import java.security.MessageDigest

/**
 * Signs offerwall query parameters: SHA-256 (lower-case hex) of the parameters sorted by name as
 * "name=value" joined with "&", followed by ":" and the auth token.
 */
fun generateAppDriverDigest(params: Map<String, String>, token: String): String {
    val source = params.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" } + ":" + token
    return MessageDigest.getInstance("SHA-256")
        .digest(source.toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
}
