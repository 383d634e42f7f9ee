/*
 * Empty final class with no fields, methods or state.
 */
package com.lorvibex.ads.admob.nativead;

public final class HiltWrapper_NativeAdModule {}
