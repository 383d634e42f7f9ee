package com.talbeza.bookreader.container;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@link Publication2} backed by a JSON document.
 */
public final class JsonContainer implements Publication2 {

    /** Obtains an instance that reads the given JSON document and its contents. */
    public JsonContainer(PublicationContainer source, String navItemId, String rootFilePath)
        throws IOException {
        this.contentStore = source;
        this.navKey = navItemId;
        
        try {
            URI uri = new URI(rootFilePath);
            // Same rule as OpfContainer: a relative path with no leading "/", authority, query or
            // fragment. For example, "book/data.json" passes and "/data.json" does not.
            if (!isRelativeUri(uri)) {
                throw new URISyntaxException(rootFilePath, "Root file path must be a relative path");
            }
            this.rootUri = uri;
        } catch (URISyntaxException e) {
            // Syntax and relativity failures both surface as a FileNotFoundException, with the
            // URISyntaxException as its cause.
            FileNotFoundException ex =  new FileNotFoundException();
            ex.initCause(e);
            throw ex;
        }
    }
    
    /**
     * {@code true} if {@code u} is a relative reference without authority, query or fragment
     * whose path is not absolute.
     */
    public static boolean isRelativeUri(URI u) {
        // Returns false for null.
        return u != null &&            
                !u.isAbsolute() &&
                u.getRawAuthority() == null &&
                u.getRawPath() != null && !u.getRawPath().startsWith("/") && 
                u.getRawQuery() == null && u.getRawFragment() == null;
    }

    /** A document of the container with its identifier, path and links. */
    public static final class JsonResource implements NavElement {
        @Override public final String getHref() {
            return href;
        }
        @Override public final String getId() {
            return id;
        }
        @Override
        public final Object getPayload() { return properties; }

        public final String id, href;
        public final JsonBookContainer.FileLinks properties;

        public JsonResource(String id, String href, JsonBookContainer.FileLinks properties) {
            this.id = id;
            this.href = href;
            this.properties = properties;
        }

    }
    /**
     * {@link ContainerInfo} describing a document in {@link JsonContainer}.
     */
    public final class JsonItem implements ContainerInfo {

        /**
         * Obtains an instance that describes a document in {@link JsonContainer}.
         *
         * @param id
         *      The package-unique identifier of this document.
         * @param kind
         *      A rendition hint for this document.
         * @param position
         *      The pseudo page count of this document.
         * @param manifestId
         *      The identifier of the manifest item that corresponds to this document.
         * @param linear
         *      Whether this document is considered to be part of the reading progression.
         */
        public JsonItem(
                String id,
                ItemKind kind,
                int position,
                String manifestId,
                boolean linear) {
            this.id = id;
            this.kind = kind;
            this.position = position;
            this.manifestId = manifestId;
            this.linear = linear;
        }

        /** Returns whether this document is part of the reading progression. */
        @Override
        public final boolean isPaginated() {
            return this.linear;
        }

        /** Returns the rendition options of this document. */
        @Override
        public final ItemKind getRenditionOptions() {
            return this.kind;
        }

        /**
         * Returns the document of this item; the first document found if none has this item's
         * identifier.
         */
        @Override
        public final NavElement getRootFile() {
            JsonContainer container = JsonContainer.this;
            NavElement[] documents;
            if (!container.ensureLoaded()) {
                documents = new NavElement[0];
            } else {
                JsonBookContainer navDocument = container.navDocument;
                // The lookup key is added to fallbackIds the first time it is used. The loop
                // therefore collects at most two items: the item itself and the one found under
                // that key.
                HashSet<String> fallbackIds = new HashSet<String>();
                String manifestId = this.manifestId;
                fallbackIds.add(manifestId);

                HashMap<String, JsonBookContainer.ManifestItem> manifestItems = navDocument.itemsById;
                JsonBookContainer.ManifestItem item = manifestItems.get(manifestId);
                List<NavElement> result = new ArrayList<NavElement>();
                JsonBookContainer.ManifestItem nextItem;
                for (; item != null; item = nextItem) {
                    if (fallbackIds.contains("")) {
                        nextItem = null;
                    } else {
                        nextItem = manifestItems.get("");
                        fallbackIds.add("");
                    }
                    // null when the href is invalid or does not resolve to a relative path. The
                    // item is listed anyway.
                    String itemPath = container.resolveHref(item);
                    JsonBookContainer.FileLinks links = item.links;
                    result.add(new JsonResource(item.id, itemPath, links));
                }
                documents = result.toArray(new NavElement[0]);
            }

            for (NavElement d : documents) {
                if (d.getId().equals(this.id)) {
                    return d;
                }
            }

            return documents[0];
        }

