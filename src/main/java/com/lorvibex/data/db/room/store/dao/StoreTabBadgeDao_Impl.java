/*
 * Stores a set of content ids in the store_tab_badge_seen_new_volume table and reads them back,
 * all as suspend calls run through CoroutinesRoom.execute. The three writes (insertAll, deleteAll,
 * deleteNotIn) each open and close their own database transaction, so a failure rolls that call's
 * rows back. findAll runs outside a transaction and returns every stored id. The insertion adapter
 * and the delete-all statement are built once in the constructor and reused by every call on this
 * object.
 */
package com.lorvibex.data.db.room.store.dao;


import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvibex.data.db.room.store.entity.StoreTabBadgeSeenNewVolumeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each method hands its work to Room as a Callable and returns the suspend result, so callers
 * never touch the cursor or statement directly.
 */
public final class StoreTabBadgeDao_Impl implements StoreTabBadgeDao {
    private final RoomDatabase __db;
    /**
     * Reuses one compiled INSERT statement for all rows passed to a single insertAll call.
     */
    private final EntityInsertionAdapter<StoreTabBadgeSeenNewVolumeEntity> __insertionAdapterOfStoreTabBadgeSeenNewVolumeEntity;
    /**
     * Shared statement borrowed with acquire and handed back with release, so concurrent deleteAll
     * calls do not bind into the same compiled statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public StoreTabBadgeDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStoreTabBadgeSeenNewVolumeEntity = new EntityInsertionAdapter<StoreTabBadgeSeenNewVolumeEntity>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // OR REPLACE makes an insert that hits a uniqueness constraint replace the old row
                // instead of throwing, so saving an id twice leaves one row.
                return "INSERT OR REPLACE INTO `store_tab_badge_seen_new_volume` (`contentId`) VALUES (?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final StoreTabBadgeSeenNewVolumeEntity entity) {
                // Index 1 is the only placeholder in the INSERT, so contentId is the sole column
                // written.
                statement.bindString(1, entity.getContentId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM store_tab_badge_seen_new_volume";
                return _query;
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed because the only column is a plain string.
        return Collections.emptyList();
    }

    @Override
    public Object insertAll(final List<StoreTabBadgeSeenNewVolumeEntity> entities,
            final Continuation<? super Unit> $completion) {
        // The true flag tells Room the block writes inside a transaction, so it runs on Room's
        // transaction executor.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The whole list goes through one transaction: with three entities, either all
                    // three rows are committed or, if one insert throws, none are.
                    __insertionAdapterOfStoreTabBadgeSeenNewVolumeEntity.insert(entities);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction commits only when setTransactionSuccessful ran first; after
                    // an exception it rolls back.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The statement is borrowed before the transaction opens and is returned in the
                // outer finally, even when the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteNotIn(final List<String> contentIds, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // Builds one placeholder per id, so ["a","b","c"] becomes NOT IN (?,?,?). SQLite
                // accepts an empty list, and NOT IN () is true for every row, so an empty
                // contentIds deletes the whole table.
                StringBuilder _stringBuilder = new StringBuilder("DELETE FROM store_tab_badge_seen_new_volume WHERE contentId NOT IN (");
                final int _inputSize = contentIds.size();
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                // Compiled fresh on each call because the SQL text changes with the number of ids.
                final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
                int _argIndex = 1;
                // Binds ids in list order to placeholders 1, 2, 3 and so on, matching the
                // positions appended above.
                for (String _item : contentIds) {
                    _stmt.bindString(_argIndex, _item);
                    _argIndex++;
                }
                // Binding happens before the transaction, so only the delete itself sits inside
                // it.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object findAll(final Continuation<? super List<String>> $completion) {
        // Reads the shared query pool; the value itself is not used.
        final TreeMap<Integer, RoomSQLiteQuery> pool = RoomSQLiteQuery.queryPool;
        final String _sql = "SELECT contentId FROM store_tab_badge_seen_new_volume";
        // Zero is the argument count, since this SELECT has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The false flag runs the read outside a transaction, and the signal gives Room a handle
        // for cancelling the read.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
            @Override
            @NonNull
            public List<String> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column 0 is used directly because the SELECT returns contentId as its only
                    // column.
                    final int _cursorIndexOfContentId = 0;
                    // Sized from the row count; an empty table yields an empty list, not null.
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        _item = _cursor.getString(_cursorIndexOfContentId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the pooled query released in finally, so both are
                    // freed even when reading a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
