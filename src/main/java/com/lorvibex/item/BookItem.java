/*
 * Serializable book episode whose cover URL comes from key and volume, whose free-time page is
 * kept in default SharedPreferences, and whose flags reload from the filelist table.
 */
package com.lorvibex.item;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.preference.PreferenceManager;

import com.lorvibex.utils.DBHelper;

import java.io.Serializable;

public class BookItem implements Serializable {

    /**
     * Fixed so serialized instances stay readable; changing it makes older serialized forms fail
     * to deserialize.
     */
    private static final long serialVersionUID = 6609306005238546919L;

    public int id;
    public String key;
    public String title;
    public String shortTitle;
    public String bookTitle;
    public String episodeTitle;
    public String date;
    public int volume;
    public boolean isFree;
    public String expirationDate;
    public boolean isRead;
    public boolean isPurchased;
    public boolean isDownloaded;
    public boolean isUnderSuspension;
    public boolean isLastBook;
    public int totalPageNum;
    public int coin;
    public String storeUrlScheme;

    /**
     * Pads volume below 10 with one zero, so volume 3 gives 03 and 12 gives 12, then fills :key
     * and :num; key must be non-null or replace throws.
     */
    public String getImageUrl() {
        String volumeString = "";
        if (volume<10) {
            volumeString += "0";
        }
        volumeString += volume;
        return "https://assets.bookstore.example/titles/:key/cover75/book_:num.png".replace(":key", key).replace(":num", volumeString);
    }

    public int getLastPageNumberForFreeTime(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns 1 when nothing was stored for this key and volume.
        return pref.getInt(this.lastPageNumberKey(), 1);
    }

    public void storePageNumberForFreeTime(Context context, int pageNumber) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        pref.edit().putInt(lastPageNumberKey(), pageNumber).commit();
    }

    private String lastPageNumberKey() {
        // For key abc and volume 3 this yields LAST_PAGE_NUMBER_abc:3, so each volume of a title
        // keeps its own page.
        return "LAST_PAGE_NUMBER_" + key + ":" + volume;
    }

    public void reloadStatus(Context context) {
        SQLiteOpenHelper helper = new DBHelper(context);
        SQLiteDatabase db = null;
        try {
            db = helper.getReadableDatabase();
            reloadStatus(db);
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    public void reloadStatus(SQLiteDatabase db) {
        Cursor cursor = db.rawQuery("SELECT * FROM filelist where id=" + id + " and key=?", new String[]{String.valueOf(key)});
        // Each matching row overwrites the flags, so the last row wins and no row leaves them as
        // they were; only a stored 1 counts as true.
        while (cursor.moveToNext()) {
            isRead = cursor.getInt(cursor.getColumnIndex("is_read")) == 1;
            isPurchased = cursor.getInt(cursor.getColumnIndex("is_purchased")) == 1;
            isDownloaded = cursor.getInt(cursor.getColumnIndex("is_downloaded")) == 1;
        }
        cursor.close();
    }
}
