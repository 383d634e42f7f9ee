/*
 * Injection hook that Hilt_DeleteDataFragment.inject calls on its generated component.
 */
package com.lorvibex.presentation.store.bookshelf.deletion;

public interface DeleteDataFragment_GeneratedInjector {
  void injectDeleteDataFragment(DeleteDataFragment deleteDataFragment);
}
