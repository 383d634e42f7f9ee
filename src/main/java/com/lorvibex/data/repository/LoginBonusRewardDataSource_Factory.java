package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexApiV2;

public final class LoginBonusRewardDataSource_Factory implements Lb.d_2 {
    private final Lb.d_2<LorviBexApiV2> apiV2Provider;

    public LoginBonusRewardDataSource_Factory(Lb.d_2<LorviBexApiV2> provider) {
        this.apiV2Provider = provider;
    }

    public static LoginBonusRewardDataSource_Factory create(Lb.d_2<LorviBexApiV2> provider) {
        return new LoginBonusRewardDataSource_Factory(provider);
    }

    public static LoginBonusRewardDataSource newInstance(LorviBexApiV2 lorviBexApiV2) {
        return new LoginBonusRewardDataSource(lorviBexApiV2);
    }

    /**
     * No caching: each get() asks the provider for the API and wraps it in a new
     * LoginBonusRewardDataSource.
     */
    @Override
    public LoginBonusRewardDataSource get() {
        return newInstance(this.apiV2Provider.get());
    }

    /**
     * Overload for the cd.a_2 type; each argument is first passed through Lb.e_2.a.
     */
    public static LoginBonusRewardDataSource_Factory create(cd.a_2<LorviBexApiV2> javaxProvider) {
        return new LoginBonusRewardDataSource_Factory(Lb.e_2.a(javaxProvider));
    }
}
