package com.talbeza.bookreader.container;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * {@link Publication2} that supports opf.
 */
public final class OpfContainer implements Publication2 {

    /** Obtains an instance that reads the given OPF package file and its contents. */
    public OpfContainer(@NonNull ContentOpener source, @NonNull String rootFilePath)
            throws IOException {
        this.source = source;

        try {
            URI uri = new URI(rootFilePath);
            if (!isRelativeUri(uri)) {
                throw new URISyntaxException(rootFilePath, "Root file path must be a relative path");
            }
            this.rootUri = uri;
        } catch (URISyntaxException e) {
            // Any malformed or non-relative root path is reported as a FileNotFoundException, with
            // the URISyntaxException as its cause. Callers therefore only need to handle
            // IOException.
            FileNotFoundException ex = new FileNotFoundException();
            ex.initCause(e);
            throw ex;
        }
    }

    public final URI rootUri;
    public final ContentOpener source;
    /** Whether {@link #ensureLoaded()} has been called. */
    public boolean loaded = false;
    public EpubPackageParser opfPackage;

    /** The table of contents read from the NCX document. */
    public TableOfContents spine;

    /** The URI of the NCX document. */
    public URI navUri;

    /**
     * Tests whether the given URI is suitable for resolving against the root location to obtain
     * a URI corresponding to the location of a publication resource.
     */
    public static boolean isRelativeUri(URI u) {
        // Accepts null and returns false, so results of resolveItemUri can be passed in directly.
        // For example, "text/ch1.xhtml" passes, while "ch1.xhtml#p3", "//host/a" and "/a.xhtml"
        // fail.
        return u != null && !u.isAbsolute() &&
                u.getRawAuthority() == null &&
                u.getRawPath() != null && !u.getRawPath().startsWith("/") &&
                u.getRawQuery() == null && u.getRawFragment() == null;
    }
    
    /** Returns an unmodifiable copy of the given list. */
    public static <T> List<T> unmodifiableCopy(List<T> list) {
        // Both null and empty lists give the shared empty list. Otherwise the elements are copied
        // into a new list, so later changes to the argument do not show through.
        if (list != null && !list.isEmpty()) {
            return Collections.unmodifiableList(new ArrayList<T>(list));
        } else {
            return Collections.emptyList();
        }
    }

    // Publication2 methods

    /**
     * Returns the entries of the NCX table of contents in sorted order; an empty array if the NCX
     * document is missing or cannot be read.
     */
    @NonNull
    @Override
    public final SpineItem[] getResources() {
        // Parse the NCX document on first use
        if ((this.spine == null) && ensureLoaded()) {
            // spine is assigned only after a successful parse. Any failure leaves it null, and the
            // NCX is looked up and read again on the next call.
            final EpubPackageParser.SpineItem tocItem = opfPackage.tocItem;

            if (tocItem != null) {
                final EpubPackageParser.ManifestItem manifestItem = opfPackage.manifestItems.get(tocItem.manifestId);

                if (manifestItem != null) {
                    this.navUri = resolveItemUri(manifestItem);

                    if (isRelativeUri(this.navUri)) {
                        // navUri is resolved against rootUri, so its path is relative to the
                        // container root. The try-with-resources closes the stream even when
                        // parsing throws.
                        try (InputStream stream = this.source.openContent(this.navUri.getPath())){
                            final BaseUri baseUri = new BaseUri(navUri);
                            final NcxParser parser = new NcxParser(baseUri);

                            InputSource inputSource = new InputSource(stream);
                            NcxParser.NcxHandler handler = new NcxParser.NcxHandler(parser.resolver);
                            parser.parser.parse(inputSource, handler);

                            // The entry list is wrapped, not copied. The handler is local, so
                            // nothing else holds a reference to it.
                            this.spine = new TableOfContents(Collections.unmodifiableList(handler.entries));
                        } catch (IOException | SAXException e) {
                            // the table of contents stays unavailable
                        }
                    }
                }
            }
        }

        if (this.spine == null) {
            return new SpineItem[0];
        } else {
            // Sorts a fresh array on every call, leaving the order of spine.entries untouched.
            TableOfContents.TocEntry[] entryset = this.spine.entries.toArray(new TableOfContents.TocEntry[this.spine.entries.size()]);
            Arrays.sort(entryset, TableOfContents.BY_PLAY_ORDER);

            SpineItem[] result = new SpineItem[entryset.length];
            // arraycopy checks element types at run time. An entry that is not a SpineItem would
            // throw ArrayStoreException here.
            System.arraycopy(entryset, 0, result, 0, entryset.length);

            return result;
        }
    }

