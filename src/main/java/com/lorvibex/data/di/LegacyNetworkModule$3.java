/*
 * Call.Factory for the static-content Retrofit; the OkHttpClient comes from the Dagger Lazy on
 * each request, so it is not built while Retrofit is set up.
 */
package com.lorvibex.data.di;

import androidx.annotation.NonNull;

import dagger.Lazy;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.connection.RealCall;

class LegacyNetworkModule$3 implements Call.Factory {
    public final Lazy okHttpClientLazy;

    public LegacyNetworkModule$3(Lazy okHttpClientLazy) {
        this.okHttpClientLazy = okHttpClientLazy;
    }

    @Override
    public final RealCall a(@NonNull Request request) {
        return ((OkHttpClient)(this.okHttpClientLazy.get())).a(request);
    }
}
