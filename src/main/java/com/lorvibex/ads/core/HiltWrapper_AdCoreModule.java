/*
 * Empty final class with no declared fields, methods or nested types.
 */
package com.lorvibex.ads.core;

public final class HiltWrapper_AdCoreModule {
}
