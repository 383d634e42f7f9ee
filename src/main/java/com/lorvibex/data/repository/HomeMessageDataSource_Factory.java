package com.lorvibex.data.repository;

import android.content.Context;

import com.lorvibex.data.api.LorviBexStaticApiV2;
import com.lorvibex.data.db.room.homemessage.dao.HomeMessageDao;

public final class HomeMessageDataSource_Factory implements Lb.d_2 {
    private final Lb.d_2<Context> appContextProvider;
    private final Lb.d_2<HomeMessageDao> homeMessageDaoProvider;
    private final Lb.d_2<LorviBexStaticApiV2> staticApiProvider;

    /**
     * Fields are assigned by parameter position, not declaration order. The three types differ, so
     * a swapped argument fails to compile.
     */
    public HomeMessageDataSource_Factory(Lb.d_2<Context> provider, Lb.d_2<LorviBexStaticApiV2> provider2, Lb.d_2<HomeMessageDao> provider3) {
        this.appContextProvider = provider;
        this.staticApiProvider = provider2;
        this.homeMessageDaoProvider = provider3;
    }

    public static HomeMessageDataSource_Factory create(Lb.d_2<Context> provider, Lb.d_2<LorviBexStaticApiV2> provider2, Lb.d_2<HomeMessageDao> provider3) {
        return new HomeMessageDataSource_Factory(provider, provider2, provider3);
    }

    public static HomeMessageDataSource newInstance(Context context, LorviBexStaticApiV2 lorviBexStaticApiV2, HomeMessageDao homeMessageDao) {
        return new HomeMessageDataSource(context, lorviBexStaticApiV2, homeMessageDao);
    }

    /**
     * Pulls all three dependencies on each call, in the order newInstance takes them: context,
     * static API, DAO.
     */
    @Override
    public HomeMessageDataSource get() {
        return newInstance(this.appContextProvider.get(), this.staticApiProvider.get(), this.homeMessageDaoProvider.get());
    }

    public static HomeMessageDataSource_Factory create(cd.a_2<Context> javaxProvider, cd.a_2<LorviBexStaticApiV2> javaxProvider2, cd.a_2<HomeMessageDao> javaxProvider3) {
        return new HomeMessageDataSource_Factory(Lb.e_2.a(javaxProvider), Lb.e_2.a(javaxProvider2), Lb.e_2.a(javaxProvider3));
    }
}
