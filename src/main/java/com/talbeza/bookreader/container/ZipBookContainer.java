package com.talbeza.bookreader.container;

import app.playback.UriUtils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * A book container that reads its resources from a ZIP file.
 */
public class ZipBookContainer extends EpubBookContainer {
	public ZipBookContainer(@NonNull File source) throws IOException {
        super();
        this.mZipFile = new ZipFile(source);
	}

	/** Frees the resources used by this container and closes the ZIP file. */
	@Override
	public void close() throws IOException {
		super.close();
		// The subclass state is released first, then the ZIP file.
		this.mZipFile.close();
	}

	@Override
	@NonNull
	public InputStream openContent(@NonNull String resourcePath) throws IOException {
        ZipFile zip = this.mZipFile;
        // Entries are found by exact name, so the path must match the stored entry name character
        // for character.
        ZipEntry entry = zip.getEntry(resourcePath);
        // A missing entry is reported as an IOException, never as a null stream.
        if (entry == null) {
            throw new IOException(UriUtils.format(resourcePath, " is not found."));
        }
        // The caller closes the returned stream. Closing the ZipFile also closes streams still
        // open from it.
        return zip.getInputStream(entry);
	}
	
	/** The ZIP file holding the publication resources. */
    private final ZipFile mZipFile;
}
