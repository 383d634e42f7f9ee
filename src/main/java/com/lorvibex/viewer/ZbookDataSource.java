/*
 * Serves pages as image entries of one archive file, in entryList order. Each index gets either a
 * single-image fragment or a double-sided fragment built from two entries.
 */
package com.lorvibex.viewer;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.List;

public class ZbookDataSource implements MBViewerDataSource{
    private File file;
    private List<String> entryList;

    public ZbookDataSource(File file, List<String> entryList){
        super();
        this.file = file;
        this.entryList = entryList;
    }

    @Override
    public int totalCount() {
        return entryList.size();
    }

    @NonNull
    @Override
    public Fragment getFragmentAt(int index, boolean isDoubleSided) {
        // Passes the next entry, or null past the end, before the entry at index; with 5 entries,
        // index 4 gets null for the next entry.
        if(isDoubleSided){
            String left = entryList.get(index);
            String right = null;
            if(++index < totalCount()){
                right = entryList.get(index);
            }
            return DoubleSidedZbookImageViewFragment.newInstance(file, right, left);
        }else {
            return ZbookImageViewFragment.newInstance(file, entryList.get(index));
        }
    }
}
