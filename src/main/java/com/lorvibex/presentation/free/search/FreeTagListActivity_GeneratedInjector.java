/*
 * Lets a component inject a FreeTagListActivity's fields in one call.
 */
package com.lorvibex.presentation.free.search;

public interface FreeTagListActivity_GeneratedInjector {
  void injectFreeTagListActivity(FreeTagListActivity freeTagListActivity);
}
