/*
 * Declares the method a generated component calls to fill a DownloadMultipleStoreBooksService's
 * fields.
 */
package com.lorvibex.presentation.store.bookshelf.service;

public interface DownloadMultipleStoreBooksService_GeneratedInjector {
  void injectDownloadMultipleStoreBooksService(
      DownloadMultipleStoreBooksService downloadMultipleStoreBooksService);
}
