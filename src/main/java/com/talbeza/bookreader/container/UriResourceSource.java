/*
 * Declares a labeled source that may carry a Uri.
 */
package com.talbeza.bookreader.container;

import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * Optional resource reference holder.
 */
public interface UriResourceSource extends Labeled {
    /**
     * May return null when the source has no reference.
     */
    @Nullable Uri getUri();
}
