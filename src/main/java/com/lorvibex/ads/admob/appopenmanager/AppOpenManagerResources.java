/*
 * Holds no members, and its private constructor blocks any instances.
 */
package com.lorvibex.ads.admob.appopenmanager;

public final class AppOpenManagerResources {
    private AppOpenManagerResources() {}
}
