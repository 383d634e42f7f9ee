/*
 * Callbacks for showing the bookmark list or the table of contents, and for selecting an item in
 * either one.
 */
package jp.velvaro.mdbooks.viewer.fragment;

public interface NavigationListener {
    void onDisplayBookmarkList();

    void onDisplayTOC();

    void onSelectedItemBookmarkList();

    void onSelectedItemTOC();
}
