/*
 * Mutable flags that switch ads into debug mode and toward test ad unit IDs.
 */
package com.lorvibex.ads.core

interface AdDebugPrefs {
    var isDebugMode: Boolean
    var enableTestAdUnitIds: Boolean
}
