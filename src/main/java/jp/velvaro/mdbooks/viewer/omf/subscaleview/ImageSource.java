/*
 * Empty final class with no members, so it cannot be subclassed.
 */
package jp.velvaro.mdbooks.viewer.omf.subscaleview;

public final class ImageSource {
}
