/*
 * Declares a public final class with no members beyond the implicit constructor.
 */
package com.lorvibex.data.repository;

public final class HiltWrapper_RecentBrowsedBookRepositoryModule {
}
