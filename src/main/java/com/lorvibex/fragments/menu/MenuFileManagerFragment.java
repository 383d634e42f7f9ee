/*
 * Lists downloaded books from the filelist table and lets the user delete their local files.
 * onViewCreated finds the toolbar, list and empty-message views. onResume opens the database,
 * reads every row with is_downloaded = 1 into BookItem objects and installs a fresh
 * BookItemAdapter; onPause closes that database, so db is usable only between the two. The toolbar
 * item toggles isEditing, which the adapter also receives, and in edit mode a click whose row id
 * is -1 deletes the file, drops the item and marks its row as not downloaded.
 */
package com.lorvibex.fragments.menu;



import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lorvibex.R;
import com.lorvibex.fragments.BaseFragment;
import com.lorvibex.item.BookItem;
import com.lorvibex.item.BookItemAdapter;
import com.lorvibex.utils.DBHelper;
import com.lorvibex.utils.Utility;

import java.io.File;
import java.util.ArrayList;

public class MenuFileManagerFragment extends BaseFragment {
    /**
     * Replaced on every onResume; deleteItem and the edit toggle act on whichever adapter is
     * current.
     */
    private BookItemAdapter adapter;
    /**
     * Opened in onResume and closed in onPause; deleteItem writes through it, so it must run
     * between those callbacks.
     */
    private SQLiteDatabase db;
    private TextView emptyMessageView;
    private ListView fileManagerListView;
    /**
     * Starts false, so list clicks delete nothing until the toolbar item has turned edit mode on.
     */
    private boolean isEditing = false;

    private void deleteItem(final BookItem bookItem) {
        // The path is built from the item's key and id with 0 as the third argument; a missing
        // file is simply skipped.
        File file = new File(Utility.getFilePath(getActivity(), bookItem.key, bookItem.id, 0));
        if (file.exists()) {
            file.delete();
        }
        // The list changes before the database write; the row is kept, and only is_downloaded goes
        // to 0, so the next onResume query leaves it out.
        this.adapter.remove(bookItem);
        this.adapter.notifyDataSetChanged();
        ContentValues contentValues = new ContentValues();
        contentValues.put("is_downloaded", 0);
        this.db.update("filelist", contentValues, "id = ?", new String[]{String.valueOf(bookItem.id)});
        // Shows the empty message once the last item is gone.
        setEmptyMessageViewVisibility();
    }

    public static MenuFileManagerFragment newInstance() {
        return new MenuFileManagerFragment();
    }

    private void setEmptyMessageViewVisibility() {
        // GONE rather than INVISIBLE, so the hidden message takes no layout space.
        this.emptyMessageView.setVisibility(this.adapter.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_menu_file_manager, container, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        super.onPause();
        // Pairs with the open in onResume; any database call after this and before the next resume
        // would hit a closed database.
        this.db.close();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // A new helper and database are opened on every resume, matching the close in onPause.
        this.db = new DBHelper(getActivity()).openDatabase();
        ArrayList<BookItem> arrayList = new ArrayList<>();
        // Only rows marked downloaded; columns are looked up by name on each row.
        Cursor rawQuery = this.db.rawQuery("SELECT * FROM filelist where is_downloaded = 1", null);
        while (rawQuery.moveToNext()) {
            BookItem bookItem = new BookItem();
            bookItem.id = rawQuery.getInt(rawQuery.getColumnIndex("id"));
            bookItem.key = rawQuery.getString(rawQuery.getColumnIndex("key"));
            bookItem.title = rawQuery.getString(rawQuery.getColumnIndex("title"));
            bookItem.shortTitle = rawQuery.getString(rawQuery.getColumnIndex("short_title"));
            bookItem.volume = rawQuery.getInt(rawQuery.getColumnIndex("volume"));
            bookItem.date = rawQuery.getString(rawQuery.getColumnIndex("date"));
            bookItem.expirationDate = rawQuery.getString(rawQuery.getColumnIndex("expiration_date"));
            bookItem.coin = rawQuery.getInt(rawQuery.getColumnIndex("coin_count"));
            // Stays false unless is_read is exactly 1, so 0, 2 or any other value all read as
            // unread.
            boolean isRead = false;
            bookItem.isDownloaded = rawQuery.getInt(rawQuery.getColumnIndex("is_downloaded")) == 1;
            bookItem.isPurchased = rawQuery.getInt(rawQuery.getColumnIndex("is_purchased")) == 1;
            if (rawQuery.getInt(rawQuery.getColumnIndex("is_read")) == 1) {
                isRead = true;
            }
            bookItem.isRead = isRead;
            arrayList.add(bookItem);
        }
        rawQuery.close();
        // A new adapter each resume means changes made to the table elsewhere show when the user
        // returns.
        BookItemAdapter bookItemAdapter = new BookItemAdapter(getActivity(), arrayList);
        this.adapter = bookItemAdapter;
        this.fileManagerListView.setAdapter(bookItemAdapter);
        setEmptyMessageViewVisibility();
        // Set again on each resume, replacing the previous listener on the same ListView.
        this.fileManagerListView.setOnItemClickListener((parent, view, position, id) -> {
            final BookItem bookItem2 = (BookItem) parent.getAdapter().getItem(position);
            // Deletion needs edit mode and a row id of -1, the id the adapter reports for the
            // clicked position; any other click does nothing.
            if (MenuFileManagerFragment.this.isEditing && id == -1) {
                MenuFileManagerFragment.this.deleteItem(bookItem2);
            }
        });
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Toolbar toolbar = view.findViewById(R.id.toolbar);
        // The navigation button finishes the whole host activity, not just this fragment.
        toolbar.setNavigationOnClickListener(v -> onNavigationClick(this, v));
        toolbar.inflateMenu(R.menu.menu_file_manager);
        // The handler returns true, marking the click as consumed.
        toolbar.setOnMenuItemClickListener(item -> onEditMenuItemClick(this, item));
        // Looked up here and used by onResume, which the lifecycle runs after onViewCreated.
        this.fileManagerListView = view.findViewById(R.id.filemanager_listview);
        this.emptyMessageView = view.findViewById(R.id.filemanager_empty_message);
    }

    public static void onNavigationClick(MenuFileManagerFragment menuFileManagerFragment, View view) {
        menuFileManagerFragment.requireActivity().finish();
    }

    public static boolean onEditMenuItemClick(MenuFileManagerFragment menuFileManagerFragment, MenuItem menuItem) {
        // Each tap flips the mode: the icon shows finish while editing and edit otherwise, and the
        // adapter is told and redrawn with the new state.
        menuFileManagerFragment.isEditing = !menuFileManagerFragment.isEditing;
        menuItem.setIcon(menuFileManagerFragment.isEditing ? R.drawable.menu_finish : R.drawable.menu_edit);
        menuFileManagerFragment.adapter.setIsEditing(menuFileManagerFragment.isEditing);
        menuFileManagerFragment.adapter.notifyDataSetChanged();
        return true;
    }
}
