/*
 * Reads and writes the opened_store_books and opened_store_book_titles tables through one
 * RoomDatabase. Inserts go through two adapters built once in the constructor, deletes go through
 * statements compiled per call with one placeholder per list element, and every write runs inside
 * its own transaction. One-shot reads borrow a pooled RoomSQLiteQuery, copy the cursor into
 * entities, and release both in finally. The Flowable read keeps its pooled statement for as long
 * as its callable lives, and re-runs it whenever opened_store_books changes. Every date column
 * passes through DateConverter in both directions.
 */
package com.lorvibex.data.db.room.store.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.rx3.RxConvertKt;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.lorvibex.data.db.room.DateConverter;
import com.lorvibex.data.db.room.store.entity.BrowsedStoreBookEntity;
import com.lorvibex.data.db.room.store.entity.BrowsedStoreBookTitleEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Flowable;

public final class BrowsedStoreBookDao_Impl implements BrowsedStoreBookDao {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<BrowsedStoreBookTitleEntity> insertionAdapterOfBrowsedStoreBookTitleEntity;
    private final EntityInsertionAdapter<BrowsedStoreBookEntity> insertionAdapterOfBrowsedStoreBookEntity;

    public BrowsedStoreBookDao_Impl(@NonNull RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertionAdapterOfBrowsedStoreBookTitleEntity = new EntityInsertionAdapter<BrowsedStoreBookTitleEntity>(roomDatabase) {
            @Override
            @NonNull
            public String createQuery() {
                // OR IGNORE skips a title whose bookTitleId already exists without raising an
                // error, so the stored titleName is not updated: inserting (7, "B") over an
                // existing (7, "A") leaves "A".
                return "INSERT OR IGNORE INTO `opened_store_book_titles` (`bookTitleId`,`titleName`) VALUES (?,?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull BrowsedStoreBookTitleEntity browsedStoreBookTitleEntity) {
                // Placeholders are 1-based and follow the column order of the query: 1 is
                // bookTitleId and 2 is titleName.
                supportSQLiteStatement.bindLong(1, (long) browsedStoreBookTitleEntity.getBookTitleId());
                supportSQLiteStatement.bindString(2, browsedStoreBookTitleEntity.getTitleName());
            }
        };
        this.insertionAdapterOfBrowsedStoreBookEntity = new EntityInsertionAdapter<BrowsedStoreBookEntity>(roomDatabase) {
            @Override
            @NonNull
            public String createQuery() {
                // OR REPLACE overwrites a row with the same contentId, so storing the same book
                // again replaces all of its fields, including browsedAt, instead of adding a
                // second row.
                return "INSERT OR REPLACE INTO `opened_store_books` (`contentId`,`bookTitleId`,`fullName`,`volume`,`permitStart`,`permitEnd`,`imageUrl`,`browsedAt`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull BrowsedStoreBookEntity browsedStoreBookEntity) {
                supportSQLiteStatement.bindString(1, browsedStoreBookEntity.getContentId());
                supportSQLiteStatement.bindLong(2, (long) browsedStoreBookEntity.getBookTitleId());
                supportSQLiteStatement.bindString(3, browsedStoreBookEntity.getFullName());
                supportSQLiteStatement.bindLong(4, (long) browsedStoreBookEntity.getVolume());
                // Each Date becomes a Long through DateConverter; a null result binds SQL NULL,
                // although the 2→3 schema declares these columns NOT NULL.
                Long timestamp = DateConverter.INSTANCE.toTimestamp(browsedStoreBookEntity.getPermitStart());
                if (timestamp == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindLong(5, timestamp.longValue());
                }
                Long timestamp2 = DateConverter.INSTANCE.toTimestamp(browsedStoreBookEntity.getPermitEnd());
                if (timestamp2 == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindLong(6, timestamp2.longValue());
                }
                supportSQLiteStatement.bindString(7, browsedStoreBookEntity.getImageUrl());
                Long timestamp3 = DateConverter.INSTANCE.toTimestamp(browsedStoreBookEntity.getBrowsedAt());
                if (timestamp3 == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindLong(8, timestamp3.longValue());
                }
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public int countBrowsedStoreBooks() {
        int i;
        String str = "SELECT COUNT(*) FROM opened_store_books";
        TreeMap<Integer, RoomSQLiteQuery> treeMap = RoomSQLiteQuery.queryPool;
        // Takes a pooled query with zero bind arguments; it must go back to the pool through
        // release in finally, after the cursor is closed.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(str, 0);
        // Room rejects this blocking query when the current thread is inside a suspending
        // transaction.
        this.db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.db, statement, false, null);
        try {
            // COUNT always yields exactly one row; the 0 fallback only covers an empty cursor.
            if (query.moveToFirst()) {
                i = query.getInt(0);
            } else {
                i = 0;
            }
        } finally {
            query.close();
            statement.release();
        }
        return i;
    }

    @Override
    public void deleteBrowsedStoreBookTitles(List<Integer> list) {
        this.db.assertNotSuspendingTransaction();
        StringBuilder sb = new StringBuilder();
        // When foreign keys are enforced, the ON DELETE CASCADE from the 2→3 schema also removes
        // every opened_store_books row that belongs to these titles.
        sb.append("DELETE FROM opened_store_book_titles WHERE bookTitleId IN (");
        // Adds one ? per id: [5, 9] gives IN (?,?) with 5 bound at index 1 and 9 at index 2, while
        // an empty list gives IN (), which SQLite treats as matching nothing.
        StringUtil.appendPlaceholders(sb, list.size());
        sb.append(")");
        SupportSQLiteStatement compileStatement = this.db.compileStatement(sb.toString());
        int i = 1;
        for (Integer intValue : list) {
            // A null element throws NullPointerException on intValue before anything is deleted.
            compileStatement.bindLong(i, (long) intValue.intValue());
            i++;
        }
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the delete back.
        this.db.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void deleteBrowsedStoreBooks(List<String> list) {
        this.db.assertNotSuspendingTransaction();
        StringBuilder sb = new StringBuilder();
        // Uses the same placeholder scheme as the title delete, keyed by contentId strings;
        // deleting books leaves their title rows in place.
        sb.append("DELETE FROM opened_store_books WHERE contentId IN (");
        StringUtil.appendPlaceholders(sb, list.size());
        sb.append(")");
        SupportSQLiteStatement compileStatement = this.db.compileStatement(sb.toString());
        int i = 1;
        for (String bindString : list) {
            compileStatement.bindString(i, bindString);
            i++;
        }
        this.db.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void deleteOldBrowsedStoreBooksIfOverLimit(int i) {
        // The interface's default implementation runs with this DAO as its receiver inside one
        // transaction, so any write methods of this DAO that it calls nest inside it and commit or
        // roll back together.
        this.db.beginTransaction();
        try {
            BrowsedStoreBookDao.DefaultImpls.deleteOldBrowsedStoreBooksIfOverLimit(this, i);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public Flowable<List<BrowsedStoreBookEntity>> findBrowsedStoreBooksAsFlowable() {
        // Newest browsedAt first.
        String str = "SELECT * FROM opened_store_books ORDER BY browsedAt DESC";
        TreeMap<Integer, RoomSQLiteQuery> treeMap = RoomSQLiteQuery.queryPool;
        // Every re-run of call() shares this pooled statement, so it is released only in finalize,
        // when the callable is garbage-collected, and not after each query.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(str, 0);
        // createFlow watches the opened_store_books table and re-runs call() after each change,
        // emitting a fresh list; asFlowable exposes that flow as an RxJava Flowable with no extra
        // coroutine context.
        return RxConvertKt.asFlowable(CoroutinesRoom.createFlow(this.db, false, new String[]{"opened_store_books"}, new Callable<List<BrowsedStoreBookEntity>>() {
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            @NonNull
            public List<BrowsedStoreBookEntity> call() throws Exception {
                Cursor query = DBUtil.query(BrowsedStoreBookDao_Impl.this.db, statement, false, null);
                try {
                    // Columns are looked up by name, so SELECT * order does not matter; a missing
                    // column throws IllegalArgumentException.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "contentId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "bookTitleId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "fullName");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "volume");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "permitStart");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "permitEnd");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "imageUrl");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "browsedAt");
                    // The capacity comes from getCount, and because the cursor starts before the
                    // first row, moveToNext visits each row exactly once.
                    ArrayList<BrowsedStoreBookEntity> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        String contentId = query.getString(columnIndexOrThrow);
                        int bookTitleId = query.getInt(columnIndexOrThrow2);
                        String fullName = query.getString(columnIndexOrThrow3);
                        int volume = query.getInt(columnIndexOrThrow4);
                        // A NULL column, or a null returned by DateConverter.toDate, throws
                        // IllegalStateException out of call() instead of producing an entity with
                        // a missing date.
                        Date permitStart = DateConverter.INSTANCE.toDate(query.isNull(columnIndexOrThrow5) ? null : Long.valueOf(query.getLong(columnIndexOrThrow5)));
                        if (permitStart == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        Date permitEnd = DateConverter.INSTANCE.toDate(query.isNull(columnIndexOrThrow6) ? null : Long.valueOf(query.getLong(columnIndexOrThrow6)));
                        if (permitEnd == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        String imageUrl = query.getString(columnIndexOrThrow7);
                        Date browsedAt = DateConverter.INSTANCE.toDate(query.isNull(columnIndexOrThrow8) ? null : Long.valueOf(query.getLong(columnIndexOrThrow8)));
                        if (browsedAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        arrayList.add(new BrowsedStoreBookEntity(contentId, bookTitleId, fullName, volume, permitStart, permitEnd, imageUrl, browsedAt));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here, since the statement outlives this call.
                    query.close();
                }
            }
        }), EmptyCoroutineContext.INSTANCE);
    }

    @Override
    public List<BrowsedStoreBookEntity> findOldBrowsedStoreBooks(int i) {
        // Returns the oldest rows first, capped at i rows: with five stored books and i = 3, the
        // three smallest browsedAt values come back. An i of 0 gives an empty list, and a negative
        // i removes the cap in SQLite.
        String str = "SELECT * FROM opened_store_books ORDER BY browsedAt ASC LIMIT ?";
        TreeMap<Integer, RoomSQLiteQuery> treeMap = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(str, 1);
        statement.bindLong(1, (long) i);
        this.db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.db, statement, false, null);
        ArrayList<BrowsedStoreBookEntity> arrayList;
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "contentId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "bookTitleId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "fullName");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "volume");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "permitStart");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "permitEnd");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "imageUrl");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "browsedAt");
            arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                String contentId = query.getString(columnIndexOrThrow);
                int bookTitleId = query.getInt(columnIndexOrThrow2);
                String fullName = query.getString(columnIndexOrThrow3);
                int volume = query.getInt(columnIndexOrThrow4);
                // Same non-null date rule as the Flowable mapping: a NULL or unconvertible value
                // throws before the list is returned.
                Date permitStart = DateConverter.INSTANCE.toDate(query.isNull(columnIndexOrThrow5) ? null : Long.valueOf(query.getLong(columnIndexOrThrow5)));
                if (permitStart == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                Date permitEnd = DateConverter.INSTANCE.toDate(query.isNull(columnIndexOrThrow6) ? null : Long.valueOf(query.getLong(columnIndexOrThrow6)));
                if (permitEnd == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                String imageUrl = query.getString(columnIndexOrThrow7);
                Date browsedAt = DateConverter.INSTANCE.toDate(query.isNull(columnIndexOrThrow8) ? null : Long.valueOf(query.getLong(columnIndexOrThrow8)));
                if (browsedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                arrayList.add(new BrowsedStoreBookEntity(contentId, bookTitleId, fullName, volume, permitStart, permitEnd, imageUrl, browsedAt));
            }
        } finally {
            // The cursor and the pooled statement are both freed even if mapping throws partway
            // through the rows.
            query.close();
            statement.release();
        }
        return arrayList;
    }

    @Override
    public void insertBrowsedBook(List<BrowsedStoreBookEntity> list) {
        // The whole list goes in one transaction, so a failure on any element rolls back all of
        // them; existing contentIds are replaced under the adapter's OR REPLACE.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertionAdapterOfBrowsedStoreBookEntity.insert(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void insertBrowsedStoreBookTitle(List<BrowsedStoreBookTitleEntity> list) {
        // Titles are inserted in one transaction; bookTitleIds that are already present are
        // skipped by OR IGNORE and do not fail the batch.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertionAdapterOfBrowsedStoreBookTitleEntity.insert(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public int countBrowsedStoreBooks(int i) {
        int i2;
        // Counts only the books of one title: bookTitleId 7 with three stored books returns 3, and
        // a title with no books still yields a row holding 0.
        String str = "SELECT COUNT (*) FROM opened_store_books WHERE bookTitleId = ?";
        TreeMap<Integer, RoomSQLiteQuery> treeMap = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(str, 1);
        statement.bindLong(1, (long) i);
        this.db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.db, statement, false, null);
        try {
            if (query.moveToFirst()) {
                i2 = query.getInt(0);
            } else {
                i2 = 0;
            }
        } finally {
            query.close();
            statement.release();
        }
        return i2;
    }
}
