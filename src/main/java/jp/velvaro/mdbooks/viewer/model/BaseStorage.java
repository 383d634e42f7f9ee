/*
 * Storage that keeps nothing: every mutator is a no-op, hasBookmark answers false, and every
 * getter returns null. Callers of getBookmarks, getHighlights, getLastPage or getCacheData must
 * therefore handle null.
 */
package jp.velvaro.mdbooks.viewer.model;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class BaseStorage implements Storage {

    @Override
    public ArrayList<? extends Bookmark> getBookmarks() {
        return null;
    }

    @Override
    public void addBookmark(PageLocator locator) {
    }

    @Override
    public void removeBookmark(PageLocator locator) {
    }

    @Override
    public boolean hasBookmark(PageLocator locator) {
        // Stays false even right after addBookmark, since nothing is recorded.
        return false;
    }

    @Override
    public ArrayList<? extends Highlight> getHighlights() {
        return null;
    }

    @Override
    public void addHighlight(Highlight locator) {
    }

    @Override
    public void removeHighlight(String locator) {
    }

    @Override
    public void setLastPage(PageLocator p) {
    }

    @Override
    public PageLocator getLastPage() {
        return null;
    }

    @Override
    public String getCacheData() {
        return null;
    }

    @Override
    public void setCacheData(String data) {
    }
}
