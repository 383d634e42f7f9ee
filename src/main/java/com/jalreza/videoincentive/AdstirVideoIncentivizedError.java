package com.jalreza.videoincentive;

/**
 * Why caching a video failed.
 */
public enum AdstirVideoIncentivizedError {
    FILE_NOT_FOUND_ERROR,
    TIMEOUT_ERROR
}
