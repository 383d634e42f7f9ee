package com.lorvibex.domain.service;

import Lb.d_2;

import com.lorvibex.domain.repository.BookshelfRepository;

/**
 * Each get() builds a new BookshelfServiceImpl from the repository provider, then the server time
 * provider.
 */
public final class BookshelfServiceImpl_Factory implements d_2 {
    private final d_2<BookshelfRepository> bookshelfRepositoryProvider;

    private final d_2<ServerTimeService> serverTimeServiceProvider;

    public BookshelfServiceImpl_Factory(d_2<BookshelfRepository> bookshelfRepositoryProvider, d_2<ServerTimeService> serverTimeServiceProvider) {
        this.bookshelfRepositoryProvider = bookshelfRepositoryProvider;
        this.serverTimeServiceProvider = serverTimeServiceProvider;
    }

    @Override
    public BookshelfServiceImpl get() {
        return newInstance(bookshelfRepositoryProvider.get(), serverTimeServiceProvider.get());
    }

    /**
     * The cd.a_2 overload runs both arguments through Lb.e_2.a. The d_2 overload passes them
     * straight through.
     */
    public static BookshelfServiceImpl_Factory create(cd.a_2<BookshelfRepository> bookshelfRepositoryProvider, cd.a_2<ServerTimeService> serverTimeServiceProvider) {
        return new BookshelfServiceImpl_Factory(Lb.e_2.a(bookshelfRepositoryProvider), Lb.e_2.a(serverTimeServiceProvider));
    }

    public static BookshelfServiceImpl_Factory create(d_2<BookshelfRepository> bookshelfRepositoryProvider, d_2<ServerTimeService> serverTimeServiceProvider) {
        return new BookshelfServiceImpl_Factory(bookshelfRepositoryProvider, serverTimeServiceProvider);
    }

    public static BookshelfServiceImpl newInstance(BookshelfRepository bookshelfRepository, ServerTimeService serverTimeService) {
        return new BookshelfServiceImpl(bookshelfRepository, serverTimeService);
    }
}
