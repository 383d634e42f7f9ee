/*
 * Declares an empty final class with no fields or methods and only the default constructor.
 */
package com.lorvibex.aigentrecommendation.repository;

public final class HiltWrapper_RepositoryModule {
}
