package com.lorvibex.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EndViewerDialogFragment_MembersInjector implements MembersInjector<EndViewerDialogFragment> {
  /**
   * The body is empty, so injecting an instance sets no fields.
   */
  @Override
  public void injectMembers(EndViewerDialogFragment instance) {
  }
}
