/*
 * Declares field injection for a FreeTagListFragment by a Hilt component.
 */
package com.lorvibex.presentation.free.search;

public interface FreeTagListFragment_GeneratedInjector {
  void injectFreeTagListFragment(FreeTagListFragment freeTagListFragment);
}
