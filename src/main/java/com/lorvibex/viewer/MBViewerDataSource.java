/*
 * Supplies the page count and builds the fragment for each page index.
 */
package com.lorvibex.viewer;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public interface MBViewerDataSource {
    int totalCount();

    @NonNull
    Fragment getFragmentAt(int index, boolean isDoubleSided);
}
