package com.lorvibex.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lorvibex.LorviBexApplication;
import com.lorvibex.domain.repository.LegacyPurchasedStoreBooksRepository;
import com.lorvibex.domain.repository.UserLocalDataRepository;

import java.util.ArrayList;

/**
 * The legacy SQLite file "FileManager.db": "filelist" holds the legacy free books (one row per id
 * and key, with read, purchased and downloaded flags stored as 1 or 0), "t_bookmark" the viewer
 * bookmarks. Callers open and close the database themselves.
 */
public class DBHelper extends SQLiteOpenHelper implements UserLocalDataRepository, LegacyPurchasedStoreBooksRepository {
    private static final String DATABASE_NAME = "FileManager.db";
    private static final int DATABASE_VERSION = 1;

    public final Context context;

    /**
     * Uses the application context, for callers that hold none.
     */
    public DBHelper() {
        this(LorviBexApplication.getAppSelf());
    }

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    public static final class TABLE {
        public static final class FILELIST {
            public static final String NAME = "filelist";
        }

        public static final class T_BOOKMARK {
            public static final String NAME = "t_bookmark";

            public static final class COLUMN {
                public static final String ID = "_id";
                public static final String MDDC_ID = "mddc_id";
                public static final String PAGE_INDEX = "page_index";
                public static final String PAGE_ID = "page_id";
                public static final String LAST = "last";
                public static final String CREATED_AT = "created_at";
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE.FILELIST.NAME + " (id INTEGER NOT NULL, key TEXT NOT NULL, "
                + "title TEXT, short_title TEXT, volume INTEGER, date TEXT, expiration_date TEXT, coin_count INTEGER, "
                + "is_read INTEGER NOT NULL DEFAULT 0, is_purchased INTEGER NOT NULL DEFAULT 0, "
                + "is_downloaded INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(id, key))");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE.T_BOOKMARK.NAME + " ("
                + TABLE.T_BOOKMARK.COLUMN.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + TABLE.T_BOOKMARK.COLUMN.MDDC_ID + " TEXT, "
                + TABLE.T_BOOKMARK.COLUMN.PAGE_INDEX + " INTEGER, "
                + TABLE.T_BOOKMARK.COLUMN.PAGE_ID + " TEXT, "
                + TABLE.T_BOOKMARK.COLUMN.LAST + " TEXT, "
                + TABLE.T_BOOKMARK.COLUMN.CREATED_AT + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    public SQLiteDatabase openDatabase() {
        return getWritableDatabase();
    }

    /**
     * Empties both tables; the file itself stays.
     */
    @Override
    public void deleteLocalData() {
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.delete(TABLE.FILELIST.NAME, null, null);
            db.delete(TABLE.T_BOOKMARK.NAME, null, null);
        } finally {
            db.close();
        }
    }

    /**
     * The legacy purchase list lived in the Realm file that RealmDataCleaner deletes at start-up;
     * this file keeps none, so there is nothing to hand over.
     */
    @Override
    public ArrayList<String> getPurchasedStoreBooks() {
        return new ArrayList<>();
    }

    @Override
    public void clearPurchasedStoreBooks() {
    }

    @Override
    public boolean hasPurchasedStoreBooks() {
        return false;
    }

    @Override
    public void dropLegacyPurchasedStoreBooks() {
    }
}
