package com.talbeza.bookreader.container;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.net.URI;
import java.util.Comparator;
import java.util.List;

public final class TableOfContents {

  /**
   * Orders entries by ascending playOrder. Items that are not TableOfContents.TocEntry throw
   * ClassCastException. Equal orders compare as 0, so a stable sort keeps their existing order.
   */
  public static final Comparator BY_PLAY_ORDER = new Comparator() {
    @Override
    public int compare(final Object o1, final Object o2) {
      final TocEntry entry1 = (TocEntry) o1;
      final TocEntry entry2 = (TocEntry) o2;
      return entry1.playOrder - entry2.playOrder;
    }
  };

  public final List<TocEntry> entries;

  public TableOfContents(final List<TocEntry> entries) {
    // The list is stored as given, not copied.
    this.entries = entries;
  }

  /**
   * Builds a table-of-contents entry whose target URI is derived from the NCX {@code content}
   * element of a single {@code navPoint}.
   *
   * <p>When the {@code navPoint} carries multiple {@code navLabel} elements the first one is used
   * as the entry text. Whitespace sequences are collapsed and the result is then trimmed.</p>
   *
   * @param depth nesting depth derived from the enclosing {@code navPoint} elements; 0 = top-level
   * @param playOrder playback sequence used to sort entries into reading order
   * @param labels labels declared in this {@code navPoint}; the first provides the display text
   * @param uri resolved target URI from the {@code content src} attribute
   */
  public static final class TocEntry extends OpfContainer.TocEntry implements SpineItem {
    public final int playOrder;

    /**
     * Only the first label is used. "  Chapter\n  1 " becomes "Chapter 1". With no labels the text
     * is "".
     */
    public TocEntry(
        final int depth,
        final int playOrder,
        final List<NavLabel> labels,
        @NonNull final URI uri) {
      // Collapse runs of whitespace into single spaces.
      super(
          labels.isEmpty() ? /*fallback label=*/"" : labels.get(0).text.replaceAll("((\\n|\\s)+)", " ").trim(),
          uri,
          depth,
          null);
      this.playOrder = playOrder;
    }

    @NonNull
    @Override
    public Uri getUri() {
      return super.uri;
    }
  }

  /**
   * Text label from a single {@code navLabel} element inside a {@code navPoint}.
   *
   * <p>An EPUB2 NCX {@code navPoint} may declare multiple {@code navLabel} elements (representing
   * the same entry in different languages). {@link NcxParser.NavPointState#labels} collects all of them;
   * {@link TocEntry} uses only the first.</p>
   *
   * @param text trimmed text content of the {@code navLabel} element
   */
  public static final class NavLabel {
    /**
     * NcxHandler stores it already trimmed.
     */
    public final String text;

    public NavLabel(final String text) {
      this.text = text;
    }
  }

}
