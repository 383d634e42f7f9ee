/*
 * Injection hook that Hilt_DeleteDataActivity.inject calls on its generated component.
 */
package com.lorvibex.presentation.store.bookshelf.deletion;

public interface DeleteDataActivity_GeneratedInjector {
  void injectDeleteDataActivity(DeleteDataActivity deleteDataActivity);
}
