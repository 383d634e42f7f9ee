/*
 * Adapts the app's bookmark rows to the viewer library's BaseStorage for one book. The constructor
 * loads every bookmark for that book, takes the rows flagged last as the resume position and keeps
 * the rest in an in-memory list. Later add, remove and last-page calls change both that list and
 * the database through Bookmark save and delete, while the read methods answer from memory without
 * querying again.
 */
package com.lorvibex.models;

import com.lorvibex.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import jp.velvaro.mdbooks.viewer.model.BaseBookmark;
import jp.velvaro.mdbooks.viewer.model.BasePageLocator;
import jp.velvaro.mdbooks.viewer.model.BaseStorage;
import jp.velvaro.mdbooks.viewer.model.PageLocator;

public class BookStorage extends BaseStorage {
    private String mddcId;
    private List<Bookmark> bookmarks;
    private Bookmark lastBookmark;

    public BookStorage(String mddcId) {
        this.mddcId = mddcId;
        this.bookmarks = Book.getBookmarks(this.mddcId);

        List<Bookmark> list = new ArrayList<>();
        // If several rows are flagged last, each one is deleted from the database and lastBookmark
        // ends as the last of them in query order; its values stay in memory until setLastPage
        // saves a new row.
        for (Bookmark bookmark : this.bookmarks) {
            if (bookmark.last) {
                this.lastBookmark = bookmark;
                this.lastBookmark.delete();
                list.add(bookmark);
            }
        }
        if (list.size() > 0) {
            // Dropping these objects from the list means hasBookmark, removeBookmark and
            // getBookmarks see only ordinary bookmarks.
            this.bookmarks.removeAll(list);
        }
    }

    /**
     * Two locators match when both are non-null and their page index and page id are each equal,
     * with two nulls counted as equal; for example index 3 with a null id matches only another
     * index 3 with a null id.
     */
    private boolean compare(PageLocator one, PageLocator two) {
        LogUtils.log("BookStorage");
        if (one == null || two == null) {
            return false;
        }

        if (one.getPageIndex() == null) {
            if (two.getPageIndex() != null) {
                return false;
            }
        } else if (!one.getPageIndex().equals(two.getPageIndex())) {
            return false;
        }

        if (one.getPageId() == null) {
            if (two.getPageId() != null) {
                return false;
            }
        } else if (!one.getPageId().equals(two.getPageId())) {
            return false;
        }

        LogUtils.log("BookStorage");
        return true;
    }

    @Override
    public void addBookmark(PageLocator pageLocator) {
        LogUtils.log("BookStorage");
        // The new bookmark leaves last null, so save looks for a row on this page whose last is
        // '0' or NULL and inserts only if none is found.
        Bookmark bookmark = new Bookmark(mddcId);
        bookmark.page_index = pageLocator.getPageIndex();
        bookmark.page_id = pageLocator.getPageId();
        bookmark.save();
        // The object is appended to the list whether or not save inserted a row.
        bookmarks.add(bookmark);
        LogUtils.log("BookStorage");
    }

    @Override
    public ArrayList<? extends jp.velvaro.mdbooks.viewer.model.Bookmark> getBookmarks() {
        LogUtils.log("BookStorage");
        int size = this.bookmarks.size();
        String.valueOf(size);
        LogUtils.log("BookStorage");
        // Each stored bookmark is turned into a BaseBookmark carrying only its page index and page
        // id, in list order.
        ArrayList<BaseBookmark> items = new ArrayList<>(size);
        for (Bookmark bookmark : this.bookmarks) {
            items.add(BaseBookmark.builder().pageIndex(bookmark.page_index).pageId(bookmark.page_id).build());
        }
        LogUtils.log("BookStorage");
        return items;
    }

    @Override
    public PageLocator getLastPage() {
        PageLocator pageLocator = null;
        // Null until a last-page row was loaded or setLastPage ran, so callers receive null when
        // no resume position is known.
        if (this.lastBookmark != null) {
            pageLocator = BasePageLocator.builder()
                    .pageIndex(this.lastBookmark.page_index)
                    .pageId(this.lastBookmark.page_id)
                    .build();
        }
        return pageLocator;
    }

    @Override
    public boolean hasBookmark(PageLocator pageLocator) {
        LogUtils.log("BookStorage");
        // Linear scan using compare; a null locator never matches, so the result is then false.
        for (Bookmark bookmark : this.bookmarks) {
            if (compare(pageLocator, bookmark)) {
                LogUtils.log("BookStorage");
                return true;
            }
        }
        LogUtils.log("BookStorage");
        return false;
    }

    @Override
    public void removeBookmark(PageLocator pageLocator) {
        // Only the first match is deleted and removed; the loop breaks right after removing, so
        // the for-each iterator is not advanced again.
        for (Bookmark bookmark : this.bookmarks) {
            if (compare(pageLocator, bookmark)) {
                bookmark.delete();
                this.bookmarks.remove(bookmark);
                break;
            }
        }
    }

    /**
     * The last-page bookmark is created once, its previous row deleted and it is saved on every
     * call. save adds a row only when
     * none exists for this book, page index and last = '1'.
     */
    @Override
    public void setLastPage(PageLocator pageLocator) {
        if (this.lastBookmark == null) {
            this.lastBookmark = new Bookmark(mddcId);
            this.lastBookmark.last = true;
        } else {
            // delete works by _id, so the old row is removed only when this object got an id from
            // loading or from an earlier insert.
            this.lastBookmark.delete();
        }
        this.lastBookmark.page_index = pageLocator.getPageIndex();
        this.lastBookmark.page_id = pageLocator.getPageId();
        this.lastBookmark.save();
    }

    public static final class Consts {
        public static final String TAG = "BookStorage";

    }
}
