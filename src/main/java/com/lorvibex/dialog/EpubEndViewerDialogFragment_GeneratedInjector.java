/*
 * Declares the method a Hilt component implements to inject an EpubEndViewerDialogFragment.
 */
package com.lorvibex.dialog;

public interface EpubEndViewerDialogFragment_GeneratedInjector {
    void injectEpubEndViewerDialogFragment(EpubEndViewerDialogFragment epubEndViewerDialogFragment);
}