    /** Returns the cover information of the package, or null if the OPF document is unavailable. */
    @Nullable
    @Override
    public final CoverInfo getNavigation() {
        if (!ensureLoaded()) return null;
        return opfPackage.scrollDirection;
    }

    /** Returns the package object of this OPF document. */
    @Override
    public final BookContainer getPageProgression() {
        if (!ensureLoaded()) return null;
        return opfPackage;
    }

    /**
     * Returns the spine items whose manifest item is a document, in spine order.
     */
    @NonNull
    @Override
    public final ContainerInfo[] getSpine() {
        // A missing package gives an empty array rather than null, as @NonNull requires.
        if (!ensureLoaded()) return new ContainerInfo[0];

        EpubPackageParser parser = opfPackage;
        List<EpubPackageParser.SpineItem> spineItems = new ArrayList<EpubPackageParser.SpineItem>();
        // A first pass drops itemrefs without a document item, so the array can be sized exactly.
        // The second loop can then rely on findDocumentItem returning non-null.
        for (EpubPackageParser.SpineItem itemRef : parser.spineItems) {
            if (parser.findDocumentItem(itemRef.manifestId) == null) {
                continue;
            }
            spineItems.add(itemRef);
        }
        ContainerInfo[] spine = new ContainerInfo[spineItems.size()];

        int i = 0;
        for (EpubPackageParser.SpineItem itemSpec : spineItems) {
            EpubPackageParser.ManifestItem docItem = opfPackage.findDocumentItem(itemSpec.manifestId);

            URI itemUri = resolveItemUri(docItem);
            if (isRelativeUri(itemUri)) {
                String itemPath = itemUri.getPath();
            }

            String mediaType = docItem.mediaType;

            // The pseudo page count follows the position after filtering: 2, 4, 6 for the first
            // three kept items, whatever their index in the spine.
            spine[i] = new OpfItem(
                    itemSpec.spineId,
                    itemSpec.settings,
                    (i + 1) * 2, // pseudo page count
                    itemSpec.manifestId,
                    itemSpec.linear,
                    itemSpec.insertInfo
            );
            i++;
        }
        return spine;
    }

    /** Returns the page progression of the package, or null if the OPF document is unavailable. */
    @Nullable
    @Override
    public final PageList getReadingDirection() {
        if (!ensureLoaded()) return null;
        return opfPackage.pageProgression;
    }

    /**
     * Returns the items of the navigation document's list typed "toc"; an empty array if there is
     * no such list or the navigation document cannot be read.
     */
    @NonNull
    @Override
    public final UriResourceSource[] getUriResources() {
        // The navigation document is read and parsed again on every call; nothing is cached.
        boolean available = ensureLoaded();
        TocGroup toc = null;
        URI navDocUri;
        EpubPackageParser.ManifestItem navItem;
        if (available && (navItem = opfPackage.navItem) != null) {
            navDocUri = resolveItemUri(navItem);
        } else {
            navDocUri = null;
        }
        String navPath;
        // isRelativeUri(null) is false, so a missing package, a missing nav item, an invalid href
        // and a non-relative result all end in an empty array.
        if (!isRelativeUri(navDocUri)) {
            navPath = null;
        } else {
            navPath = navDocUri.getPath();
        }

        MarkerInterface[] groups;
        if (navPath == null) {
            groups = new MarkerInterface[0];
        } else {
            List<TocGroup> navLists = null;
            try (InputStream stream = this.source.openContent(navPath)) {
                NavDocumentParser parser = new NavDocumentParser();
                BaseUri baseUri = new BaseUri(navDocUri);
                InputSource inputSource = new InputSource(stream);
                ArrayList<TocGroup> lists = new ArrayList<TocGroup>();
                NavDocumentParser.NavHandler handler = new NavDocumentParser.NavHandler(baseUri, lists);
                parser.parser.parse(inputSource, handler);
                // Assigned only after a complete parse, so lists gathered before a SAXException
                // are discarded.
                navLists = Collections.unmodifiableList(lists);
            } catch (IOException | SAXException e) {
                // treated as having no navigation lists
            }
            if (navLists == null) {
                groups = new MarkerInterface[0];
            } else {
                groups = new MarkerInterface[navLists.size()];
                navLists.toArray(groups);
            }
        }

        // The first group with a "toc" type wins, and later ones are ignored. The match is exact
        // and case-sensitive.
        for (MarkerInterface entry : groups) {
            TocGroup group = (TocGroup) entry;

            String[] groupTypes = group.types.toArray(new String[group.types.size()]);
            for (String type : groupTypes) {
                if (type.contentEquals("toc")) {
                    toc = group;
                    break;
                }
            }
            if (toc != null) {
                break;
            }
        }

        if (toc != null) {
            return toc.items.toArray(new UriResourceSource[toc.items.size()]);
        }
        return new UriResourceSource[0];
    }

