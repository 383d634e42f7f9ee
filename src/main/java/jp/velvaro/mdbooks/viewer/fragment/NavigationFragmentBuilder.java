/*
 * Fills an argument Bundle with the book, three booleans under "bookmark", "highlight" and "text",
 * and the contents list under "toc". There is no build method, so callers use the public bundle
 * directly.
 */
package jp.velvaro.mdbooks.viewer.fragment;

import android.os.Bundle;

import java.util.ArrayList;

import jp.velvaro.mdbooks.viewer.Book;
import jp.velvaro.mdbooks.viewer.model.PageLocator;

public final class NavigationFragmentBuilder {
    public final Bundle bundle = new Bundle();

    public NavigationFragmentBuilder(Book book, boolean bookmark, boolean highlight, boolean text, ArrayList<? extends PageLocator> toc) {
        this.bundle.putSerializable("book", book);
        this.bundle.putBoolean("bookmark", bookmark);
        this.bundle.putBoolean("highlight", highlight);
        this.bundle.putBoolean("text", text);
        this.bundle.putSerializable("toc", toc);
    }
}
