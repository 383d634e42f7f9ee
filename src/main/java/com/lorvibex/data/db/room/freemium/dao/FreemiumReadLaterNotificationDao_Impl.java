/*
 * Stores a scheduled read-later notification time per key in freemium_read_later_notifications and
 * reads it back joined with freemium_comics_master to attach the title. Insert, single-key delete
 * and delete-all run as suspend calls inside explicit transactions through CoroutinesRoom.execute.
 * Their SQL is compiled once in the constructor and acquired and released around each use. The two
 * lookups each take a pooled query, run it once on a cursor and release it in a finally block.
 * Rows go in as FreemiumReadLaterNotificationEntity but come out as FreemiumReadLaterNotification,
 * which carries the joined title.
 */
package com.lorvibex.data.db.room.freemium.dao;

import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.lorvibex.data.db.room.freemium.entity.FreemiumReadLaterNotificationEntity;
import com.lorvibex.domain.model.freemium.FreemiumReadLaterNotification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class FreemiumReadLaterNotificationDao_Impl extends FreemiumReadLaterNotificationDao {
    /**
     * Reusable DELETE for one key; it is bound to the key in deleteReadLaterNotification.
     */
    private final SharedSQLiteStatement deleteReadLaterNotificationStatement;
    /**
     * Reusable DELETE with no WHERE clause and no arguments; running it empties the table.
     */
    private final SharedSQLiteStatement deleteReadLaterNotificationsStatement;
    private final RoomDatabase db;
    /**
     * INSERT OR REPLACE adapter, so inserting for a key that collides with a stored row overwrites
     * that row's notifyAt rather than failing.
     */
    private final EntityInsertionAdapter<FreemiumReadLaterNotificationEntity> insertionAdapterOfFreemiumReadLaterNotificationEntity;

    public FreemiumReadLaterNotificationDao_Impl(@NonNull RoomDatabase database) {
        this.db = database;
        this.insertionAdapterOfFreemiumReadLaterNotificationEntity = new EntityInsertionAdapter<FreemiumReadLaterNotificationEntity>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `freemium_read_later_notifications` (`key`,`notifyAt`) VALUES (?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull FreemiumReadLaterNotificationEntity value) {
                // Bind positions match the column list in createQuery: key first, then notifyAt.
                statement.bindString(1, value.getKey());
                statement.bindLong(2, value.getNotifyAt());
            }
        };
        this.deleteReadLaterNotificationStatement = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            @NonNull
            public String createQuery() {
                return "DELETE FROM freemium_read_later_notifications WHERE `key` = ?";
            }
        };
        this.deleteReadLaterNotificationsStatement = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            @NonNull
            public String createQuery() {
                return "DELETE FROM freemium_read_later_notifications";
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.lorvibex.data.db.room.freemium.dao.FreemiumReadLaterNotificationDao
    public Object deleteReadLaterNotification(final String key, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = FreemiumReadLaterNotificationDao_Impl.this.deleteReadLaterNotificationStatement.acquire();
                // When no row has this key, executeUpdateDelete affects zero rows and the call
                // completes without error.
                acquire.bindString(1, key);
                Unit unit = Unit.INSTANCE;
                try {
                    FreemiumReadLaterNotificationDao_Impl.this.db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        FreemiumReadLaterNotificationDao_Impl.this.db.setTransactionSuccessful();
                        return unit;
                    } finally {
                        FreemiumReadLaterNotificationDao_Impl.this.db.endTransaction();
                    }
                } finally {
                    // The statement is released even if the delete or the transaction throws, so
                    // later calls can reacquire it.
                    FreemiumReadLaterNotificationDao_Impl.this.deleteReadLaterNotificationStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // com.lorvibex.data.db.room.freemium.dao.FreemiumReadLaterNotificationDao
    public Object deleteReadLaterNotifications(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = FreemiumReadLaterNotificationDao_Impl.this.deleteReadLaterNotificationsStatement.acquire();
                Unit unit = Unit.INSTANCE;
                try {
                    FreemiumReadLaterNotificationDao_Impl.this.db.beginTransaction();
                    try {
                        // Removes every stored notification time for all keys in a single
                        // transaction.
                        acquire.executeUpdateDelete();
                        FreemiumReadLaterNotificationDao_Impl.this.db.setTransactionSuccessful();
                        return unit;
                    } finally {
                        FreemiumReadLaterNotificationDao_Impl.this.db.endTransaction();
                    }
                } finally {
                    FreemiumReadLaterNotificationDao_Impl.this.deleteReadLaterNotificationsStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // com.lorvibex.data.db.room.freemium.dao.FreemiumReadLaterNotificationDao
    public Object findReadLaterNotification(String str, Continuation<? super FreemiumReadLaterNotification> continuation) {
        TreeMap<Integer, RoomSQLiteQuery> treeMap = RoomSQLiteQuery.queryPool;
        // The INNER JOIN drops a notification whose key has no row in freemium_comics_master, so
        // in that case the lookup returns null just as if no notification existed.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n            SELECT F.`key`, M.title, F.notifyAt FROM freemium_read_later_notifications AS F\n            INNER JOIN freemium_comics_master AS M ON F.`key` = M.`key`\n            WHERE F.`key` = ?\n        ", 1);
        acquire.bindString(1, str);
        CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute(this.db, false, signal, new Callable<FreemiumReadLaterNotification>() {
            @Override // java.util.concurrent.Callable
            @Nullable
            public FreemiumReadLaterNotification call() throws Exception {
                FreemiumReadLaterNotification freemiumReadLaterNotification;
                Cursor cursor = DBUtil.query(FreemiumReadLaterNotificationDao_Impl.this.db, acquire, false, null);
                try {
                    // Only the first row is read. Columns are taken by position, in SELECT order:
                    // key, title, notifyAt.
                    if (cursor.moveToFirst()) {
                        freemiumReadLaterNotification = new FreemiumReadLaterNotification(cursor.getString(0), cursor.getString(1), cursor.getLong(2));
                    } else {
                        // Null signals that no joined row matched the key.
                        freemiumReadLaterNotification = null;
                    }
                    return freemiumReadLaterNotification;
                } finally {
                    cursor.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // com.lorvibex.data.db.room.freemium.dao.FreemiumReadLaterNotificationDao
    public Object findReadLaterNotifications(Continuation<? super List<FreemiumReadLaterNotification>> continuation) {
        TreeMap<Integer, RoomSQLiteQuery> treeMap = RoomSQLiteQuery.queryPool;
        // No bind arguments. As with the single lookup, notifications whose key lacks a master row
        // are left out.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n           SELECT F.`key`, M.title, F.notifyAt FROM freemium_read_later_notifications AS F\n           INNER JOIN freemium_comics_master AS M ON F.`key` = M.`key`\n        ", 0);
        CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute(this.db, false, signal, new Callable<List<FreemiumReadLaterNotification>>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public List<FreemiumReadLaterNotification> call() throws Exception {
                Cursor cursor = DBUtil.query(FreemiumReadLaterNotificationDao_Impl.this.db, acquire, false, null);
                try {
                    // The capacity is preset to the row count. With no rows, an empty list is
                    // returned.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new FreemiumReadLaterNotification(cursor.getString(0), cursor.getString(1), cursor.getLong(2)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // com.lorvibex.data.db.room.freemium.dao.FreemiumReadLaterNotificationDao
    public Object insertReadLaterNotification(final FreemiumReadLaterNotificationEntity entity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Unit call() throws Exception {
                FreemiumReadLaterNotificationDao_Impl.this.db.beginTransaction();
                try {
                    // A single entity is written inside the transaction; endTransaction in finally
                    // rolls it back if insert throws.
                    FreemiumReadLaterNotificationDao_Impl.this.insertionAdapterOfFreemiumReadLaterNotificationEntity.insert(entity);
                    FreemiumReadLaterNotificationDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FreemiumReadLaterNotificationDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }
}
