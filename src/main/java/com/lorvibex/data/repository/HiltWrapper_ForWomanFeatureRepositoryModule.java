package com.lorvibex.data.repository;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt wrapper that installs ForWomanFeatureRepositoryModule. OriginatingElement ties this module
 * back to that class.
 */
@InstallIn
@OriginatingElement(
	topLevelClass = ForWomanFeatureRepositoryModule.class
)
@dagger.Module
public final class HiltWrapper_ForWomanFeatureRepositoryModule {
}
