/*
 * Members injector for the ad-book activity. Its injectMembers body is empty, so running it
 * assigns no fields on the instance.
 */
package com.lorvibex.presentation.onboard.ads;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OnBoardingAdBookActivity_MembersInjector implements MembersInjector<OnBoardingAdBookActivity> {

    @Override
    public void injectMembers(OnBoardingAdBookActivity instance) {
    }

}
