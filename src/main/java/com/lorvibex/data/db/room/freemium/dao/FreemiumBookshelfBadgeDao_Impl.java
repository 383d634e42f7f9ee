/*
 * Keeps one badge record (row id 1) that holds a visible-badge flag and the time the bookshelf tab
 * was last opened. It also answers EXISTS questions about read MEDAL and TICKET comics. Reads run
 * through CoroutinesRoom.execute as suspend calls, except the badge flag, which is a Flow that
 * re-queries when the badge table changes. Each write acquires one of three reusable prepared
 * statements, runs it in its own transaction and releases it afterwards. insertOrIgnore creates
 * row 1, the two update statements only change an existing row 1, and the insertOrUpdate methods
 * run superclass logic inside one transaction.
 */
package com.lorvibex.data.db.room.freemium.dao;


import androidx.room.util.DBUtil;

import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FreemiumBookshelfBadgeDao_Impl extends FreemiumBookshelfBadgeDao {
  private final RoomDatabase __db;

  // These compiled statements are shared across calls: each write acquires one, binds its
  // arguments and releases it in a finally block so a later call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfInsertOrIgnore;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOpenedAt;

  private final SharedSQLiteStatement __preparedStmtOfUpdateVisibleBadge;

  public FreemiumBookshelfBadgeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfInsertOrIgnore = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id is fixed at 1, the same row that every other query here reads and updates. OR
        // IGNORE leaves an existing row 1 untouched, so calling this again does not overwrite the
        // stored flag or timestamp.
        final String _query = "\n"
                + "        INSERT OR IGNORE INTO freemium_bookshelf_badge_management (id, visibleBadge, bookshelfTabOpenedAt) \n"
                + "        VALUES (1, ?, ?)\n"
                + "        ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOpenedAt = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only row 1 is touched; if it has not been inserted yet, zero rows change and no error is
        // raised.
        final String _query = "UPDATE freemium_bookshelf_badge_management SET bookshelfTabOpenedAt = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVisibleBadge = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE freemium_bookshelf_badge_management SET visibleBadge = ? WHERE id = 1";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every value bound here is a long or a boolean stored
    // as 1 or 0.
    return Collections.emptyList();
  }

  @Override
  public Object exists(final Continuation<? super Boolean> $completion) {
    // EXISTS always yields exactly one row holding 1 or 0, so the else branch below only covers an
    // empty cursor.
    final String _sql = "SELECT EXISTS(SELECT * FROM freemium_bookshelf_badge_management WHERE id = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object serves this one read, so it is released together with the cursor.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object existsReadMedalComics(final long timestamp,
      final Continuation<? super Boolean> $completion) {
    // Returns true when at least one read comic joins to a MEDAL master entry that is still open
    // at timestamp, meaning closesAt is NULL or later than timestamp. With timestamp 1000, a comic
    // whose closesAt is 500 is excluded and one whose closesAt is NULL is included.
    final String _sql = "\n"
            + "        SELECT EXISTS (\n"
            + "            SELECT * FROM freemium_read_comics AS R\n"
            + "            INNER JOIN freemium_comics_master AS M ON R.`key` = M.`key` AND M.revenueModelType = 'MEDAL' -- 閲覧済みのメダル作品を抽出\n"
            + "            WHERE (M.closesAt IS NULL OR M.closesAt > ?)\n"
            + "        )\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, timestamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object existsRecoveredTicketComics(final long timestamp, final long recoverTimeThreshold,
      final Continuation<? super Boolean> $completion) {
    // The placeholders take timestamp, recoverTimeThreshold and timestamp, in that order. With
    // timestamp 1000 and threshold 400, a read TICKET comic still open at 1000 counts only if its
    // recoverAt lies in (400, 1000]; 400 and 1001 do not count. The NOT NULL test drops comics
    // with no recovery-time row, so unmatched rows from the left join never satisfy the query.
    final String _sql = "\n"
            + "        SELECT EXISTS (\n"
            + "            SELECT * FROM freemium_read_comics AS R\n"
            + "            INNER JOIN freemium_comics_master AS M ON R.`key` = M.`key` AND M.revenueModelType = 'TICKET' -- 閲覧済みのチケット作品を抽出\n"
            + "            LEFT OUTER JOIN freemium_recover_ticket_times AS T ON T.`key` = R.`key`\n"
            + "            WHERE (M.closesAt IS NULL OR M.closesAt > ?)\n"
            + "            AND (T.recoverAt IS NOT NULL AND T.recoverAt > ? AND T.recoverAt <= ?)\n"
            + "        )\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, recoverTimeThreshold);
    // The same timestamp is bound again here as the inclusive upper bound on recoverAt, which
    // closes the window opened by the threshold.
    _statement.bindLong(3, timestamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getBookshelfTabOpenedAt(final Continuation<? super Long> $completion) {
    // COALESCE turns both a missing row 1 and a NULL column into 0, so callers get 0 rather than
    // null before anything has been stored.
    final String _sql = "SELECT COALESCE((SELECT bookshelfTabOpenedAt FROM freemium_bookshelf_badge_management WHERE id = 1), 0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            final long _tmp;
            _tmp = _cursor.getLong(0);
            _result = _tmp;
          } else {
            // This branch is only a fallback, because the outer SELECT always returns one row.
            _result = 0L;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<Boolean> getVisibleBadge() {
    // The same COALESCE default applies here: with no row 1, the Flow emits false.
    final String _sql = "SELECT COALESCE((SELECT visibleBadge FROM freemium_bookshelf_badge_management WHERE id = 1), 0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing the table name makes the Flow re-run this query and emit again whenever
    // freemium_bookshelf_badge_management is written, including by the insert and update methods
    // below.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"freemium_bookshelf_badge_management"}, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          // Only the cursor is closed on each emission; the query object is reused for every
          // re-run and is released in finalize instead.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insertOrIgnore(final boolean visibleBadge, final long openedAt,
      final Continuation<? super Unit> $completion) {
    // The true argument marks this as a write call, and the explicit begin/end below wraps the
    // single insert in a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfInsertOrIgnore.acquire();
        int _argIndex = 1;
        // Booleans are stored as 1 or 0, and getVisibleBadge maps any non-zero value back to true.
        _stmt.bindLong(_argIndex, visibleBadge ? 1L : 0L);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, openedAt);
        try {
          // The arguments are bound before the transaction starts. If executeInsert throws,
          // setTransactionSuccessful is skipped and endTransaction rolls the transaction back.
          __db.beginTransaction();
          try {
            _stmt.executeInsert();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release runs even when the insert or the transaction throws, which returns the
          // statement for the next call.
          __preparedStmtOfInsertOrIgnore.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdateBookshelfTabOpenedAt(final long openedAt,
      final Continuation<? super Unit> $completion) {
    // The superclass implementation runs inside withTransaction, so every statement it issues
    // through this database commits or rolls back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> FreemiumBookshelfBadgeDao_Impl.super.insertOrUpdateBookshelfTabOpenedAt(openedAt, __cont), $completion);
  }

  @Override
  public Object insertOrUpdateVisibleBadge(final boolean visibleBadge,
      final Continuation<? super Unit> $completion) {
    // The badge flag uses the same transactional wrapping as the opened-at time above.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> FreemiumBookshelfBadgeDao_Impl.super.insertOrUpdateVisibleBadge(visibleBadge, __cont), $completion);
  }

  @Override
  public Object updateOpenedAt(final long openedAt, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOpenedAt.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, openedAt);
        try {
          __db.beginTransaction();
          try {
            // The changed-row count returned here is discarded, so a missing row 1 leaves the
            // table unchanged without any signal to the caller.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateOpenedAt.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateVisibleBadge(final boolean visibleBadge,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVisibleBadge.acquire();
        int _argIndex = 1;
        // The flag uses the same 1/0 encoding as insertOrIgnore.
        _stmt.bindLong(_argIndex, visibleBadge ? 1L : 0L);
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
          __preparedStmtOfUpdateVisibleBadge.release(_stmt);
        }
      }
    }, $completion);
  }
}
