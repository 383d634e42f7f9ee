package com.lorvibex.presentation.store.viewer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * MembersInjector for MDViewerActivity; its body declares no members.
 */
@DaggerGenerated
@QualifierMetadata
public final class MDViewerActivity_MembersInjector implements MembersInjector<MDViewerActivity> {
}
