/*
 * Entry point that Hilt_BootCompletedReceiver.inject calls on its component to fill a
 * BootCompletedReceiver's fields.
 */
package com.lorvibex.receiver;

public interface BootCompletedReceiver_GeneratedInjector {
  void injectBootCompletedReceiver(BootCompletedReceiver bootCompletedReceiver);
}
