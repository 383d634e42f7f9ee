/*
 * Keeps an optional ticket recovery time per key in freemium_recover_ticket_times. A bulk INSERT
 * OR REPLACE and a per-key delete run as suspend calls in explicit transactions, and their SQL is
 * compiled once in the constructor. findTicketRecoverAt returns a Flow that re-reads the stored
 * time whenever Room reports a write to the table.
 */
package com.lorvibex.data.db.room.freemium.dao;

import androidx.room.util.DBUtil;

import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.lorvibex.data.db.room.freemium.entity.FreemiumRecoverTicketTimeEntity;

import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class FreemiumRecoverTicketTimeDao_Impl implements FreemiumRecoverTicketTimeDao {
    private final SharedSQLiteStatement deleteStatement;
    private final RoomDatabase db;
    /**
     * The adapter overwrites any row whose unique key collides, so insertAll also serves to update
     * existing recovery times.
     */
    private final EntityInsertionAdapter<FreemiumRecoverTicketTimeEntity> insertionAdapterOfFreemiumRecoverTicketTimeEntity;

    public FreemiumRecoverTicketTimeDao_Impl(@NonNull RoomDatabase database) {
        this.db = database;
        this.insertionAdapterOfFreemiumRecoverTicketTimeEntity = new EntityInsertionAdapter<FreemiumRecoverTicketTimeEntity>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `freemium_recover_ticket_times` (`key`,`recoverAt`) VALUES (?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull FreemiumRecoverTicketTimeEntity value) {
                statement.bindString(1, value.getKey());
                // A null recoverAt is stored as SQL NULL, which findTicketRecoverAt reads back as
                // null.
                if (value.getRecoverAt() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getRecoverAt().longValue());
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            @NonNull
            public String createQuery() {
                return "DELETE FROM freemium_recover_ticket_times WHERE `key` = ?";
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.lorvibex.data.db.room.freemium.dao.FreemiumRecoverTicketTimeDao
    public Object delete(final String key, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = FreemiumRecoverTicketTimeDao_Impl.this.deleteStatement.acquire();
                // Deleting a key with no row affects nothing and does not throw.
                acquire.bindString(1, key);
                Unit unit = Unit.INSTANCE;
                try {
                    FreemiumRecoverTicketTimeDao_Impl.this.db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        FreemiumRecoverTicketTimeDao_Impl.this.db.setTransactionSuccessful();
                        return unit;
                    } finally {
                        FreemiumRecoverTicketTimeDao_Impl.this.db.endTransaction();
                    }
                } finally {
                    // The release in the outer finally returns the shared statement even when the
                    // delete fails.
                    FreemiumRecoverTicketTimeDao_Impl.this.deleteStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // com.lorvibex.data.db.room.freemium.dao.FreemiumRecoverTicketTimeDao
    public Flow<Long> findTicketRecoverAt(String str) {
        TreeMap<Integer, RoomSQLiteQuery> treeMap = RoomSQLiteQuery.queryPool;
        // LIMIT 1 keeps the result to a single value even if several rows share the key.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT recoverAt FROM freemium_recover_ticket_times WHERE `key` = ? LIMIT 1", 1);
        acquire.bindString(1, str);
        // Runs outside a transaction and re-emits each time freemium_recover_ticket_times changes,
        // reusing the one bound query for every run.
        return CoroutinesRoom.createFlow(this.db, false, new String[]{"freemium_recover_ticket_times"}, new Callable<Long>() {
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override // java.util.concurrent.Callable
            @Nullable
            public Long call() throws Exception {
                Cursor cursor = DBUtil.query(FreemiumRecoverTicketTimeDao_Impl.this.db, acquire, false, null);
                try {
                    Long recoverAt = null;
                    // Both an absent row and a stored NULL give null, so a subscriber cannot tell
                    // them apart; a row with recoverAt 9000 gives 9000.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        recoverAt = Long.valueOf(cursor.getLong(0));
                    }
                    return recoverAt;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override // com.lorvibex.data.db.room.freemium.dao.FreemiumRecoverTicketTimeDao
    public Object insertAll(final List<FreemiumRecoverTicketTimeEntity> entities, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Unit call() throws Exception {
                FreemiumRecoverTicketTimeDao_Impl.this.db.beginTransaction();
                try {
                    // All entities go in within one transaction, so a failure partway rolls back
                    // the whole batch. An empty list commits nothing.
                    FreemiumRecoverTicketTimeDao_Impl.this.insertionAdapterOfFreemiumRecoverTicketTimeEntity.insert(entities);
                    FreemiumRecoverTicketTimeDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FreemiumRecoverTicketTimeDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }
}
