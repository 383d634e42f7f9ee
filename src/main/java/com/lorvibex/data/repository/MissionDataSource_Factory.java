package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexApiV2;
import com.lorvibex.data.api.LorviBexStaticApiV2;
import com.lorvibex.data.db.room.freemium.dao.MissionDao;

import json.i_2;

public final class MissionDataSource_Factory implements Lb.d_2 {
    private final Lb.d_2<LorviBexApiV2> apiProvider;
    private final Lb.d_2<MissionDao> daoProvider;
    private final Lb.d_2<i_2> gsonProvider;
    private final Lb.d_2<LorviBexStaticApiV2> staticApiProvider;

    /**
     * Parameters are assigned by position to fields declared in a different order. The four types
     * are distinct, so a swap fails to compile.
     */
    public MissionDataSource_Factory(Lb.d_2<LorviBexApiV2> provider, Lb.d_2<LorviBexStaticApiV2> provider2, Lb.d_2<MissionDao> provider3, Lb.d_2<i_2> provider4) {
        this.apiProvider = provider;
        this.staticApiProvider = provider2;
        this.daoProvider = provider3;
        this.gsonProvider = provider4;
    }

    public static MissionDataSource_Factory create(Lb.d_2<LorviBexApiV2> provider, Lb.d_2<LorviBexStaticApiV2> provider2, Lb.d_2<MissionDao> provider3, Lb.d_2<i_2> provider4) {
        return new MissionDataSource_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Arguments go in the order API, static API, DAO, i_2, matching the MissionDataSource
     * constructor. get() supplies them in this same order.
     */
    public static MissionDataSource newInstance(LorviBexApiV2 lorviBexApiV2, LorviBexStaticApiV2 lorviBexStaticApiV2, MissionDao missionDao, i_2 gson) {
        return new MissionDataSource(lorviBexApiV2, lorviBexStaticApiV2, missionDao, gson);
    }

    @Override
    public MissionDataSource get() {
        return newInstance(this.apiProvider.get(), this.staticApiProvider.get(), this.daoProvider.get(), this.gsonProvider.get());
    }

    public static MissionDataSource_Factory create(cd.a_2<LorviBexApiV2> javaxProvider, cd.a_2<LorviBexStaticApiV2> javaxProvider2, cd.a_2<MissionDao> javaxProvider3, cd.a_2<i_2> javaxProvider4) {
        return new MissionDataSource_Factory(Lb.e_2.a(javaxProvider), Lb.e_2.a(javaxProvider2), Lb.e_2.a(javaxProvider3), Lb.e_2.a(javaxProvider4));
    }
}
