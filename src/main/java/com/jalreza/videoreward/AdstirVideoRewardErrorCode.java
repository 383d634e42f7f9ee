package com.jalreza.videoreward;

import com.jalreza.common.AdstirErrorCode;

/**
 * Errors of AdStir video reward ads.
 */
public enum AdstirVideoRewardErrorCode implements AdstirErrorCode {
    Internal,
    FailedToPlayback
}
