/*
 * Lets a Hilt component fill a BaseFreeTagListFragment's injected fields in one call.
 */
package com.lorvibex.presentation.free.search;

public interface BaseFreeTagListFragment_GeneratedInjector {
  void injectBaseFreeTagListFragment(BaseFreeTagListFragment baseFreeTagListFragment);
}
