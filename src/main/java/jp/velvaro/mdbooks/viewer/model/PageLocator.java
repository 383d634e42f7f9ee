/*
 * Serializable position in a book, given by page id, page index and text.
 */
package jp.velvaro.mdbooks.viewer.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public interface PageLocator extends Serializable {

    String getPageId();

    Long getPageIndex();

    String getText();
}
