package com.talbeza.bookreader.container;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Parses an EPUB2 NCX into a flat list of TocEntry with per-entry depth.
 */
public final class NcxParser {
  /** URI used as a sentinel placeholder for entries that have no resolvable href. */
  public static final URI EMPTY_URI = URI.create("");

  /** Namespace-aware SAX parser instance. */
  public final SAXParser parser;
  public final OpfContainer.BaseUri resolver;

  /**
   * Accumulates the state of a single {@code navPoint} element as they are parsed.
   *
   * <p>All fields are reset at {@code startElement("navPoint")} and filled in as the
   * corresponding child elements ({@code navLabel}, {@code content}) are processed.</p>
   */
  public static final class NavPointState {
    /** Labels declared in this navPoint. */
    public final ArrayList<TableOfContents.NavLabel> labels = new ArrayList<>(1);
    /** Nesting depth derived from the enclosing {@code navPoint} elements; 0 = top-level. */
    public int depth = 0;
    /** Playback sequence used to sort entries into reading order. */
    public int playOrder = 1;
    /** Resolved target URI from the {@code content src} attribute; {@link #EMPTY_URI} if absent. */
    public URI contentUri;

    public NavPointState() {
      this.labels.clear();
      // Starting at EMPTY_URI guarantees a non-null target for the @NonNull TocEntry parameter,
      // even without a content element.
      this.contentUri = EMPTY_URI;
    }
  }

  /**
   * Accumulates the character data of the current {@code navLabel}.
   */
  public static final class TextBuffer {
    public final StringBuilder text = new StringBuilder();
  }

  /**
   * Creates a parser that resolves {@code content src} values relative to {@code resolver}.
   */
  public NcxParser(final OpfContainer.BaseUri resolver) throws SAXException {
    final SAXParserFactory factory = SAXParserFactory.newInstance();
    factory.setNamespaceAware(true);
    try {
      // External entity and DTD loading are turned off where the parser supports it. Unsupported
      // features are skipped.
      setFeatureIfSupported(factory, XMLConstants.FEATURE_SECURE_PROCESSING, true);
      setFeatureIfSupported(factory, "http://xml.org/sax/features/external-general-entities", false);
      setFeatureIfSupported(factory, "http://xml.org/sax/features/external-parameter-entities", false);
      setFeatureIfSupported(factory, "http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      this.parser = factory.newSAXParser();
    } catch (ParserConfigurationException e) {
      throw new AssertionError(e);
    }
    this.resolver = resolver;
  }

  private static void setFeatureIfSupported(final SAXParserFactory factory, final String name,
                                            final boolean value)
      throws ParserConfigurationException {
    try {
      factory.setFeature(name, value);
    } catch (SAXNotRecognizedException | SAXNotSupportedException ignored) {
      // Feature not available on this parser implementation.
    }
  }

  /**
   * One shared NavPointState is reused. An entry is emitted when the next navPoint starts or when
   * it closes, whichever comes first. A parent's navLabel and content must therefore come before
   * its first child navPoint.
   */
  public static final class NcxHandler extends DefaultHandler {
    public final NavPointState navPoint = new NavPointState();
    public final TextBuffer textBuffer = new TextBuffer();
    public final ArrayList<TableOfContents.TocEntry> entries = new ArrayList<>();

    /** Current nesting depth of {@code navPoint} elements; mirrors the 0-based entry depth. */
    public int depth = 0;
    /** {@code true} while inside the active {@code <navPoint>}. */
    public boolean inNavPoint = false;
    /** {@code true} while inside {@code <navLabel>} within a navPoint. */
    public boolean inNavLabel = false;
    public final OpfContainer.BaseUri resolver;

    /** Creates a handler that resolves {@code content src} values relative to {@code resolver}. */
    public NcxHandler(final OpfContainer.BaseUri resolver) {
      this.resolver = resolver;
    }

    /**
     * Finalizes the in-progress {@link NavPointState} and adds it as a TOC entry to {@link #entries}.
     *
     * <p>No-op if there is no active navPoint (prevents adding an empty entry for the first call).</p>
     */
    public final void finishNavPoint() {
      if (!inNavPoint) return;

      // The labels are copied because navPoint.labels is cleared for the next navPoint.
      final List<TableOfContents.NavLabel> immutableLabels = Collections.unmodifiableList(new ArrayList<>(navPoint.labels));
      final TableOfContents.TocEntry entry =
          new TableOfContents.TocEntry(navPoint.depth, navPoint.playOrder, immutableLabels, navPoint.contentUri);
      entries.add(entry);
      // Clearing the flag makes a later closing tag of an already emitted navPoint a no-op.
      inNavPoint = false;
    }

    @Override
    public void characters(final char[] ch, final int start, final int length) {
      // All text inside navLabel is collected, including text inside its child elements.
      if (inNavLabel) {
        textBuffer.text.append(ch, start, length);
      }
    }

    @Override
    public void endElement(final String uri, final String localName,
                           final String qName) {
      if (!uri.contentEquals("http://www.daisy.org/z3986/2005/ncx/")) return;

      if (localName.contentEquals("navPoint")) {
        finishNavPoint();
        // Never drops below 0 on an unmatched closing tag.
        if (depth > 0) {
          depth--;
        }
        return;
      }
      if (localName.contentEquals("navLabel") && inNavLabel) {
        // Each navLabel adds one trimmed label. Several navLabels on one navPoint are all kept.
        final String labelText = textBuffer.text.toString().trim();
        final TableOfContents.NavLabel label = new TableOfContents.NavLabel(labelText);
        navPoint.labels.add(label);
        inNavLabel = false;
      }
    }

    @Override
    public void startElement(final String uri, final String localName,
                             final String qName, final Attributes atts) {
      if (!uri.contentEquals("http://www.daisy.org/z3986/2005/ncx/")) return;

      if (localName.contentEquals("navPoint")) {
        // Emits the parent or previous sibling first, so entries come out in document pre-order.
        finishNavPoint();
        inNavPoint = true;
        navPoint.depth = 0;
        navPoint.playOrder = 1;
        navPoint.labels.clear();
        navPoint.contentUri = EMPTY_URI;
        if (depth < 0) throw new IllegalArgumentException();
        // Equals the number of open ancestor navPoints, so top-level entries get 0.
        navPoint.depth = depth;
        // A missing, non-numeric or non-positive playOrder becomes 1. "12" gives 12; "0" and "abc"
        // give 1.
        int playOrder = 1;
        final String playOrderString = atts.getValue("playOrder");
        if (playOrderString != null) {
          try {
            playOrder = Integer.parseInt(playOrderString);
          } catch (NumberFormatException ignored) {}
        }
        if (playOrder <= 0) playOrder = 1;
        if (playOrder <= 0) throw new IllegalArgumentException();
        navPoint.playOrder = playOrder;
        // Incremented after assignment so child navPoints get this depth plus one.
        depth++;
        return;
      }
      if (localName.contentEquals("navLabel")) {
        inNavLabel = true;
        // Cleared per navLabel so each label holds only its own text.
        textBuffer.text.setLength(0);
        atts.getValue("xml:lang");
        return;
      }
      if (localName.contentEquals("content")) {
        final String src = atts.getValue("src");
        // A missing or unresolvable src yields EMPTY_URI. A later content element overwrites an
        // earlier one.
        URI uri2 = src != null ? resolver.convert(src) : null;
        if (uri2 == null) uri2 = EMPTY_URI;
        navPoint.contentUri = uri2;
      }
    }
  }
}
