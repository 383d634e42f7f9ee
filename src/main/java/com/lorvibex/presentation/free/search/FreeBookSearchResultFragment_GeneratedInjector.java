/*
 * Component entry point that injects fields into a FreeBookSearchResultFragment instance.
 */
package com.lorvibex.presentation.free.search;

public interface FreeBookSearchResultFragment_GeneratedInjector {
  void injectFreeBookSearchResultFragment(
      FreeBookSearchResultFragment freeBookSearchResultFragment);
}