        @Override
        public final int getPageCount() {
            return this.position;
        }

        /** This container defines no properties for its documents. */
        @Override
        public final ItemProperties getMetadata() {
            // Always null.
            return null;
        }

        /** The package-unique identifier of this document. */
        public final String id;

        /**
         * A rendition hint for this document.
         */
        public final ItemKind kind;

        /** The pseudo page count of this document. */
        public final int position;

        /**
         * The identifier of the manifest item that corresponds to this document.
         */
        public final String manifestId;

        /** Whether this document is considered to be part of the reading progression. */
        public final boolean linear;

    }

    /**
     * Resolves the href of the given manifest item to a path.
     * @param item the manifest item to resolve
     * @return the resolved path; {@code null} if the href is not a valid URI reference or
     *     does not resolve to a relative path
     */
    @Nullable
    public final String resolveHref(final JsonBookContainer.ManifestItem item) {
        URI itemHref;
        try {
            itemHref = new URI(item.href);
        } catch (URISyntaxException e) {
            return null;
        }

        // For example, with root "book/data.json", the href "pages/p1.html" gives
        // "book/pages/p1.html". An absolute href resolves to itself and yields null.
        URI itemUri = this.rootUri.resolve(itemHref);
        return isRelativeUri(itemUri) ? itemUri.getPath() : null;
    }

    /**
     * Not provided by this container; returns an empty array.
     */
    @Override @NonNull
    public final SpineItem[] getResources() {
        // Always empty; this container has no NCX-style resources.
        return new SpineItem[]{};
    }

    /**
     * Returns the cover information of the document, or null if it cannot be read.
     */
    @Override @Nullable
    public final CoverInfo getNavigation() {
        if (!ensureLoaded()) return null;
        return navDocument.scrollDirection;
    }

    /** Returns the parsed document. */
    @Override
    public final BookContainer getPageProgression() {
        if (!ensureLoaded()) return null;
        return navDocument;
    }

    /**
     * Returns the spine items whose manifest item exists, in spine order.
     *
     * @return The {@link JsonItem} set for the manifest items in the spine.
     */
    @NonNull
    @Override
    public final ContainerInfo[] getSpine() {
        if (!ensureLoaded()) return new ContainerInfo[0];

        JsonBookContainer document = this.navDocument;
        List<JsonBookContainer.SpineItem> spineItems = new ArrayList<JsonBookContainer.SpineItem>();
        for (JsonBookContainer.SpineItem itemRef : document.spine) {
            // Itemrefs without a content item are dropped first, so the array is sized exactly and
            // the second lookup is non-null.
            if (document.findContentItem(itemRef) == null) {
                continue;
            }
            spineItems.add(itemRef);
        }
        ContainerInfo[] spine = new ContainerInfo[spineItems.size()];

        int i = 0;
        for (JsonBookContainer.SpineItem itemSpec : spineItems) {
            JsonBookContainer.ManifestItem docItem = navDocument.findContentItem(itemSpec);

            String itemPath = resolveHref(docItem);
            String mediaType = docItem.mediaType;

            // The pseudo page count follows the position after filtering: 2, 4, 6 for the first
            // three kept items. The manifest id comes from idRef.
            spine[i] = new JsonItem(
                    itemSpec.id,
                    itemSpec.options,
                    (i + 1) * 2, // pseudo page count
                    itemSpec.idRef,
                    itemSpec.linear
            );
            i++;
        }
        return spine;
    }

