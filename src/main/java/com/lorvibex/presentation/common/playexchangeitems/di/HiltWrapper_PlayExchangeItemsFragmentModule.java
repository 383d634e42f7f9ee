/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.lorvibex.presentation.common.playexchangeitems.di;

public final class HiltWrapper_PlayExchangeItemsFragmentModule {
}
