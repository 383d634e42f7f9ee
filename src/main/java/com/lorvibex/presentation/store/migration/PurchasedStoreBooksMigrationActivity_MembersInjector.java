package com.lorvibex.presentation.store.migration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for PurchasedStoreBooksMigrationActivity; raw and unchecked warnings are
 * suppressed.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchasedStoreBooksMigrationActivity_MembersInjector implements MembersInjector<PurchasedStoreBooksMigrationActivity> {

}
