/*
 * Declares an empty final class with no fields or methods and only the default constructor.
 */
package com.lorvibex.aigentrecommendation.service;

public final class HiltWrapper_ServiceModule {
}
