/*
 * Provider that creates a new MedalRewardViewModel on each get(), handing it the AppDriverHelper
 * resolved at that moment. newInstance calls the constructor directly. The javax.inject create
 * overload wraps its argument with Providers.asDaggerProvider.
 */
package com.lorvibex.presentation.medalreward;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

import com.lorvibex.helper.AppDriverHelper;

public final class MedalRewardViewModel_Factory implements Provider<MedalRewardViewModel> {
    private final Provider<AppDriverHelper> appDriverHelperProvider;

    public MedalRewardViewModel_Factory(Provider<AppDriverHelper> appDriverHelperProvider) {
        this.appDriverHelperProvider = appDriverHelperProvider;
    }

    @Override
    public MedalRewardViewModel get() {
        // The helper is fetched again on every call and nothing is kept between calls.
        return newInstance(appDriverHelperProvider.get());
    }

    public static MedalRewardViewModel_Factory create(Provider<AppDriverHelper> appDriverHelperProvider) {
        return new MedalRewardViewModel_Factory(appDriverHelperProvider);
    }

    public static MedalRewardViewModel newInstance(AppDriverHelper appDriverHelper) {
        return new MedalRewardViewModel(appDriverHelper);
    }

    public static MedalRewardViewModel_Factory create(javax.inject.Provider<AppDriverHelper> appDriverHelperProvider) {
        return new MedalRewardViewModel_Factory(dagger.internal.Providers.asDaggerProvider(appDriverHelperProvider));
    }
}
