/*
 * Empty Dagger module that carries Hilt metadata linking it to IronSourceModule; it declares no
 * bindings.
 */
package com.lorvibex.ads.admob.ironsource;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module
@InstallIn({})
@OriginatingElement(topLevelClass = IronSourceModule.class)
public final class HiltWrapper_IronSourceModule {
}
