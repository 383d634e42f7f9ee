/*
 * Hilt_DownloadByTitleFragment.inject casts its component to this type to fill the fragment's
 * fields.
 */
package com.lorvibex.presentation.store.bookshelf.download;

public interface DownloadByTitleFragment_GeneratedInjector {
  void injectDownloadByTitleFragment(DownloadByTitleFragment downloadByTitleFragment);
}
