/*
 * FileFilter for directory listings that accepts exactly the files
 * RealmDataCleaner.isDefaultRealmFile accepts.
 */
package com.lorvibex.initializer;

import java.io.File;
import java.io.FileFilter;

public final class RealmFileFilter implements FileFilter {
    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        return RealmDataCleaner.isDefaultRealmFile(file);
    }
}
