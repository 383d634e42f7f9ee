package com.talbeza.bookreader.container;

import java.io.IOException;

/**
 * An opened book container that OcfContentProvider serves files from, registered under its base
 * URI by MediaPlaybackListener.
 */
public interface Container {
    void computeSize() throws IOException;
}
