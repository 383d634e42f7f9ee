/*
 * Declares the single injection entry point that fills a FreemiumComicsActivity's fields.
 */
package com.lorvibex.presentation.freemium.comic;

public interface FreemiumComicsActivity_GeneratedInjector {
  void injectFreemiumComicsActivity(FreemiumComicsActivity freemiumComicsActivity);
}
