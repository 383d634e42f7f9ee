/*
 * Reads the bookmark rows stored for one book from the t_bookmark table through DBHelper and maps
 * each row, including any last-page row, to a Bookmark object.
 */
package com.lorvibex.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

import com.lorvibex.utils.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class Book {
    public static List<Bookmark> getBookmarks(@NonNull String mddc_id) {
        DBHelper mDBHelper = new DBHelper();
        List<Bookmark> list = new ArrayList<>();
        new DBHelper.TABLE.T_BOOKMARK.COLUMN();

        StringBuilder sb = new StringBuilder();
        sb.append("SELECT");
        sb.append(" ");
        sb.append("_id");
        sb.append(", ");
        sb.append("mddc_id");
        sb.append(", ");
        sb.append("page_index");
        sb.append(", ");
        sb.append("page_id");
        sb.append(", ");
        sb.append("last");
        sb.append(" ");
        sb.append("FROM");
        sb.append(" ");
        sb.append("t_bookmark");
        sb.append(" ");
        sb.append("WHERE");
        sb.append(" ");
        // mddc_id is supplied through the selection argument below instead of being written into
        // the SQL text.
        sb.append("mddc_id").append(" = ").append("?");
        String sql = sb.toString();

        SQLiteDatabase db = mDBHelper.getDatabase();
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(mddc_id)});
        // moveToFirst returns false when no row matches, so the method then returns an empty list,
        // never null.
        if (cursor.moveToFirst()) {
            do {
                Bookmark bookmark = new Bookmark();
                bookmark._id = cursor.getInt(cursor.getColumnIndex("_id"));
                bookmark.mddc_id = cursor.getString(cursor.getColumnIndex("mddc_id"));
                bookmark.page_index = cursor.getLong(cursor.getColumnIndex("page_index"));
                bookmark.page_id = cursor.getString(cursor.getColumnIndex("page_id"));
                // last becomes true only when the column reads exactly "1"; for example "0", NULL
                // or any other text gives false.
                bookmark.last = "1".equals(cursor.getString(cursor.getColumnIndex("last")));
                list.add(bookmark);
            } while (cursor.moveToNext());
        }
        // The cursor is closed before the database, and both are closed before the list is
        // returned, so callers get plain objects with no open handles.
        cursor.close();
        db.close();
        return list;
    }
}