    /**
     * A {@link ContainerInfo} describing a document in the OPF package.
     */
    public final class OpfItem implements ContainerInfo {
        
        /** The package-unique identifier of this document. */
        public final String id;
        
        /** A rendition hint for this document. */
        public final ItemKind kind;

        /** The pseudo page count of this document. */
        public final int position;
        
        /**
         * The package-unique identifier of the manifest item that corresponds to this document.
         */
        public final String manifestId;
        
        /** Whether this document is considered to be part of the reading progression. */
        public final boolean linear;
        
        /** The properties attached to this item. */
        public final ItemProperties properties;
        
        /**
         * Obtains an instance that describes the given spine item in this container.
         * 
         * @param id 
         *      The package-unique identifier of this document.
         * @param kind
         *      A rendition hint for this document.
         * @param position
         *      The pseudo page count of this document.
         * @param manifestId
         *      The package-unique identifier of the manifest item that corresponds to this 
         *      document.
         * @param linear
         *      Whether this document is considered to be part of the reading progression.
         * @param properties
         *      Property values attached to this item.
         */
        public OpfItem(
                String id,
                ItemKind kind,
                int position,
                String manifestId,
                boolean linear,
                ItemProperties properties) {
            this.id = id;
            this.kind = kind;
            this.position = position;
            this.manifestId = manifestId;
            this.linear = linear;
            this.properties = properties;
        }

        /** Returns whether this document is part of the reading progression. */
        @Override
        public final boolean isPaginated() {
            return this.linear;
        }
        
        /** Returns the rendition options as declared in the OPF document. */
        @Override
        public final ItemKind getRenditionOptions() {
            return this.kind;
        }

        /**
         * Returns the document of this item, following the manifest fallback chain; the first
         * document of the chain if none has this item's identifier.
         */
        @Override
        public final NavElement getRootFile() {
            OpfContainer container = OpfContainer.this;
            NavElement[] documents;
            if (!container.ensureLoaded()) {
                documents = new NavElement[0];
            } else {
                EpubPackageParser opfPackage = container.opfPackage;
                // Records every id already queued, so a fallback cycle such as a -> b -> a yields
                // a and b once each. A fallback id missing from the manifest ends the chain.
                HashSet<String> fallbackIds = new HashSet<String>();
                String manifestId = this.manifestId;
                fallbackIds.add(manifestId);

                HashMap<String, EpubPackageParser.ManifestItem> manifestItems = opfPackage.manifestItems;
                EpubPackageParser.ManifestItem manifestItem = manifestItems.get(manifestId);
                List<NavElement> result = new ArrayList<NavElement>();
                EpubPackageParser.ManifestItem nextItem;
                for (; manifestItem != null; manifestItem = nextItem) {
                    String nextId = manifestItem.fallback;
                    boolean visited = fallbackIds.contains(nextId);
                    String itemPath = null;
                    // Stop at the end of the chain or on a cycle
                    if (nextId != null && !visited) {
                        nextItem = manifestItems.get(nextId);
                        fallbackIds.add(nextId);
                    } else {
                        nextItem = null;
                    }

                    // Items whose href is invalid or not relative are still listed, with a null
                    // path.
                    URI itemUri = container.resolveItemUri(manifestItem);
                    if (isRelativeUri(itemUri)) {
                        itemPath = itemUri.getPath();
                    }
                    result.add(new HrefNavElement(manifestItem.itemId, itemPath));
                }
                documents = result.toArray(new NavElement[0]);
            }
            
            // Compared against manifest item ids, taken from each element's getId().
            for (NavElement d : documents) {
                if (d.getId().equals(this.id)) {
                    return d;
                }
            }
            
            return documents[0];
        }

        @Override
        public final int getPageCount() {
            // The value set by getSpine: 2, 4, 6 for successive kept items.
            return this.position;
        }
        
        /** Returns the properties attached to this document. */
        @Override
        public final ItemProperties getMetadata() {
            return this.properties;
        }
    }

    // Other members
    
    /**
     * Resolves the {@code href} of the given manifest item against the location of the OPF file.
     * @param item an item within the manifest
     * @return the resolved URI, or {@code null} if the {@code href} is not a valid URI reference
     */
    public final URI resolveItemUri(EpubPackageParser.ManifestItem item) {
        // An absolute href resolves to itself, so callers check isRelativeUri on the result. For
        // example, with root "OEBPS/content.opf", the href "text/ch1.xhtml" gives
        // "OEBPS/text/ch1.xhtml".
        URI manifestPath;
        try {
            manifestPath = new URI(item.href);
        } catch (URISyntaxException e) {
            // The href attribute is not a URI reference
            return null;
        }
        return this.rootUri.resolve(manifestPath);
    }

