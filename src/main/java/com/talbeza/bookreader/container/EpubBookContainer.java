/*
 * Connects a subclass's openContent to the EPUB machinery and builds an EpubBookImpl from it on
 * first use. Two anonymous adapters forward stream requests. mInternalContainer calls openContent
 * directly. mLoader goes through mEpubStreamOpener, which is constructed with this container.
 * mInternalContainer holds the parsed root-file list, the preferred root path and the non-linear
 * mode. The index taken from it and mNonLinearSpineItemMode reach onCreateBook through
 * BookOptions. Setters that change either input call clearBook, so the next getBook rebuilds with
 * the new values.
 */
package com.talbeza.bookreader.container;

import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.pdf.layout.PageBuilder;
import cache.KeyValueStore;
import epub.BookOptions;
import epub.EpubBook;
import epub.resource.PdfPageRenderer;
import error.ResourceException;
import androidx.room.util.StringUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public abstract class EpubBookContainer extends BookHolder implements PublicationHolder, ContentOpener {
    private OpfCustomizer mOpfCustomizer;
    private final EpubContainer mInternalContainer = new EpubContainer() {
        @Override @NonNull
        public final InputStream openContent(@NonNull String filename) throws IOException {
            return EpubBookContainer.this.openContent(filename);
        }
        @Override
        public final void close() {
            // Do nothing
        }
        @Override
        public final long computeSize() {
            throw new UnsupportedOperationException();
        }
    };
    /**
     * Renderer handed to every book that onCreateBook builds; its streams go through
     * mEpubStreamOpener rather than straight to openContent.
     */
    private final PdfPageRenderer mLoader = new PdfPageRenderer() {
        @Override @NonNull
        public final InputStream openStream(@NonNull String filename) throws IOException {
            return EpubBookContainer.this.mEpubStreamOpener.openContent(filename);
        }
        @Override
        public final void close() {
            // Do nothing
        }
    };
    private final OpfAwareContentOpener mEpubStreamOpener = new OpfAwareContentOpener(this);
    /**
     * Starts as showing non-linear items as normal pages; setNonLinearSpineItemMode overwrites it
     * and onCreateBook reads it.
     */
    private EpubBook.SpineItemMode mNonLinearSpineItemMode = EpubBook.SpineItemMode.SHOWN_AS_NORMAL_PAGES;

    /**
     * Any cache already on the loader is emptied before it is replaced with a fresh store sized by
     * DEFAULT_BASE_IMAGE_CACHE_SIZE (20480), so no entries carry over into this container.
     */
    public EpubBookContainer() {
        LruCache oldCache = mLoader.cache;
        if (oldCache != null) {
            oldCache.evictAll();
        }
        mLoader.cache = new KeyValueStore<>(DEFAULT_BASE_IMAGE_CACHE_SIZE);
    }
    /**
     * Releases only cached data held by mLoader. The document-info and key caches are emptied
     * unconditionally, and the image cache only when one is set; no stream is closed here.
     */
    @Override
    public void close() throws IOException {
        PdfPageRenderer loader = mLoader;
        loader.documentInfoCache.evictAll();
        loader.keyCache.evictAll();
        LruCache cache = loader.cache;
        if (cache != null) {
            cache.evictAll();
        }
    }
    /**
     * Forces the container to be parsed, then collects root-file ids in list order. A root file
     * without an id is skipped, so the result is empty when none has one.
     */
    public @NonNull String[] getIdList() {
        EpubContainer internalContainer = mInternalContainer;
        internalContainer.parseContainer();
        ArrayList<String> list = new ArrayList<>();
        for (EpubContainer.RootFile rendition : (ArrayList<EpubContainer.RootFile>) internalContainer.rootFiles) {
            String id = rendition.id;
            if (id != null) {
                list.add(id);
            }
        }
        return list.toArray(new String[0]);
    }
    public @NonNull NonLinearSpineMode getNonLinearSpineItemMode() {
        return mInternalContainer.nonLinearMode;
    }
    public @Nullable OpfCustomizer getOpfCustomizer() {
        return null;
    }
    public @Nullable String getPreviewId() {
        return mInternalContainer.preferredRootPath;
    }
    @Override
    public @Nullable Publication2 getPublication() {
        return getDefaultPublication();
    }
    /**
     * Opens one publication per root file. A root file whose openPublication throws IOException is
     * dropped, so the array can be shorter than rootFiles.
     */
    public @NonNull Publication2[] getPublications() {
        EpubContainer internalContainer = mInternalContainer;
        internalContainer.parseContainer();
        ArrayList<Publication2> list = new ArrayList<>(internalContainer.rootFiles.size());
        for (EpubContainer.RootFile rendition : (ArrayList<EpubContainer.RootFile>) internalContainer.rootFiles) {
            try {
                list.add(rendition.openPublication());
            } catch (IOException ignored) {
            }
        }
        return list.toArray(new Publication2[0]);
    }
    public int getRootFileIndex() {
        return mInternalContainer.getPreferredIndex();
    }
    /**
     * Reached through getBook on first use after a clear. A negative preferred index means no
     * usable rendition and is reported as ResourceException code 3001. Otherwise the index and the
     * current spine mode are packed into BookOptions for a new EpubBookImpl reading through
     * mLoader.
     */
    @Override
    public @NonNull
    PageBuilder onCreateBook() throws ResourceException {
        int renditionIndex = getRootFileIndex();
        if (renditionIndex < 0) {
            throw new ResourceException(3001, null);
        }
        if (renditionIndex < 0) {
            throw new IllegalArgumentException("rendition index: " + renditionIndex);
        }
        EpubBook.SpineItemMode mode = mNonLinearSpineItemMode;
        if (mode == null) {
            throw new IllegalArgumentException("mode is null");
        }
        BookOptions options = new BookOptions();
        options.renditionIndex = renditionIndex;
        options.spineItemMode = mode;
        return new EpubBookImpl(mLoader, options);
    }
    /**
     * The enum's first constant (ordinal 0) hides non-linear spine items, and every other constant
     * shows them as normal pages. The mode is also stored on mInternalContainer so
     * getNonLinearSpineItemMode reports it. The cached book is dropped so it is rebuilt with the
     * new mode.
     */
    public void setNonLinearSpineItemMode(@NonNull NonLinearSpineMode mode) {
        if (mode.ordinal() != 0) {
            mNonLinearSpineItemMode = EpubBook.SpineItemMode.SHOWN_AS_NORMAL_PAGES;
        } else {
            mNonLinearSpineItemMode = EpubBook.SpineItemMode.HIDDEN;
        }
        mInternalContainer.nonLinearMode = mode;
        clearBook();
    }
    public void setOpfCustomizer(@Nullable OpfCustomizer custom) {
        mEpubStreamOpener.getClass();
    }
    /**
     * The cached book is dropped so the next getBook reads the rendition index again after this
     * change.
     */
    public void setPreviewId(@Nullable String id) {
        mInternalContainer.preferredRootPath = id;
        clearBook();
    }
    public @Nullable Publication2 getDefaultPublication() {
        return mInternalContainer.getPublication();
    }
    public @Nullable Publication2 getPublication(@NonNull String id) {
        return mInternalContainer.getPublicationById(id);
    }
}
