/*
 * Records which episodes of a keyed title have been read in the freemium_read_episodes table,
 * together with the read time, an optional expiry time and a purchase flag. Writes (a bulk insert
 * and a single-row update) run through CoroutinesRoom.execute inside an explicit transaction and
 * suspend the caller. Three reads suspend once and return the single 0/1 result of an EXISTS query
 * as a Boolean. The episode list is returned as a Flow that re-runs its query whenever Room
 * reports a change to the table. Insert and update SQL is built once in the constructor and
 * reused, while each read takes a pooled RoomSQLiteQuery that is released after use.
 */
package com.lorvibex.data.db.room.freemium.dao;


import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.lorvibex.domain.model.freemium.FreemiumReadEpisode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class FreemiumReadEpisodesDao_Impl extends FreemiumReadEpisodesDao {
    /**
     * Database shared by every method here; all transactions and queries go through it.
     */
    private final RoomDatabase db;
    /**
     * Binds one episode to the five-placeholder INSERT OR REPLACE, so a row colliding with an
     * existing unique key is overwritten instead of failing the insert.
     */
    private final EntityInsertionAdapter<FreemiumReadEpisode> insertionAdapterOfFreemiumReadEpisode;
    /**
     * One compiled UPDATE reused across calls; updateReadEpisode acquires it, rebinds all five
     * arguments and releases it so the next call can reuse it.
     */
    private final SharedSQLiteStatement updateReadEpisodeStatement;

    public FreemiumReadEpisodesDao_Impl(@NonNull RoomDatabase database) {
        this.db = database;
        this.insertionAdapterOfFreemiumReadEpisode = new EntityInsertionAdapter<FreemiumReadEpisode>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `freemium_read_episodes` (`key`,`episodeNumber`,`readAt`,`expireAt`,`hasPurchased`) VALUES (?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull FreemiumReadEpisode value) {
                statement.bindString(1, value.getKey());
                statement.bindLong(2, value.getEpisodeNumber());
                statement.bindLong(3, value.getReadAt());
                // A missing expiry is stored as SQL NULL, which canRereadEpisode's "expireAt IS
                // NOT NULL" test treats as not re-readable.
                if (value.getExpireAt() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.getExpireAt().longValue());
                }
                // The boolean is stored as 1 or 0 so that hasPurchasedEpisode's "hasPurchased = 1"
                // test matches exactly the true rows.
                statement.bindLong(5, value.getHasPurchased() ? 1L : 0L);
            }
        };
        this.updateReadEpisodeStatement = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            @NonNull
            public String createQuery() {
                // The UPDATE only changes a row that already matches both key and episodeNumber;
                // if none matches, nothing is written and no row is inserted.
                return "\n        UPDATE freemium_read_episodes SET readAt = ?, expireAt = ?, hasPurchased = ? \n        WHERE `key` = ? AND episodeNumber = ?\n        ";
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed, because every column maps directly to a string, an
        // integer or a boolean stored as an integer.
        return Collections.emptyList();
    }

    @Override // com.lorvibex.data.db.room.freemium.dao.FreemiumReadEpisodesDao
    public Object insertReadEpisodes(final List<FreemiumReadEpisode> readEpisodes, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Unit call() throws Exception {
                // The whole list is inserted in one transaction, so if any row throws,
                // endTransaction runs without setTransactionSuccessful and the earlier rows are
                // rolled back. An empty list commits an empty transaction.
                FreemiumReadEpisodesDao_Impl.this.db.beginTransaction();
                try {
                    FreemiumReadEpisodesDao_Impl.this.insertionAdapterOfFreemiumReadEpisode.insert(readEpisodes);
                    FreemiumReadEpisodesDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FreemiumReadEpisodesDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.lorvibex.data.db.room.freemium.dao.FreemiumReadEpisodesDao
    public Object updateReadEpisode(final String key, final int episodeNumber, final long readAt, final Long expireAt, final boolean purchased, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Unit call() throws Exception {
                // Arguments are bound in the order of the UPDATE's placeholders: the three SET
                // values first, then the two WHERE values.
                SupportSQLiteStatement acquire = FreemiumReadEpisodesDao_Impl.this.updateReadEpisodeStatement.acquire();
                acquire.bindLong(1, readAt);
                Long expire = expireAt;
                if (expire == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindLong(2, expire.longValue());
                }
                acquire.bindLong(3, purchased ? 1L : 0L);
                acquire.bindString(4, key);
                acquire.bindLong(5, episodeNumber);
                Unit unit = Unit.INSTANCE;
                try {
                    FreemiumReadEpisodesDao_Impl.this.db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        FreemiumReadEpisodesDao_Impl.this.db.setTransactionSuccessful();
                        return unit;
                    } finally {
                        FreemiumReadEpisodesDao_Impl.this.db.endTransaction();
                    }
                } finally {
                    // The release sits in the outer finally, so the shared statement goes back for
                    // reuse even when the update or the transaction throws.
                    FreemiumReadEpisodesDao_Impl.this.updateReadEpisodeStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // com.lorvibex.data.db.room.freemium.dao.FreemiumReadEpisodesDao
    public Flow<List<FreemiumReadEpisode>> findReadEpisodes(String str) {
        TreeMap<Integer, RoomSQLiteQuery> treeMap = RoomSQLiteQuery.queryPool;
        // A pooled query with one bind slot for the key; it is bound once and reused on every
        // re-run of the flow.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM freemium_read_episodes WHERE `key` = ?", 1);
        acquire.bindString(1, str);
        // The false flag runs the read outside a transaction. The table-name array is what Room
        // watches: any write to freemium_read_episodes makes the flow run call() again and emit a
        // fresh list.
        return CoroutinesRoom.createFlow(this.db, false, new String[]{"freemium_read_episodes"}, new Callable<List<FreemiumReadEpisode>>() {
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override // java.util.concurrent.Callable
            @NonNull
            public List<FreemiumReadEpisode> call() throws Exception {
                Cursor cursor = DBUtil.query(FreemiumReadEpisodesDao_Impl.this.db, acquire, false, null);
                try {
                    // Columns are found by name rather than by position, so the order of SELECT *
                    // does not matter; a missing column throws.
                    int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
                    int episodeNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeNumber");
                    int readAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "readAt");
                    int expireAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expireAt");
                    int hasPurchasedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasPurchased");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // A NULL expireAt becomes null, and any non-zero hasPurchased becomes
                        // true; for example, the row (k, 3, 1000, NULL, 1) becomes
                        // FreemiumReadEpisode(k, 3, 1000, null, true).
                        arrayList.add(new FreemiumReadEpisode(cursor.getString(keyIndex), cursor.getInt(episodeNumberIndex), cursor.getLong(readAtIndex), cursor.isNull(expireAtIndex) ? null : Long.valueOf(cursor.getLong(expireAtIndex)), cursor.getInt(hasPurchasedIndex) != 0));
                    }
                    // With no matching rows, the list is empty rather than null.
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override // com.lorvibex.data.db.room.freemium.dao.FreemiumReadEpisodesDao
    public Object hasPurchasedEpisode(String str, int episodeNumber, Continuation<? super Boolean> continuation) {
        TreeMap<Integer, RoomSQLiteQuery> treeMap = RoomSQLiteQuery.queryPool;
        // EXISTS always yields exactly one row holding 0 or 1, so call() reads only column 0 of
        // the first row.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM freemium_read_episodes WHERE `key` = ? AND episodeNumber = ? AND hasPurchased = 1)", 2);
        acquire.bindString(1, str);
        // binds the last argument and creates the signal for the query
        acquire.bindLong(2, episodeNumber);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        // The signal is passed so that cancelling the calling coroutine can also cancel the
        // running query.
        return CoroutinesRoom.execute(this.db, false, signal, new Callable<Boolean>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Boolean call() throws Exception {
                Cursor cursor = DBUtil.query(FreemiumReadEpisodesDao_Impl.this.db, acquire, false, null);
                try {
                    // FALSE is a fallback for a cursor with no row.
                    return cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) != 0) : Boolean.FALSE;
                } finally {
                    cursor.close();
                    // This query runs only once, so it is returned to the pool right after the
                    // cursor closes.
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // com.lorvibex.data.db.room.freemium.dao.FreemiumReadEpisodesDao
    public Object canRereadEpisode(String str, int episodeNumber, long currentTime, Continuation<? super Boolean> continuation) {
        TreeMap<Integer, RoomSQLiteQuery> treeMap = RoomSQLiteQuery.queryPool;
        // The expiry comparison is strict. With expireAt 5000, a currentTime of 4999 gives true
        // and a currentTime of 5000 gives false. A NULL expireAt never qualifies.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n        SELECT EXISTS(\n            SELECT 1 FROM freemium_read_episodes \n            WHERE `key` = ? \n            AND episodeNumber = ? \n            AND (expireAt IS NOT NULL AND expireAt > ?)\n        )\n        ", 3);
        acquire.bindString(1, str);
        acquire.bindLong(2, episodeNumber);
        // binds the last argument and creates the signal for the query
        acquire.bindLong(3, currentTime);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.db, false, signal, new Callable<Boolean>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Boolean call() throws Exception {
                Cursor cursor = DBUtil.query(FreemiumReadEpisodesDao_Impl.this.db, acquire, false, null);
                try {
                    return cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) != 0) : Boolean.FALSE;
                } finally {
                    cursor.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // com.lorvibex.data.db.room.freemium.dao.FreemiumReadEpisodesDao
    public Object hasReadEpisode(String str, Continuation<? super Boolean> continuation) {
        TreeMap<Integer, RoomSQLiteQuery> treeMap = RoomSQLiteQuery.queryPool;
        // Only the key is matched, so any episode read under that key makes the result true.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM freemium_read_episodes WHERE `key` = ?)", 1);
        acquire.bindString(1, str);
        CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute(this.db, false, signal, new Callable<Boolean>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Boolean call() throws Exception {
                Cursor cursor = DBUtil.query(FreemiumReadEpisodesDao_Impl.this.db, acquire, false, null);
                try {
                    return cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) != 0) : Boolean.FALSE;
                } finally {
                    cursor.close();
                    acquire.release();
                }
            }
        }, continuation);
    }
}
