/*
 * HttpLoggingInterceptor logger that sends each OkHttp log line to Timber, passing the text OkHttp
 * to forest.i before the message goes to forest.h.
 */
package com.lorvibex.data.di;

import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

class LegacyNetworkModule$4 implements HttpLoggingInterceptor.Logger {
    public LegacyNetworkModule$4() {
    }

    @Override
    public final void a(String message) {
        Timber.Forest forest = Timber.a;
        forest.i("OkHttp");
        forest.h(message);
    }
}
