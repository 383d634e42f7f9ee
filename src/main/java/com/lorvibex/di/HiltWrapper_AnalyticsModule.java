/*
 * Declares an empty final class that has no fields, no methods and only Java's default
 * constructor.
 */
package com.lorvibex.di;

public final class HiltWrapper_AnalyticsModule {
}
