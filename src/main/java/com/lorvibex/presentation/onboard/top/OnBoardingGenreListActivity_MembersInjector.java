package com.lorvibex.presentation.onboard.top;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for OnBoardingGenreListActivity; injectMembers leaves the instance unchanged.
 */
@DaggerGenerated
@QualifierMetadata
public final class OnBoardingGenreListActivity_MembersInjector implements MembersInjector<OnBoardingGenreListActivity> {

    @Override
    public void injectMembers(OnBoardingGenreListActivity instance) {
    }

}
