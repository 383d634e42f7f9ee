/*
 * Deprecated Dagger module installed in the singleton component, with no members of its own.
 */
package com.lorvibex.data.di;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@Deprecated
@dagger.Module
@InstallIn(SingletonComponent.class)
public abstract class LegacyNetworkModule {
}
