/*
 * Empty module annotated to install into ActivityComponent and tied to MDViewerActivityModule
 * through OriginatingElement.
 */
package com.lorvibex.presentation.store.viewer.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MDViewerActivityModule.class
)
public final class HiltWrapper_MDViewerActivityModule {
}
