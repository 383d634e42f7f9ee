/*
 * Holds the integer constant for the admob_app_id string resource inside a nested string class.
 */
package com.lorvibex.ads.admob.core;

public final class AdMobCoreResources {
    private AdMobCoreResources() {}

    public static final class string {
        public static final int admob_app_id = 2131951662;

        private string() {
        }
    }
}
