/*
 * Marker type for the UI helpers used by the item touch callback.
 */
package jp.velvaro.mdbooks.viewer.omf.widget.helper;

public interface ItemTouchUIUtil {
}
