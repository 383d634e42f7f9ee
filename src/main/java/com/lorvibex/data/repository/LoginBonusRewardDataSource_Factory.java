/*
 * Creates LoginBonusRewardDataSource objects for the dependency graph, holding a single
 * LorviBexApiV2 provider and resolving it anew each time get() is called.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexApiV2;

public final class LoginBonusRewardDataSource_Factory implements dagger.internal.Provider {
    /**
     * Not read in the constructor; the first lookup happens inside get(), so the API object is not
     * requested until an instance is needed.
     */
    private final dagger.internal.Provider<LorviBexApiV2> apiV2Provider;

    public LoginBonusRewardDataSource_Factory(dagger.internal.Provider<LorviBexApiV2> provider) {
        this.apiV2Provider = provider;
    }

    public static LoginBonusRewardDataSource_Factory create(dagger.internal.Provider<LorviBexApiV2> provider) {
        return new LoginBonusRewardDataSource_Factory(provider);
    }

    public static LoginBonusRewardDataSource newInstance(LorviBexApiV2 lorviBexApiV2) {
        return new LoginBonusRewardDataSource(lorviBexApiV2);
    }

    @Override
    public LoginBonusRewardDataSource get() {
        // Each call returns a fresh LoginBonusRewardDataSource; nothing is cached here.
        return newInstance(this.apiV2Provider.get());
    }

    /**
     * Overload for the javax.inject.Provider type; each argument is first passed through dagger.internal.Providers.asDaggerProvider.
     */
    public static LoginBonusRewardDataSource_Factory create(javax.inject.Provider<LorviBexApiV2> javaxProvider) {
        return new LoginBonusRewardDataSource_Factory(dagger.internal.Providers.asDaggerProvider(javaxProvider));
    }
}
