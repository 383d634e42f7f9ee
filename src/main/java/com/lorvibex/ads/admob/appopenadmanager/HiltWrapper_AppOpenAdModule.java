/*
 * Empty final class with no fields, methods or state.
 */
package com.lorvibex.ads.admob.appopenadmanager;

public final class HiltWrapper_AppOpenAdModule {}
