/*
 * Hilt entry point installed in the fragment component for EndViewerDialogFragment; the Hilt base
 * class casts the component to this type and calls inject once during onAttach.
 */
package com.lorvibex.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EndViewerDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EndViewerDialogFragment_GeneratedInjector {
  void inject(EndViewerDialogFragment endViewerDialogFragment);
}
