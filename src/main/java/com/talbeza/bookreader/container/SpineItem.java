package com.talbeza.bookreader.container;

import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * Represents an item of the spine.
 */
public interface SpineItem extends Labeled {
	
    /**
     * Gets the URI of the content referenced by this entry.
     * @return the URI for this entry
     */
    @NonNull
    public Uri getUri();
}
