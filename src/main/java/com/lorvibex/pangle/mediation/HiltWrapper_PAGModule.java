/*
 * Empty final class with no members, fields or behavior.
 */
package com.lorvibex.pangle.mediation;

public final class HiltWrapper_PAGModule {
}
