/*
 * Stores bonus medal rows in the bonus_medal table and answers, against a current time the caller
 * passes in, whether they are still valid. The insert and delete statements are compiled once in
 * the constructor and reused; each is acquired and released around every execution. Each read
 * acquires a pooled RoomSQLiteQuery for the call. Insertion blocks the calling thread, deletion
 * and the one-shot reads suspend through CoroutinesRoom, and the count is an observable Flow.
 * Every read tests expireAt strictly greater than the supplied time, so a row counts as expired
 * from the moment its expireAt equals now.
 */
package com.lorvibex.data.db.room.freemium.dao;


import androidx.room.util.DBUtil;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class BonusMedalDao_Impl extends BonusMedalDao {
  private final RoomDatabase __db;

  /**
   * Shared across calls: acquire hands out the compiled statement and release returns it, so each
   * use must pair the two even when execution throws.
   */
  private final SharedSQLiteStatement __preparedStmtOfInsertBonusMedal;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBonusMedal;

  public BonusMedalDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfInsertBonusMedal = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No column list is given, so the three bound values fill the table's columns in their
        // declared order. A row that conflicts on a unique constraint is replaced instead of
        // raising an error.
        final String _query = "INSERT OR REPLACE INTO bonus_medal VALUES (?, ?, ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBonusMedal = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM bonus_medal";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertBonusMedal(final String key, final int bonusMedalCount, final long expireAt) {
    // Room's guard against issuing this blocking write from within a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertBonusMedal.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, key);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, bonusMedalCount);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, expireAt);
    try {
      __db.beginTransaction();
      try {
        // If executeInsert throws, setTransactionSuccessful is skipped and endTransaction rolls
        // the insert back; the outer finally still returns the statement.
        _stmt.executeInsert();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfInsertBonusMedal.release(_stmt);
    }
  }

  @Override
  public Object deleteBonusMedal(final Continuation<? super Unit> continuation) {
    // The true flag tells Room this is a transactional write; the Unit result resumes the
    // continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBonusMedal.acquire();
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
          __preparedStmtOfDeleteBonusMedal.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object existValidBonusMedal(final long nowUtc, final Continuation<? super Boolean> continuation) {
    // Example: with rows expiring at 900 and 1000 and nowUtc 1000, neither satisfies expireAt >
    // 1000, so the result is false.
    final String _sql = "SELECT EXISTS (SELECT * FROM bonus_medal WHERE expireAt > ?)";
    final TreeMap<Integer, RoomSQLiteQuery> _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, nowUtc);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            // EXISTS always produces one row holding 0 or 1, so the else branch only covers a
            // cursor with no rows.
            _result = _cursor.getInt(0) != 0;
          } else {
            _result = Boolean.FALSE;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<Integer> findBonusMedalCount(final String key, final long nowUtc) {
    // COALESCE turns the missing-row case into 0, so a key with no row, or only an expired row,
    // reads as a count of 0 rather than null.
    final String _sql = "SELECT COALESCE((SELECT bonusMedalCount FROM bonus_medal WHERE `key` = ? AND expireAt > ?), 0)";
    final TreeMap<Integer, RoomSQLiteQuery> _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nowUtc);
    // Room re-runs this callable whenever bonus_medal is invalidated and emits the new count,
    // reusing the same bound statement for every run.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"bonus_medal"}, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Because every emission reuses the statement, it is released only when the callable
        // object is finalized, not after each query.
        _statement.release();
      }
    });
  }

  @Override
  public Object validBonusMedalKey(final long nowUtc,
      final Continuation<? super String> continuation) {
    // With no ORDER BY, the query does not fix which valid key comes back when several rows
    // qualify.
    final String _sql = "SELECT `key` FROM bonus_medal WHERE expireAt > ? LIMIT 1";
    final TreeMap<Integer, RoomSQLiteQuery> _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, nowUtc);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            // Null is returned both when no row is unexpired and when the stored key itself is
            // null.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
