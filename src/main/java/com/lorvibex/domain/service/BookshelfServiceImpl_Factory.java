/*
 * Dagger factory that creates BookshelfServiceImpl from a BookshelfRepository and a
 * ServerTimeService. The two providers are kept from construction. Each get call resolves both,
 * repository first, and passes the results to newInstance, so every call returns a new service
 * object.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;

import com.lorvibex.domain.repository.BookshelfRepository;

public final class BookshelfServiceImpl_Factory implements Provider {
    private final Provider<BookshelfRepository> bookshelfRepositoryProvider;

    private final Provider<ServerTimeService> serverTimeServiceProvider;

    public BookshelfServiceImpl_Factory(Provider<BookshelfRepository> bookshelfRepositoryProvider, Provider<ServerTimeService> serverTimeServiceProvider) {
        this.bookshelfRepositoryProvider = bookshelfRepositoryProvider;
        this.serverTimeServiceProvider = serverTimeServiceProvider;
    }

    @Override
    public BookshelfServiceImpl get() {
        // If the repository provider throws, the ServerTimeService provider is never called, since
        // Java evaluates the arguments left to right.
        return newInstance(bookshelfRepositoryProvider.get(), serverTimeServiceProvider.get());
    }

    /**
     * The javax.inject.Provider overload runs both arguments through dagger.internal.Providers.asDaggerProvider. The Provider overload passes them
     * straight through.
     */
    public static BookshelfServiceImpl_Factory create(javax.inject.Provider<BookshelfRepository> bookshelfRepositoryProvider, javax.inject.Provider<ServerTimeService> serverTimeServiceProvider) {
        return new BookshelfServiceImpl_Factory(dagger.internal.Providers.asDaggerProvider(bookshelfRepositoryProvider), dagger.internal.Providers.asDaggerProvider(serverTimeServiceProvider));
    }

    /**
     * Stores the providers as given; a null argument fails only on the first get call, not here.
     */
    public static BookshelfServiceImpl_Factory create(Provider<BookshelfRepository> bookshelfRepositoryProvider, Provider<ServerTimeService> serverTimeServiceProvider) {
        return new BookshelfServiceImpl_Factory(bookshelfRepositoryProvider, serverTimeServiceProvider);
    }

    /**
     * Constructor shortcut for callers that already hold both dependencies; no provider is
     * involved.
     */
    public static BookshelfServiceImpl newInstance(BookshelfRepository bookshelfRepository, ServerTimeService serverTimeService) {
        return new BookshelfServiceImpl(bookshelfRepository, serverTimeService);
    }
}
