/*
 * Stores the book under "book", the key HighlightFragment.onCreate reads, and attaches that Bundle
 * to each new fragment.
 */
package jp.velvaro.mdbooks.viewer.fragment;

import android.os.Bundle;

import jp.velvaro.mdbooks.viewer.Book;

public final class HighlightFragmentBuilder {
    public final Bundle bundle = new Bundle();

    public HighlightFragmentBuilder(Book book) {
        this.bundle.putSerializable("book", book);
    }

    public HighlightFragment build() {
        HighlightFragment fragment = new HighlightFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
