package com.lorvibex.presentation.home.onboard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GenreDetailActivity_MembersInjector implements MembersInjector<GenreDetailActivity> {
}