    /**
     * Obtains and parses the OPF document on the first call.
     * 
     * @return {@code true} if the OPF document has been parsed.
     */
    public final boolean ensureLoaded() {
        // After the first call the outcome is fixed: a package that failed to load stays
        // unavailable.
        if (this.loaded) return this.opfPackage != null;
        this.loaded = true;
        try {
            String rootFilePath = this.rootUri.getPath();
            // The stream is handed to the parser and not closed here.
            InputStream opf = this.source.openContent(rootFilePath);
            if (opf != null) {
                this.opfPackage = new EpubPackageParser(opf);
            }
        } catch (IOException ex) {
            // ignore; the package stays unavailable
        }
        return this.opfPackage != null;
    }

    /** A document of the package with its identifier and path. */
    public static final class HrefNavElement implements NavElement {
        public final String id;
        public final String href;

        /**
         * href is null when the item did not resolve to a relative path.
         */
        public HrefNavElement(String id, String href) {
            this.id = id;
            this.href = href;
        }

        @Override
        public final Object getPayload() {
            // This element never carries a payload.
            return null;
        }

        @Override
        public final String getHref() {
            return this.href;
        }

        @Override
        public final String getId() {
            return this.id;
        }
    }
    
    /**
     * Resolves references against the URI of a navigation resource.
     */
    public static final class BaseUri {
        /**
         * Returns null for a reference that is not a valid URI. For example, with base
         * "OEBPS/toc.ncx", "#c1" becomes "OEBPS/toc.ncx#c1".
         */
        public URI convert(String itemHref) {
            URI uri;
            try {
                uri = new URI(itemHref);
            } catch (URISyntaxException ex) {
                return null;
            }

            String rawPath = uri.getRawPath();
            URI base = this.base;

            // java.net.URI.resolve maps an empty reference to the base's directory, so it is
            // handled separately here to keep the document itself.
            if (    rawPath != null && rawPath.isEmpty() &&
                    uri.getScheme() == null && uri.getRawAuthority() == null &&
                    uri.getRawQuery() == null && uri.getRawFragment() == null) {
                // An empty reference refers to the base itself
                return base;
            }
            return base.resolve(uri);
        }

        public final URI base;

        /**
         * @param baseUri the URI against which relative references are resolved
         */
        public BaseUri(URI baseUri) {
            // Rejected up front so that convert never runs against a null base.
            if (baseUri == null) throw new NullPointerException();
            this.base = baseUri;
        }
    }
    
    /**
     * A navigation list: its items and its types.
     */
    public static final class TocGroup implements MarkerInterface {
        public final List<? extends UriResourceSource> items;
        public final List<String> types;

        /** 
         * Obtains a new navigation list.
         * 
         * @param items
         *      The individual items in this list. If {@code null}, treated as an empty list.
         * @param types
         *      The types of this list. If {@code null}, treated as an empty list.
         */
        public TocGroup(ArrayList<? extends UriResourceSource> items, List<String> types) {
            // Copies both lists and maps null to empty, so callers may reuse and clear the lists
            // they passed in.
            this.items = OpfContainer.unmodifiableCopy(items);
            this.types = OpfContainer.unmodifiableCopy(types);
        }
    }

    /**
     * An entry of a navigation list.
     */
    public static class TocEntry implements UriResourceSource {

        /** Gets the text displayed for this entry. */
        @NonNull
        @Override
        public final String getLabel() {
            return this.title;
        }

        /** Gets the URI of this entry. */
        @Nullable
        @Override
        public Uri getUri() {
            return this.uri;
        }

        public final String title;

        /** The URI of this entry. */
        public final Uri uri;

        /** The types of this entry. */
        public final List<String> types;

        /**
         * Creates an entry.
         *
         * @param label
         *      the text label to be displayed for this item
         * @param location
         *      the uri of this entry; may be null
         * @param depth
         *      the nesting depth of this entry; must not be negative
         * @param types
         *      the types of this entry
         */
        public TocEntry(String label, URI location, int depth, List<String> types) {
            // label must be non-null and depth must not be negative. Violations throw at
            // construction.
            if (label == null) {
                throw new NullPointerException();
            }
            if (depth < 0) {
                throw new IllegalArgumentException();
            }
            this.title = label;

            // toASCIIString percent-encodes non-ASCII characters before the value is parsed as an
            // android Uri.
            this.uri = (location == null) ? null : Uri.parse(location.toASCIIString());
            this.types = OpfContainer.unmodifiableCopy(types);
        }
    }
}
