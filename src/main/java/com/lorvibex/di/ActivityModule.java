/*
 * Binds three helper interfaces to their implementations in the Hilt activity component, so each
 * activity's graph supplies these classes wherever the interfaces are injected; the class stays
 * abstract because @Binds methods have no body.
 */
package com.lorvibex.di;

import com.lorvibex.helper.ABTestHelper;
import com.lorvibex.helper.ABTestHelperImpl;
import com.lorvibex.helper.AppReviewHelper;
import com.lorvibex.helper.AppReviewHelperImpl;
import com.lorvibex.helper.ShareHelper;
import com.lorvibex.helper.ShareHelperImpl;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@Module
@InstallIn(ActivityComponent.class)
public abstract class ActivityModule {

    @Binds
    public abstract ABTestHelper bindABTestHelper(ABTestHelperImpl helper);

    @Binds
    public abstract AppReviewHelper bindAppReviewHelper(AppReviewHelperImpl helper);

    @Binds
    public abstract ShareHelper bindShareHelper(ShareHelperImpl helper);

}
