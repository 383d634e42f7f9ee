/*
 * Narrows PublicationSource so that getPublication returns a Publication2.
 */
package com.talbeza.bookreader.container;

import androidx.annotation.Nullable;

/**
 * Publication getter.
 */
public interface PublicationHolder extends PublicationSource {
    /**
     * The covariant return type lets callers use spine and resources without a cast.
     */
    @Override
    @Nullable Publication2 getPublication();
}
