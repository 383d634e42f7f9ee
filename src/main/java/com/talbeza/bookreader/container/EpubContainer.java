/*
 * Reads META-INF/container.xml once, using a namespace-aware SAX parser, and records each OPF
 * package it lists as a RootFile. While parsing, it also scans XML comments for a converter
 * release stamp and sets legacyConverter, which ContainerFileProvider uses to rewrite stylesheet
 * links. The publication lookups parse first, then open the preferred root file, if one is set, or
 * else the first one. Each RootFile opens its OpfContainer lazily through the shared
 * contentOpener. Subclasses supply the raw content and the total size.
 */
package com.talbeza.bookreader.container;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.regex.Pattern;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.ext.DefaultHandler2;

/**
 * Container whose publications are listed in META-INF/container.xml.
 */
public abstract class EpubContainer implements PublicationHolder, ContentOpener {
    /**
     * Finds a link whose rel is exactly "stylesheet", allowing whitespace around the equals sign
     * and inside the quotes.
     */
    public static final Pattern STYLESHEET_LINK_PATTERN = Pattern.compile("<link\\s+rel\\s*=\\s*\\\"\\s*stylesheet\\s*\\\"", Pattern.DOTALL);
    /**
     * Finds a link whose rel is "alternate stylesheet". ContainerFileProvider uses the same
     * expression to rewrite it.
     */
    public static final Pattern ALTERNATE_STYLESHEET_PATTERN = Pattern.compile("<link\\s+rel\\s*=\\s*\\\"\\s*(alternate)\\s+stylesheet\\s*\\\"", Pattern.DOTALL);

    /**
     * Holds RootFile objects. It is null until parseContainer runs, and then it is never null.
     */
    @Nullable public ArrayList rootFiles = null;
    /**
     * Built in the field initializer with this container. RootFile passes it to every
     * OpfContainer.
     */
    public final OpfAwareContentOpener contentOpener = new OpfAwareContentOpener(this);
    /**
     * Holds a root-file id, not a path. getPublication, getPublicationById and getPreferredIndex
     * all compare it with RootFile.id.
     */
    @Nullable public String preferredRootPath;
    /**
     * Once set to true while parsing, it stays true because the comment handler ORs it.
     */
    public boolean legacyConverter = false;
    public NonLinearSpineMode nonLinearMode = NonLinearSpineMode.SHOWN_AS_NORMAL_PAGES;

