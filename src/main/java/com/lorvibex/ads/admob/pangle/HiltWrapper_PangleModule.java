/*
 * Empty Dagger module tied to PangleModule; its empty InstallIn list names no component.
 */
package com.lorvibex.ads.admob.pangle;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module
@InstallIn({})
@OriginatingElement(
    topLevelClass = PangleModule.class
)
public final class HiltWrapper_PangleModule {
}
