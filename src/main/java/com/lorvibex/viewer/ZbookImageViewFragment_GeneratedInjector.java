/*
 * Declares the Hilt method that injects dependencies into ZbookImageViewFragment.
 */
package com.lorvibex.viewer;

public interface ZbookImageViewFragment_GeneratedInjector {
  void injectZbookImageViewFragment(ZbookImageViewFragment zbookImageViewFragment);
}
