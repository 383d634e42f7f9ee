/*
 * Names each ad slot by format, with one enum each for app-open, banner, native and rewarded ads.
 * The helper factories and load calls take these values to choose a placement.
 */
package com.lorvibex.ads.core

interface AdPlacement {
    enum class AppOpenAd {
        HOME,
    }

    enum class BannerAd {
        FREEMIUM_COMIC,
    }

    enum class NativeAd {
        FREEMIUM_VIEWER_START,
        /** 最初のPRページ下部 */
        FREEMIUM_VIEWER_PR,

        FREEMIUM_VIEWER_END,
        FREEMIUM_VIEWER_FULLSCREEN,
    }

    enum class RewardedAd {
        LOGIN_BONUS,
        MEDAL_COMIC,
        TICKET_COMIC,
        DAILY_BONUS,
    }
}
