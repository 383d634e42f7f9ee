/*
 * Hilt_DownloadByTitleActivity.inject casts its component to this type to fill the activity's
 * fields.
 */
package com.lorvibex.presentation.store.bookshelf.download;

public interface DownloadByTitleActivity_GeneratedInjector {
  void injectDownloadByTitleActivity(DownloadByTitleActivity downloadByTitleActivity);
}
