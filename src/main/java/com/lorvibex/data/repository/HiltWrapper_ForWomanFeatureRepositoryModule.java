/*
 * Installs ForWomanFeatureRepositoryModule into Hilt's SingletonComponent so its bindings are
 * application-wide; OriginatingElement points back to that module.
 */
package com.lorvibex.data.repository;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;

@InstallIn(SingletonComponent.class)
@OriginatingElement(
	topLevelClass = ForWomanFeatureRepositoryModule.class
)
@dagger.Module
public final class HiltWrapper_ForWomanFeatureRepositoryModule {
}
