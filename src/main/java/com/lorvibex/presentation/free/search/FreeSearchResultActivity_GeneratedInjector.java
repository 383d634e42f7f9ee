/*
 * Component method that fills a FreeSearchResultActivity's injected fields in one call.
 */
package com.lorvibex.presentation.free.search;

public interface FreeSearchResultActivity_GeneratedInjector {
  void injectFreeSearchResultActivity(FreeSearchResultActivity freeSearchResultActivity);
}
