/*
 * Contract a Hilt component implements to inject a PreRendererEndViewerDialogFragment's members.
 */
package com.lorvibex.dialog;

public interface PreRendererEndViewerDialogFragment_GeneratedInjector {
    void injectPreRendererEndViewerDialogFragment(PreRendererEndViewerDialogFragment fragment);
}
