package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexApiV2;

public final class MenuPresentBoxDataSource_Factory implements Lb.d_2 {
    private final Lb.d_2<LorviBexApiV2> lorviBexApiV2Provider;

    public MenuPresentBoxDataSource_Factory(Lb.d_2<LorviBexApiV2> provider) {
        this.lorviBexApiV2Provider = provider;
    }

    public static MenuPresentBoxDataSource_Factory create(Lb.d_2<LorviBexApiV2> provider) {
        return new MenuPresentBoxDataSource_Factory(provider);
    }

    public static MenuPresentBoxDataSource newInstance(LorviBexApiV2 lorviBexApiV2) {
        return new MenuPresentBoxDataSource(lorviBexApiV2);
    }

    /**
     * Each get() creates a new MenuPresentBoxDataSource from whatever the provider returns at that
     * call.
     */
    @Override
    public MenuPresentBoxDataSource get() {
        return newInstance(this.lorviBexApiV2Provider.get());
    }

    /**
     * Overload for the cd.a_2 type; each argument first goes through Lb.e_2.a.
     */
    public static MenuPresentBoxDataSource_Factory create(cd.a_2<LorviBexApiV2> javaxProvider) {
        return new MenuPresentBoxDataSource_Factory(Lb.e_2.a(javaxProvider));
    }
}
