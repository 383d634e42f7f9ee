// Stand-in for the absent reader engine's directory container
// (com.talbeza.bookreader.container.LocalContainer), written from its callers
// (app.viewer.MangaFileContainer, com.lorvibex.bridevel.CustomProgressiveDownloadContainer): a book
// whose files lie under one directory. It has no publication (BrideVel reads it as a
// PublicationHolder), and makes no book, as there is no renderer.
package com.talbeza.bookreader.container;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.pdf.layout.PageBuilder;

import error.ResourceException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LocalContainer extends BookHolder implements PublicationHolder {
    @NonNull private final File root;

    public LocalContainer(@NonNull File root) {
        this.root = root;
    }

    /** Opens the file at path under the container's directory. */
    @NonNull
    public InputStream openContent(@NonNull String path) throws IOException {
        return new FileInputStream(new File(root, path));
    }

    @Nullable
    @Override
    public Publication2 getPublication() {
        return null;
    }

    @NonNull
    @Override
    public PageBuilder onCreateBook() throws ResourceException {
        throw new ResourceException(1010, null);
    }

    @Override
    public void close() {
    }
}
