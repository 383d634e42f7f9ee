/*
 * Holds no members, and its private constructor blocks any instances.
 */
package com.lorvibex.ads.admob.banner;

public final class BannerResources {
    private BannerResources() {}
}
