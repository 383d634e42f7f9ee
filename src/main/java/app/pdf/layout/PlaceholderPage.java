/*
 * A page entry with no source or alignment, sized later to the full view.
 */
package app.pdf.layout;

public final class PlaceholderPage extends PageSpec {
    protected PlaceholderPage() {
        super((RegionSource)null, (PageAlignment)null, 0);
    }
}
