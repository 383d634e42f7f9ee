package com.talbeza.bookreader.container;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Publication with its spine, resources and reading direction.
 */
public interface Publication2 extends Publication {
    /**
     * PublicationContainer treats a null result as an UNDEFINED binding.
     */
    BookContainer getPageProgression();

    @Nullable CoverInfo getNavigation();

    @NonNull UriResourceSource[] getUriResources();
    @NonNull SpineItem[] getResources();
    @NonNull ContainerInfo[] getSpine();

    /**
     * A null value is never treated as right-to-left.
     */
    @Nullable PageList getReadingDirection();
}
