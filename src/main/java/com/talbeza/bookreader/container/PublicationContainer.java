/*
 * Builds a page layout for a publication described by a JSON pack file. getPublication lazily
 * creates a JsonContainer from the preview id and configuration path. onCreateBook turns its spine
 * into SpineEntry pages and returns a ContainerBook. That book's getPages groups the pages into
 * left/right spreads or centered single pages according to reading direction and rendition
 * options. The shared mLoader decoder asks the current book for image sizes. The setters drop the
 * cached publication or book so that later calls rebuild them.
 */
package com.talbeza.bookreader.container;

import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cache.KeyValueStore;
import error.PdfLoadException;
import error.ResourceException;
import app.log.Size2;
import app.pdf.layout.CachingRegionDecoder;
import app.pdf.layout.EdgeMode;
import app.pdf.layout.EdgeSides;
import app.pdf.layout.PageAlignment;
import app.pdf.layout.PageBuilder;
import app.pdf.layout.PageSpec;
import app.pdf.layout.RegionDecoder;
import app.pdf.layout.RegionSource;

/**
 * Publication holder.
 */
public abstract class PublicationContainer extends BookHolder implements ContentOpener, PublicationHolder {
    /**
     * A layout region that also exposes the spine item it came from. getPages reads its rendition
     * options.
     */
    public interface SpineEntry extends RegionSource {
        @NonNull
        ContainerInfo getSpineItem();
    }

    /**
     * A book that can report the pixel size of an image by key. Its direction comes from
     * isRightToLeft alone.
     */
    public static abstract class ContainerBook extends PageBuilder {
        @NonNull
        public abstract Size2 getImageSize(@NonNull String key) throws PdfLoadException;

        public abstract boolean isRightToLeft();

        /**
         * Derived only from isRightToLeft, so a subclass overrides just that method.
         */
        @Override
        public boolean isLeftToRight() {
            return !isRightToLeft();
        }
    }

    @Nullable
    private String mPreviewId;
    private @Nullable Publication2 mPublication;
    private @Nullable String mConfigurationFilePath;
    @NonNull private NonLinearSpineMode mNonLinearSpineItemMode = NonLinearSpineMode.SHOWN_AS_NORMAL_PAGES;

    /**
     * mLoader is set by its field initializer before this body runs, so it is safe to use here.
     * Any cache already present is emptied before a new store replaces it.
     */
    public PublicationContainer() {
        LruCache cache = mLoader.cache;
        if (cache != null) {
            cache.evictAll();
        }
        mLoader.cache = new KeyValueStore<>(20480);
    }

    @Nullable
    public String getPreviewId() {
        return mPreviewId;
    }

    /**
     * Empties all three of the decoder's caches but leaves the cached publication and book in
     * place.
     */
    @Override
    public void close() throws IOException {
        CachingRegionDecoder loader = mLoader;
        loader.entryCache.evictAll();
        loader.memoryCache.evictAll();
        LruCache cache = mLoader.cache;
        if (cache != null) {
            cache.evictAll();
        }
    }

    /**
     * The preview id picks the default configuration file, so the publication and the built book
     * are both discarded.
     */
    public void setPreviewId(@Nullable String title) {
        mPreviewId = title;
        mPublication = null;

        clearBook();
    }

    @Nullable
    public String getConfigurationFilePath() {
        return mConfigurationFilePath;
    }

    /**
     * Only the publication is discarded here. The book is not cleared.
     */
    public void setConfigurationFilePath(@Nullable String path) {
        mConfigurationFilePath = path;
        mPublication = null;
    }

    @NonNull
    public NonLinearSpineMode getNonLinearSpineItemMode() {
        return mNonLinearSpineItemMode;
    }

    /**
     * onCreateBook uses the mode to filter spine entries, so the book is cleared to rebuild with
     * it.
     */
    public void setNonLinearSpineItemMode(@NonNull NonLinearSpineMode mode) {
        mNonLinearSpineItemMode = mode;
        clearBook();
    }

    /**
     * Builds and caches the publication on first use. A failed load is not cached, so the next
     * call tries again.
     */
    @Nullable
    @Override
    public Publication2 getPublication() {
        Publication2 pub = mPublication;
        if (pub == null) {
            String title = mPreviewId;
            String configPath = mConfigurationFilePath;
            // With no preview id and no path, the file is "configuration_pack.json". With preview
            // id "sample", it is "sample_pack.json".
            if (title == null) title = "configuration";
            if (configPath == null) configPath = title + "_pack.json";
            mPublication = pub = null;
            try {
                mPublication = pub = new JsonContainer(this, title, configPath);
            } catch (IOException ignored) {
            }
        }
        return pub;
    }

