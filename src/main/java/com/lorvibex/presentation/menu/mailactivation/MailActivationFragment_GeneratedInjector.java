/*
 * Contract the fragment component fulfils to inject MailActivationFragment's dependencies.
 */
package com.lorvibex.presentation.menu.mailactivation;

public interface MailActivationFragment_GeneratedInjector {
  void injectMailActivationFragment(MailActivationFragment mailActivationFragment);
}
