/*
 * Holds no members, and its private constructor blocks any instances.
 */
package com.lorvibex.ads.admob.adstir;

public final class AdStirResources {
    private AdStirResources() {}
}
