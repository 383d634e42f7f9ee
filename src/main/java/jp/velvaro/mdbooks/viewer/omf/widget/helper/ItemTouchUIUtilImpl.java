/*
 * Groups the ItemTouchUIUtil implementations, with Api21Impl building on BaseImpl.
 */
package jp.velvaro.mdbooks.viewer.omf.widget.helper;

class ItemTouchUIUtilImpl {
    public ItemTouchUIUtilImpl() {
    }

    public static class Api21Impl extends BaseImpl {
    }

    public static class BaseImpl implements ItemTouchUIUtil {
    }
}
