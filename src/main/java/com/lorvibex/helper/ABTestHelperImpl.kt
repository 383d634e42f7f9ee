/*
 * Turns the remote-config medal-language value into a label once, at construction: "english" gives
 * "SP GET", and any other value gives "ためる".
 */
package com.lorvibex.helper

import com.lorvibex.domain.repository.RemoteConfigRepository
import javax.inject.Inject

class ABTestHelperImpl @Inject constructor(
    remoteConfigRepository: RemoteConfigRepository,
) : ABTestHelper {

    override val getMedalText = remoteConfigRepository.getMedalLanguage.let { abTest ->
        when (abTest) {
            "english" -> "SP GET"
            "japanese" -> "ためる"
            else -> "ためる"
        }
    }

}
