/*
 * Hilt module, scoped to the activity-retained component, that supplies
 * NativeAdUiHelperImpl.Factory wherever NativeAdUiHelper.Factory is injected.
 */
package com.lorvibex.ads.admob.nativead

import com.lorvibex.ads.core.nativead.NativeAdUiHelper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class NativeAdModule {
    @Binds
    abstract fun bindNativeAdUiHelperFactory(
        nativeAdUiHelperFactory: NativeAdUiHelperImpl.Factory,
    ): NativeAdUiHelper.Factory
}