    /**
     * Returns the page progression of the document, or null if it cannot be read.
     */
    @Nullable
    @Override
    public final PageList getReadingDirection() {
        if (!ensureLoaded()) return null;
        return navDocument.pageProgression;
    }

    /**
     * Returns the items of the "nav-lists" entry typed "toc".
     *
     * <p>If the lists are absent or fail to be parsed, returns an empty array.
     *
     * @return the table of contents items
     */
    @NonNull
    @Override
    public final UriResourceSource[] getUriResources() {
        // Reads and parses the whole root file on every call, independently of ensureLoaded and
        // navDocument.
        List<OpfContainer.TocGroup> result = null;
        try (InputStream stream = contentStore.openContent(this.rootUri.getPath())){
            String name = navKey;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            int nRead;
            byte[] data = new byte[4096];

            // Copies the stream in 4096-byte chunks, then decodes all of it as UTF-8.
            while ((nRead = stream.read(data)) != -1) {
                bos.write(data, 0, nRead);
            }
            byte[] contents =  bos.toByteArray();
            String content = new String(contents, StandardCharsets.UTF_8);

            JSONObject assets = new JSONObject(content);
            // A missing navKey object or a missing "nav-lists" array throws JSONException, which
            // ends up as an empty result.
            JSONArray navlist = assets.getJSONObject(name).getJSONArray("nav-lists");
            // A new parser is needed for each call, since NavJsonParser appends to its own list of
            // results.
            result = new NavJsonParser().parseNavLists(navlist);
        } catch (IOException | JSONException e) {
            // treated as having no navigation lists
        }

        MarkerInterface[] groups = (result == null) ? new MarkerInterface[0]
                : new MarkerInterface[result.size()];
        if (groups.length != 0) {
            result.toArray(groups);
        }
        MarkerInterface toc = null;
        // The first group with a "toc" type wins. The match is exact and case-sensitive.
        for (MarkerInterface entry : groups) {
            OpfContainer.TocGroup group = (OpfContainer.TocGroup) entry;

            String[] grouptypes = group.types.toArray(new String[group.types.size()]);
            for (String type : grouptypes) {
                if (type.contentEquals("toc")) {
                    toc = group;
                    break;
                }
            }
            if (toc != null) {
                break;
            }
        }

        UriResourceSource[] entries = (toc == null) ? new UriResourceSource[0]
                : new UriResourceSource[((OpfContainer.TocGroup)toc).items.size()];
        if (toc != null) {
            ((OpfContainer.TocGroup)toc).items.toArray(entries);
        }
        return entries;
    }

    // Other members

    /**
     * Obtains and parses the JSON document on the first call.
     *
     * @return {@code true} if the document has been parsed.
     */
    public final boolean ensureLoaded() {
        // The outcome of the first attempt is kept; a failed load is never retried.
        if (this.loaded) return this.navDocument != null;
        this.loaded = true;
        try {
            String rootFilePath = this.rootUri.getPath();
            // The stream is handed to JsonBookContainer and not closed here.
            InputStream json = this.contentStore.openContent(rootFilePath);
            if (json != null) {
                this.navDocument = new JsonBookContainer(json, this.navKey);
            }
        } catch (IOException ex) {
            // ignore; the document stays unavailable
        }
        return this.navDocument != null;
    }

    /** The parsed JSON document. */
    public JsonBookContainer navDocument;

    /** The location of the JSON document. */
    public final URI rootUri;

    /**
     * The key of the object within the JSON document that describes this publication.
     */
    public final String navKey;

    /**
     * The container from which the JSON document is read.
     */
    public final PublicationContainer contentStore;

    /**
     * Whether {@link #ensureLoaded()} has been called.
     */
    public boolean loaded = false;
}
