/*
 * Declares an empty final class with no fields or methods.
 */
package com.lorvibex.data.di;

public final class HiltWrapper_ApiV2Module {
}
