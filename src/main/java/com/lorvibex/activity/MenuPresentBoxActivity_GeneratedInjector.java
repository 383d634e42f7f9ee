/*
 * Lets the generated component inject a MenuPresentBoxActivity's fields.
 */
package com.lorvibex.activity;

public interface MenuPresentBoxActivity_GeneratedInjector {
  void injectMenuPresentBoxActivity(MenuPresentBoxActivity menuPresentBoxActivity);
}
