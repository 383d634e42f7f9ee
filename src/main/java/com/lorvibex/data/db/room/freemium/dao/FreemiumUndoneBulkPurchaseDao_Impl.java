/*
 * Keeps a set of keys in one single-column table: insert adds a key, delete removes it, and exist
 * reports whether it is stored. Both writes share executeWithKey, which binds the key to a
 * prebuilt statement and runs it in a transaction on Room's transaction executor. exist reads on
 * the query executor.
 */
package com.lorvibex.data.db.room.freemium.dao;

import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room DAO for `freemium_undone_bulk_purchase`, one key per bulk purchase left unfinished.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FreemiumUndoneBulkPurchaseDao_Impl implements FreemiumUndoneBulkPurchaseDao {
  // All three operations run against this database.
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfInsert;

  public FreemiumUndoneBulkPurchaseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Deleting a key that is not stored changes no rows and raises no error.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM freemium_undone_bulk_purchase WHERE `key` = ?";
      }
    };
    this.__preparedStmtOfInsert = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The table holds only the key, so the bare key is the whole row; a key already stored
        // is left as it is.
        return "INSERT OR IGNORE INTO `freemium_undone_bulk_purchase` (`key`) VALUES (?)";
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object exist(final String key, final Continuation<? super Boolean> $completion) {
    // EXISTS yields one row holding 0 or 1, so exist returns true only when the key is stored.
    final String _sql = "SELECT EXISTS(SELECT `key` FROM freemium_undone_bulk_purchase WHERE `key` = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, key);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0) != 0;
          } else {
            // Only an empty cursor reaches this branch, and it counts as absent.
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          // The one-shot query releases its statement once the cursor is closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final String key, final Continuation<? super Unit> $completion) {
    return executeWithKey(__preparedStmtOfDelete, key, $completion);
  }

  @Override
  public Object insert(final String key, final Continuation<? super Unit> $completion) {
    return executeWithKey(__preparedStmtOfInsert, key, $completion);
  }

  // Both statements take the key as parameter 1, so the key is always bound.
  private Object executeWithKey(final SharedSQLiteStatement shared, final String key,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = shared.acquire();
        _stmt.bindString(1, key);
        try {
          // The statement is acquired and bound before the transaction starts. The outer finally
          // returns it to the shared holder even if the update throws.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // Marking the transaction successful lets endTransaction commit. If the update throws,
            // this step is skipped and the write is rolled back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          shared.release(_stmt);
        }
      }
    }, $completion);
  }
}
