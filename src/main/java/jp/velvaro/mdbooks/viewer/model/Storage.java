/*
 * Persistence contract for bookmarks, highlights, the last page and one string of cache data.
 * Bookmarks are added and removed by PageLocator, while a highlight is removed by a string key.
 */
package jp.velvaro.mdbooks.viewer.model;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public interface Storage {

    ArrayList<? extends Bookmark> getBookmarks();

    void addBookmark(PageLocator locator);

    void removeBookmark(PageLocator locator);

    boolean hasBookmark(PageLocator locator);

    ArrayList<? extends Highlight> getHighlights();

    void addHighlight(Highlight locator);

    void removeHighlight(String locator);

    void setLastPage(PageLocator p);

    PageLocator getLastPage();

    String getCacheData();

    void setCacheData(String data);
}
