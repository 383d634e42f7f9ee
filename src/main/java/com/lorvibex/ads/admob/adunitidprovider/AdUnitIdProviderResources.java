/*
 * Holds no members, and its private constructor blocks any instances.
 */
package com.lorvibex.ads.admob.adunitidprovider;

public final class AdUnitIdProviderResources {
    private AdUnitIdProviderResources() {}
}
