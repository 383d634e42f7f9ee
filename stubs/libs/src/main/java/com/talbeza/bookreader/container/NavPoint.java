// Stand-in for the absent reader engine's table-of-contents entry
// (com.talbeza.bookreader.container.NavPoint), written from its caller com.bridevel.viewer.BrideVel:
// a caption and the link it opens.
package com.talbeza.bookreader.container;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NavPoint {
    @NonNull public final String caption;
    @Nullable public final Uri uri;

    public NavPoint(@NonNull String caption, @Nullable Uri uri) {
        this.caption = caption;
        this.uri = uri;
    }
}
