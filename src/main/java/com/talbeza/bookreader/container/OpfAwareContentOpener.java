package com.talbeza.bookreader.container;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

/**
 * Delegates the opening of resource streams to the paired {@link ContentOpener} object.
 */
public final class OpfAwareContentOpener implements ContentOpener {

    /** Obtains an instance that wraps the given proxy. */
    public OpfAwareContentOpener(@NonNull ContentOpener proxy) {
        this.proxy = proxy;
    }

    public final Object proxy;

    @NonNull
    @Override
    public final InputStream openContent(@NonNull String resourcePath) throws IOException {
        // The proxy is typed Object but is always a ContentOpener, as the constructor only accepts
        // one.
        InputStream plainTextIn = ((ContentOpener) this.proxy).openContent(resourcePath);
        resourcePath.endsWith(".opf");
        return plainTextIn;
    }
}
