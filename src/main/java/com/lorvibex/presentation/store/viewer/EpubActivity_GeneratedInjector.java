/*
 * Entry point that Hilt_EpubActivity.inject calls on its component to fill an EpubActivity's
 * fields.
 */
package com.lorvibex.presentation.store.viewer;

public interface EpubActivity_GeneratedInjector {
  void injectEpubActivity(EpubActivity epubActivity);
}
