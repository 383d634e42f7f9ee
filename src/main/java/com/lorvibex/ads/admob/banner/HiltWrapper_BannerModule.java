/*
 * Empty final class with no fields, methods or state.
 */
package com.lorvibex.ads.admob.banner;

public final class HiltWrapper_BannerModule {}
