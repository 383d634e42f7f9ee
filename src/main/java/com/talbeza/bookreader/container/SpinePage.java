/*
 * Represents one spine item as a layout page. Its key is the item's href plus a fixed image name,
 * and that key is how ContainerBook and the decoder look up its size. getAreaMap turns the JSON
 * link rectangles of the item's payload into clickable areas. The areas are scaled from the
 * image's native size to the cached decoded size and are cached after they are first built.
 */
package com.talbeza.bookreader.container;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.URI;

import error.PdfLoadException;
import app.log.Size2;
import app.pdf.layout.PageContent;
import app.pdf.layout.CachingRegionDecoder;
import app.pdf.layout.PathSource;
import epub.resource.EpubCfiPosition;

/**
 * Page of a spine item.
 */
public final class SpinePage implements PublicationContainer.SpineEntry {
    public final PublicationContainer.ContainerBook owner;
    /**
     * Built from the spine position given to the constructor, and returned as the page's
     * renderable.
     */
    public final EpubCfiPosition pageRenderer;
    public final NavElement resource;
    public final ContainerInfo spineItem;
    /**
     * Stays null until getAreaMap builds it. A null result is never cached, so it is rebuilt on
     * every call.
     */
    @Nullable public PageContent cachedMetadata;

    public SpinePage(@NonNull PublicationContainer.ContainerBook loader, int position, @NonNull ContainerInfo spineItem, @NonNull NavElement resource) {
        owner = loader;
        this.resource = resource;
        pageRenderer = new EpubCfiPosition(position);
        this.spineItem = spineItem;
    }

    /**
     * Returns null when the resource has no payload or the image size cannot be read. Otherwise it
     * returns every link from every page of the payload, scaled as one set.
     */
    @Nullable
    @Override
    public PageContent getAreaMap() {
        // Only a non-null map stops the rebuild. A missing payload or a size error leads to a new
        // attempt on each call.
        if (null == cachedMetadata) {
            Object contents = resource.getPayload();
            PageContent metadata = null;
            if (null != contents) {
                try {
                    Size2 source = owner.getImageSize(getKey());

                    // The scale is the cached decoded width divided by the native width. A
                    // 300-pixel cached width over a 600-pixel image gives 0.5.
                    float frame = ((CachingRegionDecoder) owner.getDecoder()).getCachedSize(getKey(), null).width
                            / (float)source.width;

                    metadata = new PageContent();

                    for (JsonBookContainer.PageInfo info : ((JsonBookContainer.FileLinks)contents).pageLinks.pages) {
                        for (JsonBookContainer.Link link : info.links) {
                            try {
                                URI target = link.uri;
                                String url = target.toASCIIString();

                                PageContent.Area section;
                                // An absolute URI becomes a Uri target. A relative one is kept as
                                // its ASCII string.
                                if (target.isAbsolute()) {
                                    section = new PageContent.Area(null, Uri.parse(url));
                                } else {
                                    section = new PageContent.Area(url, null);
                                }

                                {
                                    // The rect's top and left are scaled, and its width and height
                                    // are scaled as right minus left and bottom minus top.
                                    Rect2 period = link.rect;
                                    int left = period.left;
                                    int bottom = period.top;

                                    section.addRect(frame * left, frame * bottom,
                                            frame * (period.right - left),
                                            frame * (period.bottom - bottom));
                                }

                                metadata.areas.add(section);
                            } catch (IllegalArgumentException ignored) {
                                // Even if an unsupported URI is met it is not an error.

                            }
                        }
                    }
                } catch (PdfLoadException ignored) {
                    // Without the image size no areas are mapped.
                }
            }
            // Any areas added before a PdfLoadException are discarded, because metadata is
            // assigned only after getImageSize succeeds.
            cachedMetadata = metadata;
        }

        return cachedMetadata;
    }

    @NonNull
    @Override
    public ContainerInfo getSpineItem() {
        return spineItem;
    }

    @NonNull
    @Override
    public PathSource getRenderable() {
        return pageRenderer;
    }

    @NonNull
    @Override
    public String getKey() {
        // The key is always the href with "/0.jpeg" appended. For example, "p1.xhtml" gives
        // "p1.xhtml/0.jpeg". ContainerBook indexes pages by this key.
        return resource.getHref() + "/0.jpeg";
    }
    @NonNull
    @Override
    public String getLocation() {
        return resource.getHref();
    }
}
