/*
 * Keeps one badge record (row id 1) in freemium_favorite_tab_badge_management, with a visibleBadge
 * flag and an openedDate timestamp, and exposes it through Room as suspend calls and Flows. insert
 * creates the row with default values only if it is absent. The update statements touch only id 1,
 * so they change nothing until that row exists. getOpenedDate and getVisibleBadge re-run their
 * queries whenever the table is written, so updates reach collectors. hasUpdatedFavoriteComics
 * joins favorite and updated comics to ask whether any favorite changed inside a time window.
 */
package com.lorvibex.data.db.room.freemium.dao;

import androidx.room.util.DBUtil;

import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.lorvibex.data.db.room.DateConverter;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class FreemiumFavoriteTabBadgeDao_Impl implements FreemiumFavoriteTabBadgeDao {

    /**
     * Shared by every query and statement here; Room also uses it to track writes to the table,
     * which drives the two Flows.
     */
    private final RoomDatabase db;

    /**
     * Each statement is compiled once and reused across calls, so each caller acquires it and must
     * release it in a finally block to return it to the pool.
     */
    private final SharedSQLiteStatement updateOpenedDateStatement;

    private final SharedSQLiteStatement updateVisibleBadgeStatement;

    private final SharedSQLiteStatement insertStatement;

    public FreemiumFavoriteTabBadgeDao_Impl(@NonNull RoomDatabase database) {
        this.db = database;
        // Targets only id 1, so running this before insert changes zero rows and raises no error.
        this.updateOpenedDateStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                return "UPDATE freemium_favorite_tab_badge_management SET openedDate = ? WHERE id = 1";
            }
        };
        this.updateVisibleBadgeStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                return "UPDATE freemium_favorite_tab_badge_management SET visibleBadge = ? WHERE id = 1";
            }
        };
        // OR IGNORE turns repeat calls into a no-op once row 1 exists, so the stored flag and date
        // are not reset to 0.
        this.insertStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR IGNORE INTO freemium_favorite_tab_badge_management (id, visibleBadge, openedDate) VALUES (1, 0, 0)";
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object exists(Continuation<? super Boolean> continuation) {
        // The EXISTS query takes no arguments and yields one row holding 0 or 1; if the cursor
        // still has no row, the result is false.
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT EXISTS (SELECT * FROM freemium_favorite_tab_badge_management WHERE id = 1)", 0);
        // The false argument means no transaction is opened for this read, and the
        // CancellationSignal lets coroutine cancellation abort the running query.
        return CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new Callable<Boolean>() {
            @Override
            @NonNull
            public Boolean call() throws Exception {
                Cursor cursorQuery = DBUtil.query(FreemiumFavoriteTabBadgeDao_Impl.this.db, roomSQLiteQueryAcquire, false, null);
                try {
                    return Boolean.valueOf(cursorQuery.moveToFirst() ? cursorQuery.getInt(0) != 0 : false);
                } finally {
                    // This one-shot query is released right after its single read, while the Flow
                    // queries below keep theirs for re-runs.
                    cursorQuery.close();
                    roomSQLiteQueryAcquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<Date> getOpenedDate() {
        // COALESCE turns a missing row into 0, so the query returns one row even before insert has
        // run.
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT COALESCE((SELECT openedDate FROM freemium_favorite_tab_badge_management WHERE id = 1), 0)", 0);
        // The listed table is the one observed; any write to it re-runs call and emits the new
        // value.
        return CoroutinesRoom.createFlow(this.db, false, new String[]{"freemium_favorite_tab_badge_management"}, new Callable<Date>() {
            // The query is reused for every emission, so it is only released once the callable is collected.
            @Override
            public void finalize() {
                roomSQLiteQueryAcquire.release();
            }

            @Override
            @NonNull
            public Date call() throws Exception {
                Date date;
                Cursor cursorQuery = DBUtil.query(FreemiumFavoriteTabBadgeDao_Impl.this.db, roomSQLiteQueryAcquire, false, null);
                try {
                    if (cursorQuery.moveToFirst()) {
                        // A NULL column is passed to the converter as null. If the converter
                        // returns null, the emission fails with the exception below instead of
                        // emitting null.
                        Long lValueOf = cursorQuery.isNull(0) ? null : Long.valueOf(cursorQuery.getLong(0));
                        date = DateConverter.toDate(lValueOf);
                        if (date == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                    } else {
                        // Reached only when the cursor comes back with no row.
                        date = null;
                    }
                    return date;
                } finally {
                    cursorQuery.close();
                }
            }
        });
    }

    @Override
    public Flow<Boolean> getVisibleBadge() {
        // Same pattern as getOpenedDate: a missing row becomes 0 through COALESCE, and the Flow
        // then emits false.
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT COALESCE((SELECT visibleBadge FROM freemium_favorite_tab_badge_management WHERE id = 1), 0)", 0);
        return CoroutinesRoom.createFlow(this.db, false, new String[]{"freemium_favorite_tab_badge_management"}, new Callable<Boolean>() {
            @Override
            public void finalize() {
                roomSQLiteQueryAcquire.release();
            }

            @Override
            @NonNull
            public Boolean call() throws Exception {
                Cursor cursorQuery = DBUtil.query(FreemiumFavoriteTabBadgeDao_Impl.this.db, roomSQLiteQueryAcquire, false, null);
                try {
                    // Any nonzero value counts as true, so a stored 1 emits true and 0 emits
                    // false.
                    return Boolean.valueOf(cursorQuery.moveToFirst() ? cursorQuery.getInt(0) != 0 : false);
                } finally {
                    cursorQuery.close();
                }
            }
        });
    }

    @Override
    public Object hasUpdatedFavoriteComics(Date date, Date date2, Continuation<? super Boolean> continuation) {
        // Favorites with no matching update row get a NULL updateTime from the LEFT OUTER JOIN,
        // and the IS NOT NULL filter drops them.
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("\n        SELECT EXISTS (\n            SELECT U.updateTime AS updatedTime FROM freemium_favorite_comics AS F\n            LEFT OUTER JOIN freemium_updated_comics AS U ON F.`key` = U.`key`\n            WHERE updatedTime IS NOT NULL\n            AND updatedTime > ? AND updatedTime <= ?\n        )\n        ", 2);
        // The first argument is bound to the first placeholder and becomes the exclusive lower
        // bound. The second argument becomes the inclusive upper bound. For example, with date at
        // 100 and date2 at 200, updates at 150 and 200 match but one at 100 does not. If either
        // bound converts to null, the comparison is never true and the result is false.
        Long lTimestamp = DateConverter.toTimestamp(date);
        if (lTimestamp == null) {
            roomSQLiteQueryAcquire.bindNull(1);
        } else {
            roomSQLiteQueryAcquire.bindLong(1, lTimestamp.longValue());
        }
        Long lTimestamp2 = DateConverter.toTimestamp(date2);
        if (lTimestamp2 == null) {
            roomSQLiteQueryAcquire.bindNull(2);
        } else {
            roomSQLiteQueryAcquire.bindLong(2, lTimestamp2.longValue());
        }
        return CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new Callable<Boolean>() {
            @Override
            @NonNull
            public Boolean call() throws Exception {
                Cursor cursorQuery = DBUtil.query(FreemiumFavoriteTabBadgeDao_Impl.this.db, roomSQLiteQueryAcquire, false, null);
                try {
                    return Boolean.valueOf(cursorQuery.moveToFirst() ? cursorQuery.getInt(0) != 0 : false);
                } finally {
                    cursorQuery.close();
                    // The query is released only after the read finishes, because the bound
                    // arguments live in it until then.
                    roomSQLiteQueryAcquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(Continuation<? super Unit> continuation) {
        // The true argument marks this as a write, so Room runs the callable on its transaction
        // context.
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                SupportSQLiteStatement supportSQLiteStatementAcquire = FreemiumFavoriteTabBadgeDao_Impl.this.insertStatement.acquire();
                try {
                    RoomDatabase roomDatabase = FreemiumFavoriteTabBadgeDao_Impl.this.db;
                    // The insert is committed only after setTransactionSuccessful. If
                    // executeInsert throws, that call is skipped and endTransaction rolls the
                    // change back.
                    roomDatabase.beginTransaction();
                    try {
                        supportSQLiteStatementAcquire.executeInsert();
                        roomDatabase.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    // Released in the outer finally so the statement goes back to the pool even
                    // when beginTransaction or the insert throws.
                    FreemiumFavoriteTabBadgeDao_Impl.this.insertStatement.release(supportSQLiteStatementAcquire);
                }
            }
        }, continuation);
    }

    // Runs the interface's default implementation inside a transaction.
    @Override
    public Object saveOpenedDate(Date date, Continuation<? super Unit> continuation) {
        // The lambda receives the transaction's own continuation, so the default logic suspends
        // inside the transaction, and the caller's continuation resumes only after it commits or
        // rolls back.
        return RoomDatabaseKt.withTransaction(this.db,
                transactionContinuation -> FreemiumFavoriteTabBadgeDao.DefaultImpls.saveOpenedDate(this, date, transactionContinuation),
                continuation);
    }

    // Runs the interface's default implementation inside a transaction.
    @Override
    public Object saveVisibleBadge(boolean visibleBadge, Continuation<? super Unit> continuation) {
        // Same wrapping as saveOpenedDate, passing the boolean unchanged to the default logic.
        return RoomDatabaseKt.withTransaction(this.db,
                transactionContinuation -> FreemiumFavoriteTabBadgeDao.DefaultImpls.saveVisibleBadge(this, visibleBadge, transactionContinuation),
                continuation);
    }

    @Override
    public Object updateOpenedDate(final Date date, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                SupportSQLiteStatement supportSQLiteStatementAcquire = FreemiumFavoriteTabBadgeDao_Impl.this.updateOpenedDateStatement.acquire();
                DateConverter dateConverter = DateConverter.INSTANCE;
                // The Date becomes a long timestamp. A null result binds SQL NULL, which stores
                // NULL in openedDate, and getOpenedDate later passes that null to the converter.
                Long lTimestamp = DateConverter.toTimestamp(date);
                if (lTimestamp == null) {
                    supportSQLiteStatementAcquire.bindNull(1);
                } else {
                    supportSQLiteStatementAcquire.bindLong(1, lTimestamp.longValue());
                }
                try {
                    RoomDatabase roomDatabase = FreemiumFavoriteTabBadgeDao_Impl.this.db;
                    roomDatabase.beginTransaction();
                    try {
                        // Changes at most the id 1 row, and zero rows if insert has never run.
                        supportSQLiteStatementAcquire.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    FreemiumFavoriteTabBadgeDao_Impl.this.updateOpenedDateStatement.release(supportSQLiteStatementAcquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object updateVisibleBadge(final boolean visibleBadge, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                SupportSQLiteStatement supportSQLiteStatementAcquire = FreemiumFavoriteTabBadgeDao_Impl.this.updateVisibleBadgeStatement.acquire();
                // Booleans are stored as 1 or 0, which matches the nonzero test in
                // getVisibleBadge.
                supportSQLiteStatementAcquire.bindLong(1, visibleBadge ? 1L : 0L);
                try {
                    RoomDatabase roomDatabase = FreemiumFavoriteTabBadgeDao_Impl.this.db;
                    roomDatabase.beginTransaction();
                    try {
                        supportSQLiteStatementAcquire.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    // Released even if the update throws, so later calls can acquire the statement
                    // again.
                    FreemiumFavoriteTabBadgeDao_Impl.this.updateVisibleBadgeStatement.release(supportSQLiteStatementAcquire);
                }
            }
        }, continuation);
    }
}
