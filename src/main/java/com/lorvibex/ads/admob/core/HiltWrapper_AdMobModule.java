/*
 * Empty final class with no fields, methods or state.
 */
package com.lorvibex.ads.admob.core;

public final class HiltWrapper_AdMobModule {}
