/*
 * Supplies the PurchasedStoreBookDatabase. get() reads a Context from the stored provider and
 * passes it to provideDatabase. That method leaves construction to the PurchasedStoreBookDbModule
 * singleton and throws rather than return null.
 */
package com.lorvibex.data.db.room.purchasedstorebook;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PurchasedStoreBookDbModule_ProvideDatabaseFactory implements Factory<PurchasedStoreBookDatabase> {
  private final Provider<Context> contextProvider;

  public PurchasedStoreBookDbModule_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PurchasedStoreBookDatabase get() {
    return provideDatabase(contextProvider.get());
  }

  public static PurchasedStoreBookDbModule_ProvideDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new PurchasedStoreBookDbModule_ProvideDatabaseFactory(contextProvider);
  }

  public static PurchasedStoreBookDbModule_ProvideDatabaseFactory create(
      javax.inject.Provider<Context> contextProvider) {
    // The javax.inject overload wraps its argument with Providers.asDaggerProvider, then behaves
    // exactly like the other create.
    return new PurchasedStoreBookDbModule_ProvideDatabaseFactory(Providers.asDaggerProvider(contextProvider));
  }

  // Being static, this lets a caller that already holds a Context get the database without a
  // factory instance.
  public static PurchasedStoreBookDatabase provideDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(PurchasedStoreBookDbModule.INSTANCE.provideDatabase(context));
  }
}
