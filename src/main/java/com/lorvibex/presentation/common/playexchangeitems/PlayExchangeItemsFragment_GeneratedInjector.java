/*
 * Hilt_PlayExchangeItemsFragment.inject casts its component to this interface to inject the
 * fragment.
 */
package com.lorvibex.presentation.common.playexchangeitems;

public interface PlayExchangeItemsFragment_GeneratedInjector {
  void injectPlayExchangeItemsFragment(PlayExchangeItemsFragment playExchangeItemsFragment);
}
