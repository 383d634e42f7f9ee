/*
 * Stores the book under "book", the key BookmarkFragment.onCreate reads, and attaches that Bundle
 * to each new fragment.
 */
package jp.velvaro.mdbooks.viewer.fragment;

import android.os.Bundle;

import jp.velvaro.mdbooks.viewer.Book;

public final class BookmarkFragmentBuilder {
    public final Bundle bundle = new Bundle();

    public BookmarkFragmentBuilder(Book book) {
        this.bundle.putSerializable("book", book);
    }

    public BookmarkFragment build() {
        BookmarkFragment fragment = new BookmarkFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
