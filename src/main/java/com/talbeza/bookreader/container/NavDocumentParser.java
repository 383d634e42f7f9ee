package com.talbeza.bookreader.container;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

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
 * Parses EPUB3 Navigation Documents (nav.xhtml) and extracts table-of-contents groups.
 *
 * <p>Each {@code <nav>} element becomes a group carrying its {@code epub:type} tokens.
 * The returned groups preserve document order and expose their nested TOC entries.</p>
 */
public final class NavDocumentParser {

  /** URI used as a sentinel placeholder for entries whose href cannot be resolved. */
  public static final URI EMPTY_URI = URI.create("");

  /** Splitter that normalises whitespace-separated {@code epub:type} token lists. */
  public static final Pattern WHITESPACE = Pattern.compile("\\s+");

  /** Namespace-aware SAX parser instance. */
  public final SAXParser parser;

  /**
   * The factory is namespace-aware so the handlers receive the namespace URI and local name they
   * compare against. Each feature is set on its own, so one the parser does not support is skipped
   * without stopping the others.
   */
  public NavDocumentParser() throws SAXException {
    final SAXParserFactory factory = SAXParserFactory.newInstance();
    factory.setNamespaceAware(true);
    try {
      // These settings turn off loading of external entities and external DTDs. On a parser that
      // rejects a feature, that setting is silently not applied.
      setFeatureIfSupported(factory, XMLConstants.FEATURE_SECURE_PROCESSING, true);
      setFeatureIfSupported(factory, "http://xml.org/sax/features/external-general-entities", false);
      setFeatureIfSupported(factory, "http://xml.org/sax/features/external-parameter-entities", false);
      setFeatureIfSupported(factory, "http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      this.parser = factory.newSAXParser();
    } catch (ParserConfigurationException e) {
      // A configuration failure is treated as unreachable, so callers only have to handle
      // SAXException.
      throw new AssertionError(e);
    }
  }

  /**
   * Only "not recognized" and "not supported" are swallowed. A ParserConfigurationException still
   * reaches the caller.
   */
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
   * Returns {@code true} if {@code localName} is one of the XHTML heading tags:
   * {@code h1}–{@code h6}.
   */
  public static boolean isHeadingTag(String localName) {
    // Only exactly two characters match: "h1" to "h6". "H1", "h7", "h10" and "h" are rejected.
    return localName.length() == 2 && localName.charAt(0) == 'h'
        && '1' <= localName.charAt(1) && localName.charAt(1) <= '6';
  }

  /**
   * SAX {@link DefaultHandler} that drives the nav.xhtml state machine.
   *
   * <p>Entry build flow for a single {@code <a>} element:</p>
   * <ol>
   *   <li>{@code startElement("a")} → {@link #handleAnchor} captures {@code href} and {@code depth}
   *       into {@code anchorState.href/depth}.</li>
   *   <li>{@code characters(...)} → text accumulated into {@code anchorState.text}.</li>
   *   <li>{@code endElement("a")} → {@code anchorState} is built into a
   *       {@link OpfContainer.TocEntry} and added to {@code navState.items}.</li>
   * </ol>
   *
   * <p>The {@code <ol>} nesting level determines the entry depth; {@code <rp>} and {@code <rt>}
   * depths are tracked via counters so that their text is excluded. {@link HiddenElementFilter}
   * tracks subtrees marked with a {@code hidden} attribute.</p>
   */
  public static final class NavHandler extends DefaultHandler {

    /**
     * Both builders are reused for every nav and anchor and reset when one starts, so only one of
     * each is in progress at a time.
     */
    public final NavListBuffer navState = new NavListBuffer();
    public final NavEntryBuilder anchorState = new NavEntryBuilder();
    /** Delegate filter for {@code hidden} attribute subtrees. */
    public final HiddenElementFilter hiddenFilter;
    /** {@code true} while inside a {@code <nav>} TOC element. */
    public boolean inNav = false;
    /** {@code true} while inside a heading after {@code <nav>}; cleared on {@code </h[1-6]>}. */
    public boolean inHeading = false;
    /** Nesting depth of {@code <ol>} elements currently inside the active {@code <nav>}. */
    public int olDepth = 0;
    /** Nesting depth of {@code <rp>} elements; suppresses ruby parentheses. */
    public int rpDepth = 0;
    /** Nesting depth of {@code <rt>} elements; suppresses ruby annotations from body text. */
    public int rtDepth = 0;
    /** Nesting depth of open anchor-like elements. */
    public int anchorDepth = 0;
    public final OpfContainer.BaseUri resolver;
    /**
     * Receives one TocGroup per closed nav, in document order.
     */
    public final ArrayList documents;

    /** Creates a handler that resolves {@code href} values relative to {@code resolver}. */
    public NavHandler(
        final OpfContainer.BaseUri resolver,
        final ArrayList documents) {
      this.hiddenFilter = new HiddenElementFilter();
      this.resolver = resolver;
      this.documents = documents;
    }

    /**
     * Handles an opening {@code <a>} or {@code <span>} element.
     *
     * <p>If we are already inside an anchor (e.g. a {@code <span>} inside an {@code <a>}),
     * only the {@code href} is back-filled when absent; text accumulation continues into
     * the outer anchor state.</p>
     *
     * <p>At the outermost anchor level the {@link NavEntryBuilder} is re-initialised:
     * text is cleared, {@code epub:type} tokens are collected, {@code href} is resolved through
     * {@link OpfContainer.BaseUri#resolve} (an absent {@code href} stays null, an unresolvable one
     * becomes {@link #EMPTY_URI}), and {@code depth} is derived from the current {@code <ol>}
     * nesting level.</p>
     */
    public final void handleAnchor(final Attributes attrs) {
      // Anchors outside a nav are not counted, so their closing tag sees anchorDepth 0 and builds
      // nothing.
      if (!inNav) return;

      // Post-increment, so the test sees the depth before this element. A nested anchor keeps the
      // outer entry's text and depth. Only the first href met fills a missing one.
      if (anchorDepth++ > 0) {
        if (anchorState.href == null) {
          final String href = attrs.getValue("href");
          URI uri = null;
          if (href != null) {
            uri = resolver.convert(href);
            // Keeps "href present but unresolvable" (EMPTY_URI) apart from "no href" (null).
            if (uri == null) uri = EMPTY_URI;
          }
          anchorState.href = uri;
        }
        return;
      }
      // The builder is shared, so every field is cleared before the new outermost anchor.
      anchorState.text.setLength(0);
      anchorState.href = null;
      anchorState.depth = 0;
      anchorState.types = null;
      final String type = attrs.getValue("http://www.idpf.org/2007/ops", "type");
      // Trimming first prevents an empty leading token. " toc  landmarks " gives ["toc",
      // "landmarks"]. An empty or all-blank value gives one empty token, not null.
      final String[] types = type == null ? null : WHITESPACE.split(type.trim());
      anchorState.types = types == null ? null : Arrays.asList(types);
      final String href = attrs.getValue("href");
      URI uri = null;
      if (href != null) {
        uri = resolver.convert(href);
        if (uri == null) uri = EMPTY_URI;
      }
      anchorState.href = uri;
      // Anchors in the top-level ol (olDepth 1) get depth 0, in the next ol depth 1. An anchor
      // outside any ol is also clamped to 0.
      final int depth = Math.max(olDepth - 1, 0);
      if (depth < 0) throw new IllegalArgumentException();
      anchorState.depth = depth;
    }

    /**
     * Appends character data according to the current parser context (priority order):
     *
     * <ol>
     *   <li>Inside {@code <rp>} or {@code <rt>}: discarded (suppresses ruby parentheses and
     *       annotations from the entry text).</li>
     *   <li>Inside a heading: appended to {@code navState.text} (section title).</li>
     *   <li>Inside an anchor ({@code anchorDepth > 0}): appended to {@code anchorState.text}
     *       (entry label).</li>
     * </ol>
     */
    @Override
    public void characters(final char[] ch, final int start, final int length) {
      // Ruby suppression wins over every other destination.
      if (rpDepth > 0 || rtDepth > 0) return;

      // Heading text takes priority, so text of an anchor inside a heading goes to the section
      // title.
      if (inHeading) {
        navState.text.append(ch, start, length);
        return;
      }
      if (anchorDepth > 0) {
        anchorState.text.append(ch, start, length);
      }
    }

    /**
     * Handles a closing element. Dispatches to the appropriate close action:
     *
     * <ul>
     *   <li>Heading → exit heading context; {@code navState.text} is preserved as section title.</li>
     *   <li>{@code <a>} or {@code <span>} → decrement {@code anchorDepth}; at zero, build
     *       {@code anchorState} via {@link NavEntryBuilder#build} and add the {@link OpfContainer.TocEntry}.</li>
     *   <li>{@code <nav>} → when inside a nav, build a {@link OpfContainer.TocGroup} from
     *       {@code navState}'s entries and types.</li>
     *   <li>{@code <ol>} → decrement {@code olDepth}.</li>
     *   <li>{@code <rp>} → decrement {@code rpDepth}.</li>
     *   <li>{@code <rt>} → decrement {@code rtDepth}.</li>
     * </ul>
     */
    @Override
    public void endElement(final String uri, final String localName,
                           final String qName)
        throws SAXException {
      // The filter sees every element before the namespace check, so its depth stays balanced for
      // foreign elements too.
      hiddenFilter.endElement(uri, localName, qName);
      if (!uri.contentEquals("http://www.w3.org/1999/xhtml")) return;

      if (isHeadingTag(localName)) {
        inHeading = false;
        return;
      }
      if (localName.contentEquals("a")) {
        // The guard keeps the count from going negative for anchors ignored outside a nav. An
        // entry is added only when the outermost anchor closes.
        if (anchorDepth > 0 && --anchorDepth == 0) {
          final OpfContainer.TocEntry entry = anchorState.build();
          navState.items.add(entry);
        }
        return;
      }
      if (localName.contentEquals("nav")) {
        if (inNav) {
          inNav = false;
          final StringBuilder navText = navState.text;
          if (navText.length() != 0) {
            navText.toString();
          }
          // Groups are emitted only for a nav that was open, and carry that nav's epub:type
          // tokens.
          final OpfContainer.TocGroup doc = new OpfContainer.TocGroup(navState.items, navState.types);
          documents.add(doc);
        }
        return;
      }
      if (localName.contentEquals("ol")) {
        olDepth--;
        return;
      }
      if (localName.contentEquals("rp")) {
        if (rpDepth > 0) rpDepth--;
        return;
      }
      if (localName.contentEquals("rt")) {
        if (rtDepth > 0) rtDepth--;
        return;
      }
      // Closing a span ends an anchor the same way as closing an a, since spans also open anchors.
      if (localName.contentEquals("span")) {
        // A <span> can act as an anchor element inside nav.xhtml (anchorDepth > 0).
        if (anchorDepth > 0 && --anchorDepth == 0) {
          final OpfContainer.TocEntry entry = anchorState.build();
          navState.items.add(entry);
        }
      }
    }

    @Override
    public void startElement(final String uri, final String localName,
                             final String qName, final Attributes atts)
        throws SAXException {
      hiddenFilter.startElement(uri, localName, qName, atts);
      if (!uri.contentEquals("http://www.w3.org/1999/xhtml")) return;

      // Headings count only inside a nav. Each one starts with a newline, so successive headings
      // do not run together.
      if (isHeadingTag(localName)) {
        if (!inNav) return;
        inHeading = true;
        navState.text.append("\n");
        return;
      }
      if (localName.contentEquals("a")) {
        handleAnchor(atts);
        return;
      }
      // Alt text stands in for the image as entry or heading text, under the same ruby and heading
      // rules as character data.
      if (localName.contentEquals("img")) {
        final String alt = atts.getValue("alt");
        if (alt != null && rpDepth <= 0 && rtDepth <= 0) {
          if (inHeading) {
            navState.text.append(alt);
          } else if (anchorDepth > 0) {
            anchorState.text.append(alt);
          }
        }
        return;
      }
      // A nav starts all per-nav state afresh. A nav opened inside another one discards the
      // entries collected so far.
      if (localName.contentEquals("nav")) {
        inNav = true;
        inHeading = false;
        olDepth = 0;
        anchorDepth = 0;
        navState.text.setLength(0);
        navState.items.clear();
        navState.types = null;
        final String type = atts.getValue("http://www.idpf.org/2007/ops", "type");
        final String[] types = type == null ? null : WHITESPACE.split(type.trim());
        navState.types = types != null ? Arrays.asList(types) : null;
        return;
      }
      // Counted only inside a nav, so the depth is relative to the active nav.
      if (localName.contentEquals("ol")) {
        if (!inNav) return;
        olDepth++;
        return;
      }
      if (localName.contentEquals("rp")) {
        if (!inNav) return;
        rpDepth++;
        return;
      }
      if (localName.contentEquals("rt")) {
        if (!inNav) return;
        rtDepth++;
        return;
      }
      // A span opens an anchor without needing an href. A nested a can still supply one.
      if (localName.contentEquals("span")) {
        handleAnchor(atts);
      }
    }
  }

  /**
   * SAX {@link DefaultHandler} that tracks whether parsing is inside a subtree marked with the
   * {@code hidden} attribute.
   *
   * <p>When {@code startElement} encounters an element with a {@code hidden} attribute,
   * {@code hidden} is set to {@code true} and {@code depth} starts at 1. Subsequent
   * {@code startElement} calls increment {@code depth}; {@code endElement} decrements it.
   * When {@code depth} returns to 0 the hidden region ends.</p>
   */
  public static final class HiddenElementFilter extends DefaultHandler {

    /** {@code true} while parsing inside a {@code hidden}-attribute subtree. */
    public boolean hidden;
    /** Element nesting depth relative to the first {@code hidden} ancestor; 0 when {@code !hidden}. */
    public int depth;

    /**
     * Counts closings only while hidden. Reaching 0 means the element that carried hidden has
     * closed.
     */
    @Override
    public void endElement(final String uri, final String localName,
                           final String qName) {
      if (!hidden) return;
      if (--depth == 0) {
        hidden = false;
      }
    }

    @Override
    public void startElement(final String uri, final String localName,
                             final String qName, final Attributes atts) {
      // Inside a hidden region, a further hidden attribute only adds depth and does not start a
      // new region.
      if (hidden) {
        depth++;
      } else if (atts.getValue("hidden") != null) {
        hidden = true;
        depth = 1;
      }
    }
  }
}
