/*
 * A PageLocator that marks a bookmark; it adds no members.
 */
package jp.velvaro.mdbooks.viewer.model;

import androidx.annotation.Keep;

@Keep
public interface Bookmark extends PageLocator {
}
