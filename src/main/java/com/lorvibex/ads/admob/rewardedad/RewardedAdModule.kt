/*
 * Hilt module for the activity component that supplies RewardedAdUiHelperImpl.Factory wherever
 * RewardedAdUiHelper.Factory is injected.
 */
package com.lorvibex.ads.admob.rewardedad

import com.lorvibex.ads.core.rewardedad.RewardedAdUiHelper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@InstallIn(ActivityComponent::class)
@Module
internal abstract class RewardedAdModule {
    @Binds
    abstract fun bindRewardedAdUiHelperFactory(factory: RewardedAdUiHelperImpl.Factory): RewardedAdUiHelper.Factory
}
