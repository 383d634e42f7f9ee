/*
 * Hilt component contract that fills a BookActivity's injected fields.
 */
package com.lorvibex.activity;

public interface BookActivity_GeneratedInjector {
  void injectBookActivity(BookActivity bookActivity);
}
