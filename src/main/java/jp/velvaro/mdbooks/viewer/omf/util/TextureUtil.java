/*
 * Empty class with no members and no behaviour of its own.
 */
package jp.velvaro.mdbooks.viewer.omf.util;

public class TextureUtil {
}
