/*
 * Empty final class with no fields, methods or state.
 */
package com.lorvibex.ads.admob.adunitidprovider;

public final class HiltWrapper_AdUnitIdProviderModule {}