    /**
     * Shared by every book this container builds. It reads sizes from whatever book getBook
     * currently returns, which must be a ContainerBook.
     */
    @NonNull
    final CachingRegionDecoder mLoader = new CachingRegionDecoder() {
        @NonNull
        @Override
        public final Size2 getSize(@NonNull String key) throws PdfLoadException {
            try {
                return ((ContainerBook)getBook()).getImageSize(key);
            } catch (PdfLoadException ex) {
                throw ex;
            } catch (ResourceException ex) {
                // Rewraps a resource error as a PdfLoadException that keeps the same error code
                // and adds the key.
                throw new PdfLoadException(ex.errorCode, key, ex);
            }
        }

        @Override
        public final void close() {}
    };

    /**
     * Fails with a ResourceException when there is no publication, when the spine is empty, or
     * when every entry is filtered out. Each case has its own code.
     */
    @NonNull
    @Override
    public PageBuilder onCreateBook() throws ResourceException {
        final Publication2 publication = getPublication();
        if (publication == null) throw new ResourceException(1010, null);

        final ContainerInfo[] infos = publication.getSpine();
        if (infos.length == 0) throw new ResourceException(1007, null);

        return new ContainerBook() {
            // Indexes every spine page, including hidden ones, so getImageSize can resolve any
            // key.
            public final HashMap<String, SpineEntry> entriesByKey = new HashMap<>();
            // Holds only the pages that are shown. Its size is the page count.
            public final ArrayList<SpineEntry> entries = new ArrayList<>();
            {
                for (int n = 0, nn = infos.length; n < nn; ++n) {
                    ContainerInfo item = infos[n];
                    NavElement resource = item.getRootFile();
                    SpinePage page = new SpinePage(this, n, item, resource);
                    entriesByKey.put(page.getKey(), page);
                    // A spine item that is not paginated is dropped only when the mode is HIDDEN.
                    if (item.isPaginated() || mNonLinearSpineItemMode != NonLinearSpineMode.HIDDEN) {
                        entries.add(page);
                    }
                }
                if (entries.isEmpty()) {
                    throw new ResourceException(3002, null);
                }
            }

            @NonNull
            @Override
            public final RegionDecoder getDecoder() {
                return mLoader;
            }

            // A null reading direction counts as left-to-right.
            @Override
            public final boolean isRightToLeft() {
                return (publication.getReadingDirection() == PageList.RIGHT_TO_LEFT);
            }

            @Override
            public final int getPageCount() {
                return entries.size();
            }

            // Walks the shown entries and holds up to two pending pages, front and back. addPages
            // flushes them and returns the next position. The result is then cut to the leftIndex
            // and rightIndex bounds.
            @NonNull
            @Override
            public final List<PageSpec> getPages() {
                ItemKind.PageOrientation binding;
                {
                    BookContainer progression = publication.getPageProgression();
                    // Without a page progression, the binding is UNDEFINED. Then AUTO entries are
                    // not forced to the center.
                    binding = (progression != null) ? progression.getSpread()
                            : ItemKind.PageOrientation.UNDEFINED;
                }
                ArrayList<PageSpec> pages = new ArrayList<>();
                {
                    // front and back are the pending pair. position is the next index handed to
                    // addPages.
                    SpineEntry front = null, back = null;
                    int position = 0;
                    for (SpineEntry entry : entries) {{
                        ContainerInfo metadata = entry.getSpineItem();
                        ItemKind.PageAlignment alignment
                                = metadata.getRenditionOptions().alignment;
                        {
                            ItemKind.PageOrientation orientation = metadata.getRenditionOptions().orientation;
                            // An AUTO orientation follows the book's binding, and any other
                            // orientation is checked directly. In both cases, NONE or PORTRAIT
                            // forces the page to be centered.
                            if (((orientation == ItemKind.PageOrientation.AUTO)
                                    ? ((ItemKind.PageOrientation.NONE == binding) || (ItemKind.PageOrientation.PORTRAIT == binding))
                                    : ((orientation == ItemKind.PageOrientation.NONE) || (orientation == ItemKind.PageOrientation.PORTRAIT)))) {
                                alignment = ItemKind.PageAlignment.CENTER;
                            }
                        }
                        switch (alignment.ordinal()) {
                        // This case pairs consecutive entries. A third entry flushes the pair and
                        // starts a new one.
                        case 0: {
                            // In right-to-left, the first entry fills back and the second fills
                            // front. The next entry flushes the pair and waits in back.
                            if (isRightToLeft()) {
                                if (null != front) {
                                    position = addPages(pages, front, back, position);
                                    front = null;
                                    back = entry;
                                } else if (null == back) {
                                    back = entry;
                                } else {
                                    front = entry;
                                }
                            } else {
                                // In left-to-right, the first entry fills front and the second
                                // fills back. The next entry flushes the pair and waits in front.
                                if (null != back) {
                                    position = addPages(pages, front, back, position);
                                    back = null;
                                    front = entry;
                                } else if (null != front) {
                                    back = entry;
                                } else {
                                    front = entry;
                                }
                            }
                            break;
                        }
                        case 1: {
                            if (isRightToLeft()) {
                                // In right-to-left this entry is flushed with any pending back.
                                // Otherwise the pending pair is flushed and this entry waits in
                                // front.
                                position = addPages(pages, entry, back, position);
                                back = null;
                            } else {
                                position = addPages(pages, front, back, position);
                                back = null;
                                front = entry;
                            }
                            break;
                        }
                        case 2: {
                            if (isRightToLeft()) {
                                // In right-to-left the pending pair is flushed and this entry
                                // waits in back. Otherwise this entry is paired with the pending
                                // front.
                                position = addPages(pages, front, back, position);
                                front = null;
                                back = entry;
                            } else {
                                position = addPages(pages, front, entry, position);
                                front = null;
                            }
                            break;
                        }
                        case 3: {
                            // A centered page is laid out on its own.
                            int start = addPages(pages, front, back, position);

                            // Ordinals 2, 3 and 4 of the rendition edge mode map to HORIZONTAL,
                            // VERTICAL and BOTH. Any other ordinal maps to NONE.
                            EdgeMode edgeMode;
                            switch (metadata.getRenditionOptions().edgeMode.ordinal()) {
                            case 2:
                                edgeMode = EdgeMode.HORIZONTAL;
                                break;
                            case 3:
                                edgeMode = EdgeMode.VERTICAL;
                                break;
                            case 4:
                                edgeMode = EdgeMode.BOTH;
                                break;
                            default:
                                edgeMode = EdgeMode.NONE;
                                break;
                            }
                            EdgeSides edgeSides;
                            switch (metadata.getRenditionOptions().edgeSides.ordinal()) {
                            case 2:
                                edgeSides = EdgeSides.LANDSCAPE;
                                break;
                            case 3:
                                edgeSides = EdgeSides.PORTRAIT;
                                break;
                            default:
                                edgeSides = EdgeSides.BOTH;
                                break;
                            }

                            pages.add(new PageSpec(entry, PageAlignment.CENTER, start, edgeMode, edgeSides));
                            // The centered page takes the position returned by the flush, and the
                            // next page starts one after it. For example, if start is 4, the next
                            // position is 5.
                            position = 1 + start;
                            front = null;
                            back = null;
                            break;
                        }
                        default:
                            break;
                        }
                    }
                    }
                    // Flushes whatever pair is still pending after the last entry.
                    addPages(pages, front, back, position);
                    // An index of -1 means no bound. The upper bound then defaults to
                    // getPageCount, which is the number of shown entries.
                    int lBound = (this.leftIndex != -1) ? this.leftIndex : 0;
                    return pages.subList(lBound, (this.rightIndex != -1) ? this.rightIndex : getPageCount());
                }
            }

            // Fails with a PdfLoadException for an unknown key, a missing payload, or a payload
            // with no pages.
            @NonNull
            @Override
            public final Size2 getImageSize(@NonNull String key) throws PdfLoadException {
                SpineEntry entry = entriesByKey.get(key);
                if (null == entry) throw new PdfLoadException(1010, key, null);
                Object contents = entry.getSpineItem().getRootFile().getPayload();
                if (null == contents) throw new PdfLoadException(1010, key, null);
                List<JsonBookContainer.PageInfo> pages = ((JsonBookContainer.FileLinks)contents).pageLinks.pages;
                if (pages.isEmpty()) throw new PdfLoadException(1010, key, null);

                // Only the first page's rectangle is used. A rect with left 10, top 20, right 610
                // and bottom 820 gives a size of 600×800.
                Rect2 period = pages.get(0).rect;
                return new Size2(period.right - period.left, period.bottom - period.top);
            }
        };
    }
}
