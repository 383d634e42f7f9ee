/*
 * Dagger factory for the singleton Gson: get delegates to provideGson, which builds a new instance
 * on every call, so sharing rests on the singleton scope.
 */
package com.lorvibex.data.di;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lorvibex.data.dto.ServerTimeDto;
import com.lorvibex.data.helper.BookTypeAdapter;
import com.lorvibex.data.helper.GsonProvider;
import com.lorvibex.domain.value.BookType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LegacyNetworkModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static Gson provideGson() {
    // reading this field makes sure GsonProvider is initialized
    int initMarker = GsonProvider.initMarker;
    GsonBuilder builder = new GsonBuilder();
    // Java field names become lowercase underscore-separated JSON keys, so a field bookType reads
    // and writes the key book_type.
    builder.c = FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES;
    // ServerTimeDto gets its own deserializer and BookType its adapter, so those two types do not
    // go through the default field-by-field mapping.
    builder.b(new ServerTimeDto.Deserializer(), ServerTimeDto.class);
    builder.b(new BookTypeAdapter(), BookType.class);
    return builder.a();
  }

  public static final class InstanceHolder {
    private static final LegacyNetworkModule_ProvideGsonFactory INSTANCE = new LegacyNetworkModule_ProvideGsonFactory();
  }
}
