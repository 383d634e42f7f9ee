/*
 * Hilt_DownloadVolumesFragment.inject casts its component to this type to fill the fragment's
 * fields.
 */
package com.lorvibex.presentation.store.bookshelf.download;

public interface DownloadVolumesFragment_GeneratedInjector {
  void injectDownloadVolumesFragment(DownloadVolumesFragment downloadVolumesFragment);
}
