package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexApiV2;

/**
 * Single-dependency counterpart of UserDataSource_Factory. Each get() builds a new
 * UserPointDataSource.
 */
public final class UserPointDataSource_Factory implements Lb.d_2 {
    private final Lb.d_2<LorviBexApiV2> apiV2Provider;

    public UserPointDataSource_Factory(Lb.d_2<LorviBexApiV2> apiV2Provider) {
        this.apiV2Provider = apiV2Provider;
    }

    /**
     * cd.a_2 input is passed through Lb.e_2.a. The Lb.d_2 overload below stores its argument
     * unchanged.
     */
    public static UserPointDataSource_Factory create(cd.a_2<LorviBexApiV2> apiV2Provider) {
        return new UserPointDataSource_Factory(Lb.e_2.a(apiV2Provider));
    }

    public static UserPointDataSource newInstance(LorviBexApiV2 apiV2) {
        return new UserPointDataSource(apiV2);
    }

    public static UserPointDataSource_Factory create(Lb.d_2<LorviBexApiV2> apiV2Provider) {
        return new UserPointDataSource_Factory(apiV2Provider);
    }

    @Override
    public UserPointDataSource get() {
        return newInstance(apiV2Provider.get());
    }
}
