/*
 * Declares a final class with no members that cannot be instantiated, because its only constructor
 * is private.
 */
package com.lorvibex.aigentrecommendation;

public final class ResourceHolder {
    private ResourceHolder() {
    }
}
