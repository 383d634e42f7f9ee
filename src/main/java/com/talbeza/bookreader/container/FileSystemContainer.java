/*
 * Serves container content from files under one root directory and refuses any path that resolves
 * outside it.
 */
package com.talbeza.bookreader.container;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileSystemContainer extends PublicationContainer {
    @NonNull
    private final File mRootDirectory;

    public FileSystemContainer(@NonNull File rootDirectory) {
        // A null directory fails here with NullPointerException instead of later in openContent.
        rootDirectory.getClass();
        mRootDirectory = rootDirectory;
    }

    @NonNull
    public File getRootDirectory() {
        return mRootDirectory;
    }

    @NonNull
    @Override
    public InputStream openContent(@NonNull String fullFileName) throws IOException {
        File file = new File(mRootDirectory, fullFileName);
        if (!isInsideRoot(file)) {
            throw new IOException("Content path outside root directory: " + fullFileName);
        }
        return new FileInputStream(file);
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved first. The root
     * itself counts as inside. Appending the separator stops a sibling such as /books2 from
     * matching the root /books.
     */
    private boolean isInsideRoot(File file) throws IOException {
        String base = new File(mRootDirectory, "").getCanonicalPath();
        String target = file.getCanonicalPath();
        if (target.equals(base)) {
            return true;
        }
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.startsWith(prefix);
    }
}
