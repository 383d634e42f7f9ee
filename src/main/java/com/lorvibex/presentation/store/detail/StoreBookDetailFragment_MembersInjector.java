package com.lorvibex.presentation.store.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for StoreBookDetailFragment; raw and unchecked warnings are suppressed.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreBookDetailFragment_MembersInjector implements MembersInjector<StoreBookDetailFragment> {
}
