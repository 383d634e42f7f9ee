package com.lorvibex.service;

/**
 * The service component implements this; Hilt_BooksMediaBrowserService.inject() casts to it.
 */
public interface BooksMediaBrowserService_GeneratedInjector {
  void injectBooksMediaBrowserService(BooksMediaBrowserService booksMediaBrowserService);
}
