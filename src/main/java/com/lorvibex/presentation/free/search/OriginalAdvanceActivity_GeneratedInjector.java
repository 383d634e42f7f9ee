/*
 * Declares the method that injects an OriginalAdvanceActivity instance.
 */
package com.lorvibex.presentation.free.search;

public interface OriginalAdvanceActivity_GeneratedInjector  {
  void injectOriginalAdvanceActivity(OriginalAdvanceActivity
                               originalAdvanceActivity);
}
