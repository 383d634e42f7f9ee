// Stand-in for Fetch2 (com.tonyodev.fetch2; not served by any registry here) with only the members the app calls.
package com.tonyodev.fetch2;

import androidx.annotation.Nullable;

/** A download known to the download manager; the app reads only its tag. */
public interface Download {
    @Nullable
    String getTag();
}
