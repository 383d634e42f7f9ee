/*
 * Declares the one method a generated component uses to inject EditPasswordFragment.
 */
package com.lorvibex.presentation.menu.editpassword;

public interface EditPasswordFragment_GeneratedInjector {
  void injectEditPasswordFragment(EditPasswordFragment editPasswordFragment);
}
