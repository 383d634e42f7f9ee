// Stand-in for the absent reader engine's display settings (com.talbeza.bookreader), written from
// the callers in com.bridevel.viewer.BrideVel: only the fields the app reads and writes.
package com.talbeza.bookreader;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import reader.ScrollOrientation;

public class ReaderConfiguration {

    /** How two pages are shown side by side in landscape. */
    public enum SyntheticSpread { AUTO, SINGLE, DOUBLE }

    public SyntheticSpread landscapeSyntheticSpread = SyntheticSpread.DOUBLE;
    @Nullable public Bitmap bookmarkIcon;
    public ScrollOrientation scrollOrientation = ScrollOrientation.HORIZONTAL;
    public int scrollOffset;
}
