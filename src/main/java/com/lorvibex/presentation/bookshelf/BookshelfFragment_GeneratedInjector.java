/*
 * Hook that Hilt_BookshelfFragment reaches by casting its generated component, to inject a
 * BookshelfFragment.
 */
package com.lorvibex.presentation.bookshelf;

public interface BookshelfFragment_GeneratedInjector {
    void injectBookshelfFragment(BookshelfFragment bookshelfFragment);
}
