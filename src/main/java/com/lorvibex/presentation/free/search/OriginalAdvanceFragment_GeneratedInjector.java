/*
 * Declares the method that injects an OriginalAdvanceFragment instance.
 */
package com.lorvibex.presentation.free.search;

public interface OriginalAdvanceFragment_GeneratedInjector  {
  void injectOriginalAdvanceFragment(OriginalAdvanceFragment
                               originalAdvanceFragment);
}
