/*
 * Declares the single injection entry point that fills a FreemiumComicsFragment's fields.
 */
package com.lorvibex.presentation.freemium.comic;

public interface FreemiumComicsFragment_GeneratedInjector {
  void injectFreemiumComicsFragment(FreemiumComicsFragment freemiumComicsFragment);
}
