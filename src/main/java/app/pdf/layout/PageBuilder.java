/*
 * Builds a page list in which each index covers up to two side-aligned PageSpecs. Subclasses
 * supply the pages, the decoder and the page count.
 */
package app.pdf.layout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public abstract class PageBuilder {
    public int leftIndex = -1;
    public int rightIndex = -1;

    /**
     * If both sources are null, the list and index are unchanged. Otherwise each present side is
     * added with the same pageIndex and pageIndex + 1 is returned, so one call uses one index even
     * when only one side exists. In left-to-right order the RIGHT side is added first.
     */
    public final int addPages(@NonNull ArrayList<PageSpec> pages, @Nullable RegionSource left, @Nullable RegionSource right, int pageIndex) {
        if (left == null && right == null) {
            return pageIndex;
        } else {
            if (this.isLeftToRight()) {
                if (right != null) {
                    pages.add(new PageSpec(right, PageAlignment.RIGHT, pageIndex));
                }

                if (left != null) {
                    pages.add(new PageSpec(left, PageAlignment.LEFT, pageIndex));
                }
            } else {
                if (left != null) {
                    pages.add(new PageSpec(left, PageAlignment.LEFT, pageIndex));
                }

                if (right != null) {
                    pages.add(new PageSpec(right, PageAlignment.RIGHT, pageIndex));
                }
            }

            return pageIndex + 1;
        }
    }

    /**
     * The default is true; subclasses override it to reverse the insertion order in addPages.
     */
    public boolean isLeftToRight() {
        return true;
    }

    @NonNull
    public abstract List<PageSpec> getPages();

    @NonNull
    public abstract RegionDecoder getDecoder();

    public abstract int getPageCount();
}
