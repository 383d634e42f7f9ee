/*
 * Entry point installed in the activity component; the Hilt base activity casts its component to
 * this type and calls it to inject a StoreBookListActivity.
 */
package com.lorvibex.presentation.store.booklist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StoreBookListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StoreBookListActivity_GeneratedInjector {
  void injectStoreBookListActivity(StoreBookListActivity storeBookListActivity);
}
