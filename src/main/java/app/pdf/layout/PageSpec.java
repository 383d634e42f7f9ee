package app.pdf.layout;

import androidx.annotation.NonNull;

/** Per-slot specification that identifies the source page (a {@link RegionSource} plus a page
 * index), its alignment within the spread and its edge settings. Pages that are not
 * centered always get {@link EdgeMode#NONE}. */
public class PageSpec {

    /** Source document the page renders against. */
    @NonNull public final RegionSource document;
    /** Alignment of the page within the spread. */
    @NonNull public final PageAlignment side;
    /** Zero-based page index in the source document. */
    public final int pageIndex;
    /** Edge mode of the page. */
    @NonNull public final EdgeMode edgeMode;
    /** Sides the edge mode applies to. */
    @NonNull public final EdgeSides edges;

    /** Builds a spec with {@link EdgeMode#NONE} on both sides. */
    public PageSpec(@NonNull RegionSource document, @NonNull PageAlignment side, int pageIndex) {
        // Defaults to NONE on BOTH sides.
        this(document, side, pageIndex, EdgeMode.NONE, EdgeSides.BOTH);
    }

    /** Builds a spec carrying the supplied edge mode and sides; a non-CENTER {@code side}
     * forces the mode to {@link EdgeMode#NONE}. */
    public PageSpec(@NonNull RegionSource document, @NonNull PageAlignment side, int pageIndex,
                    @NonNull EdgeMode edgeMode, @NonNull EdgeSides edges) {
        // Only CENTER pages keep an edge mode. edges is stored unchanged even when the mode is
        // forced to NONE.
        if (side != PageAlignment.CENTER && edgeMode != EdgeMode.NONE)
            edgeMode = EdgeMode.NONE;
        this.document = document;
        this.side = side;
        this.pageIndex = pageIndex;
        this.edgeMode = edgeMode;
        this.edges = edges;
    }
}
