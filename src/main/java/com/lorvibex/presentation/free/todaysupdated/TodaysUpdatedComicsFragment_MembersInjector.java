package com.lorvibex.presentation.free.todaysupdated;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TodaysUpdatedComicsFragment_MembersInjector implements MembersInjector<TodaysUpdatedComicsFragment> {
}
