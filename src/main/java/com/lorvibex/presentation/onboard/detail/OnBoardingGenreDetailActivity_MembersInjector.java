package com.lorvibex.presentation.onboard.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for OnBoardingGenreDetailActivity; injectMembers leaves the instance unchanged.
 */
@DaggerGenerated
@QualifierMetadata
public final class OnBoardingGenreDetailActivity_MembersInjector implements MembersInjector<OnBoardingGenreDetailActivity> {

    @Override
    public void injectMembers(OnBoardingGenreDetailActivity instance) {
    }

}
