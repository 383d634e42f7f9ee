/*
 * Shows a book stored as a zip archive in a paged viewer. newInstance packs the BookItem into the
 * arguments, and onCreate reads it back and installs a FreeTimeViewerDataStore. onStart then shows
 * a blocking alert when external storage cannot be read; otherwise it builds a ZbookDataSource
 * over the archive's page entries and hands it to initViewPager. Controls are revealed whenever
 * paging lands on the last page.
 */
package com.lorvibex.fragments.viewer;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;

import androidx.annotation.NonNull;

import com.lorvibex.item.BookItem;
import com.lorvibex.models.viewer.FreeTimeViewerDataStore;
import com.lorvibex.utils.Utility;
import com.lorvibex.viewer.MBViewPagerFragment;
import com.lorvibex.viewer.MBViewerDataSource;
import com.lorvibex.viewer.ZbookDataSource;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class FreetimeViewerFragment extends MBViewPagerFragment {

    public static final String TAG = "FreetimeViewerFragment";
    public static final String ARG_BOOK_ITEM = "BookItem";

    /**
     * Read from the arguments in onCreate; newViewerDataSource uses its key and id to locate the
     * archive, so it must be set before onStart.
     */
    protected BookItem mBookItem;


    public static FreetimeViewerFragment newInstance(BookItem bookItem) {
        FreetimeViewerFragment fragment = new FreetimeViewerFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_BOOK_ITEM, bookItem);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns file entry names in archive order, skipping directories and dot-named files, so
     * "img/.hidden" is dropped and "img/001.jpg" kept. On IOException or a malformed entry name it
     * returns whatever was gathered, possibly nothing.
     */
    public List<String> getEntryList(File file) {
        final List<String> entries = new ArrayList<>();
        try (final ZipFile zipFile = new ZipFile(file)) {
            final Enumeration<? extends ZipEntry> enumeration = zipFile.entries();
            for (; enumeration.hasMoreElements(); ) {
                final ZipEntry zipEntry = enumeration.nextElement();
                if(zipEntry.isDirectory()) {
                    continue;
                }
                // Wrapping the entry name in a File only extracts its last path segment, so the
                // dot test sees the file name alone: ".meta/001.jpg" is kept while "img/.thumb" is
                // dropped.
                final File file2 = new File(zipEntry.getName());
                final String filename = file2.getName();
                if (filename.startsWith(".")) {
                } else {
                    entries.add(zipEntry.getName());
                }
            }
            zipFile.close();
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        return entries;
    }

    @Override
    public boolean isLastPage(int position) {
        // With 10 pages the last index is 9, so positions 9 and above count as last; with 0 pages
        // the bound is -1 and every position counts.
        return position >= (getViewerDataSource().totalCount()) - 1;
    }

    @NonNull
    public MBViewerDataSource newViewerDataSource() {
        // The same File is both handed to the data source and scanned by getEntryList, so the
        // entry list passed along is in archive order.
        String path = Utility.getFilePath(getActivity(), mBookItem.key, mBookItem.id, 1);
        File f = new File(path);
        return new ZbookDataSource(f, getEntryList(f));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mBookItem = (BookItem) getArguments().getSerializable(ARG_BOOK_ITEM);
        }
        setViewerDataStore(new FreeTimeViewerDataStore(requireContext(), mBookItem));
    }

    @Override
    public void onPageChanged(int oldPage, int newPage) {
        super.onPageChanged(oldPage, newPage);
        if (isLastPage(newPage)) {
            showControls();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        String state = Environment.getExternalStorageState();
        // Both mounted states allow reading, so only other states stop the viewer; the alert
        // cannot be cancelled, leaving OK (which finishes the activity) as the only exit, and the
        // pager is never initialised.
        if (!Environment.MEDIA_MOUNTED.equals(state) && !Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("SDカード読み込みエラー");
            builder.setMessage("ファイルが読み込めませんでした。SDカードをご確認下さい。");
            builder.setIcon(android.R.drawable.ic_dialog_alert);
            builder.setPositiveButton("OK",
                    (dialog, which) -> getActivity().finish());
            builder.setCancelable(false);
            builder.create().show();
        } else {
            // Runs on every start, so each return to the fragment builds a new data source and
            // re-scans the archive.
            initViewPager(newViewerDataSource());
        }
    }
}
