/*
 * Lets the component inject members into DoubleSidedZbookImageViewFragment; inject() calls it.
 */
package com.lorvibex.viewer;

public interface DoubleSidedZbookImageViewFragment_GeneratedInjector {
  void injectDoubleSidedZbookImageViewFragment(
      DoubleSidedZbookImageViewFragment doubleSidedZbookImageViewFragment);
}
