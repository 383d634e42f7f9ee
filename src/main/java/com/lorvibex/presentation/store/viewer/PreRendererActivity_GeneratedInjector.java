/*
 * Entry point that Hilt_PreRendererActivity.inject calls on its component to fill a
 * PreRendererActivity's fields.
 */
package com.lorvibex.presentation.store.viewer;

public interface PreRendererActivity_GeneratedInjector {
  void injectPreRendererActivity(PreRendererActivity preRendererActivity);
}
