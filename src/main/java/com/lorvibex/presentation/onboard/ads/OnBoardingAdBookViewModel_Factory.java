/*
 * Factory for the ad-book view model whose get() never returns an object, because every call ends
 * in a NullPointerException.
 */
package com.lorvibex.presentation.onboard.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OnBoardingAdBookViewModel_Factory implements Factory {

    @Override
    public final Object get() {
        throw null;
    }
}