    /**
     * The list is assigned before parsing starts, so later calls return at once even if parsing
     * failed. A failed parse is never retried.
     */
    public final void parseContainer() {
        if (rootFiles == null) {
            rootFiles = new ArrayList();
            // try-with-resources closes the stream on every path, including parse errors.
            try (InputStream stream = openContent("META-INF/container.xml")) {
                DefaultHandler2 parser = new DefaultHandler2() {
                    @Override
                    public InputSource resolveEntity(String name, String publicId, String baseURI, String systemId) throws SAXException, IOException {
                        // External DTDs and entities are not loaded.
                        return new InputSource(new StringReader(""));
                    }

                    // Receives comments only because the parser is registered as the lexical
                    // handler below.
                    @Override
                    public void comment(char[] c, int offset, int len) throws SAXException {
                        super.comment(c, offset, len);
                        boolean isLegacy = false;
                        // The text must be a space, "Converter: release_", eight digits starting
                        // with a nonzero digit, a space, and then anything. The prefix is 20
                        // characters long, so substring(20, 28) holds exactly the eight digits
                        // that are compared.
                        String body = new String(c, offset, len);
                        // Converter releases up to 20121122 mark the book as legacy.
                        if (body.matches(" Converter: release_[1-9][0-9]{7} .*") && Integer.parseInt(body.substring(20, 28)) <= 20121122) {
                            isLegacy = true;
                        }
                        // A later comment that does not match can never clear a flag set by an
                        // earlier one.
                        legacyConverter = legacyConverter || isLegacy;
                    }

                    @Override
                    public void startElement(String ns, String name, String qn, Attributes attrs) throws SAXException {
                        super.startElement(ns, name, qn, attrs);
                        // This works only because the factory is namespace-aware. Without that, ns
                        // would be empty and no root file would be recorded.
                        if (ns.equals("urn:oasis:names:tc:opendocument:xmlns:container")) {
                            if ("rootfile".equals(name)) {
                                String path = attrs.getValue("full-path");
                                String type = attrs.getValue("media-type");
                                if (null != path) {
                                    if ("application/oebps-package+xml".equals(type)) {
                                        // The id comes from the xml:id attribute and may be null.
                                        // A null id never matches in getPublicationById.
                                        String id = attrs.getValue("http://www.w3.org/XML/1998/namespace", "id");
                                        rootFiles.add(new RootFile(id, path));
                                    }
                                }
                            }
                        }
                    }
                };
                SAXParserFactory factory = SAXParserFactory.newInstance();
                factory.setNamespaceAware(true);
                SAXParser parser1 = factory.newSAXParser();
                // Without this property, SAX never calls comment(), and legacyConverter stays
                // false.
                parser1.getXMLReader().setProperty("http://xml.org/sax/properties/lexical-handler", parser);
                parser1.parse(stream, parser);
            } catch (ParserConfigurationException ex) {
                // A parser that cannot be configured is treated as fatal and thrown as an Error,
                // not returned as null.
                throw new Error(ex);
            } catch (SAXException | IOException ex) {
                // Root files found before the error are kept.
            }
        }
    }

    /**
     * A preferred id that matches no root file gives null. It does not fall back to the first
     * entry.
     */
    @Nullable
    @Override
    public final Publication2 getPublication() {
        if (null != preferredRootPath) {
            return getPublicationById(preferredRootPath);
        }
        parseContainer();

        // parseContainer above guarantees rootFiles is non-null, so an empty container simply
        // gives null.
        if (!rootFiles.isEmpty()) {
            try {
                return ((RootFile)rootFiles.get(0)).openPublication();
            } catch (IOException ignored) {
                return null;
            }
        }
        return null;
    }

    /**
     * Locates publication by id.
     *
     * @param id Publication Id.
     * @return Publication. If id is not matched, null.
     */
    @Nullable
    public final Publication2 getPublicationById(@NonNull String id) {
        // This check rejects null at run time despite the @NonNull annotation.
        if (id == null) {
            throw new IllegalArgumentException();
        }
        parseContainer();

        for (RootFile next : (ArrayList<RootFile>) rootFiles) {
            // The first matching id wins. If opening it throws, null is returned and later entries
            // with the same id are not tried.
            if (id.equals(next.id)) try {
                return next.openPublication();
            } catch (IOException ignored) {
                return null;
            }
        }
        return null;
    }

    /**
     * Returns 0 when no preference is set, the list index of the first root file whose id matches,
     * or -1 when none matches.
     */
    public final int getPreferredIndex() {
        if (null == preferredRootPath) {
            return 0;
        }
        parseContainer();

        for (RootFile next : (ArrayList<RootFile>) rootFiles) {{
            String id = next.id;
            if (null != id && id.equals(preferredRootPath)) {
                return rootFiles.indexOf(next);
            }
        }}
        return -1;
    }

    public abstract long computeSize();

    /**
     * An inner class, so it reads the enclosing container's contentOpener.
     */
    public final class RootFile {
        public final String id;
        public final String fullPath;
        public OpfContainer publication;

        public RootFile(String id, String fullPath) {
            this.id = id;
            this.fullPath = fullPath;
        }

        /**
         * Caches the opened OpfContainer. If construction throws, the field stays null and the
         * next call tries again.
         */
        public final Publication2 openPublication() throws IOException {
            if (publication == null) {
                publication = new OpfContainer(contentOpener, fullPath);
            }
            return publication;
        }
    }
}
