/*
 * Records (key, volume) rows in the trial_reading_purchase_history table and lists the volumes
 * saved for one key. insert writes a single entity inside its own transaction through
 * CoroutinesRoom.execute. getVolumeList binds the key on the calling thread, then runs the pooled
 * query off the transaction and returns the volumes as a list of ints. Both calls are suspend
 * functions, and the insertion adapter built in the constructor is reused for every insert.
 */
package com.lorvibex.data.db.room.trialreading.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvibex.data.db.room.trialreading.entity.TrialReadingPurchaseHistoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TrialReadingPurchaseHistoryDao_Impl implements TrialReadingPurchaseHistoryDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<TrialReadingPurchaseHistoryEntity> __insertionAdapterOfTrialReadingPurchaseHistoryEntity;

    public TrialReadingPurchaseHistoryDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTrialReadingPurchaseHistoryEntity = new EntityInsertionAdapter<TrialReadingPurchaseHistoryEntity>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // OR REPLACE swaps out any row that conflicts on a uniqueness constraint, so
                // inserting the same entry again does not throw.
                return "INSERT OR REPLACE INTO `trial_reading_purchase_history` (`key`,`volume`) VALUES (?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final TrialReadingPurchaseHistoryEntity entity) {
                // Bind positions follow the column list: key goes to placeholder 1 and volume to
                // placeholder 2.
                statement.bindString(1, entity.getKey());
                statement.bindLong(2, entity.getVolume());
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insert(final TrialReadingPurchaseHistoryEntity history,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // If the insert throws, setTransactionSuccessful is skipped and the finally
                    // block rolls the row back.
                    __insertionAdapterOfTrialReadingPurchaseHistoryEntity.insert(history);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object getVolumeList(final String key, final Continuation<? super List<Integer>> $completion) {
        // Reads the shared query pool; the value itself is not used.
        final TreeMap<Integer, RoomSQLiteQuery> pool = RoomSQLiteQuery.queryPool;
        // Sorted ascending, so stored volumes 3, 1, 2 for one key come back as [1, 2, 3]. A key
        // with no rows gives an empty list. The column name key is quoted with backticks as an
        // identifier.
        final String _sql = "SELECT volume FROM trial_reading_purchase_history WHERE `key` = ? ORDER BY volume ASC";
        // One argument slot, filled by the key bound just below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The key is bound before execute is called, so the query is complete when the background
        // Callable runs it.
        _statement.bindString(_argIndex, key);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Integer>>() {
            @Override
            @NonNull
            public List<Integer> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Index 0 works because the SELECT returns only the volume column.
                    final int _cursorIndexOfVolume = 0;
                    final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final int _item;
                        _item = _cursor.getInt(_cursorIndexOfVolume);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the query in finally frees both even when
                    // reading fails partway.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
