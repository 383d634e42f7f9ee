/*
 * Single-method contract that turns a path inside a container into a readable stream.
 */
package com.talbeza.bookreader.container;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

public interface ContentOpener {
    @NonNull InputStream openContent(@NonNull String path) throws IOException;
}
