package com.jalreza.interstitial;

import com.jalreza.common.AdstirErrorCode;

/**
 * Errors of AdStir interstitial ads.
 */
public enum AdstirInterstitialErrorCode implements AdstirErrorCode {
    Internal
}
