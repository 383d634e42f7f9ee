/*
 * Serializable holder whose three nested serializable types, for metadata, table-of-contents items
 * and page items, declare no fields or methods here. As a result, neither the holder nor its
 * nested instances carry any state of their own.
 */
package jp.velvaro.mdbooks.viewer.omf;

import java.io.Serializable;

class ContentPackage implements Serializable {

    // ----------------------------------------------------------------------------------------------------
    // Metadata
    // ----------------------------------------------------------------------------------------------------

    public static class Metadata implements Serializable {
    }

    // ----------------------------------------------------------------------------------------------------
    // TocItem
    // ----------------------------------------------------------------------------------------------------

    public static class TocItem implements Serializable {
    }

    // ----------------------------------------------------------------------------------------------------
    // PageItem
    // ----------------------------------------------------------------------------------------------------

    public static class PageItem implements Serializable {
    }
}
