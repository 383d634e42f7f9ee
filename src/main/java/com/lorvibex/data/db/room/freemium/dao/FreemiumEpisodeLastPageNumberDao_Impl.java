/*
 * Stores and reads the last page number reached in an episode, keyed by a string key and an
 * episode number. saveLastPageNumber takes one shared prepared statement, binds the three values
 * and runs it inside a transaction. findLastPageNumber runs a one-shot query and returns a
 * nullable Integer. Both are suspend functions driven by CoroutinesRoom.execute, so their results
 * arrive through the continuation rather than as a direct return value.
 */
package com.lorvibex.data.db.room.freemium.dao;


import androidx.room.util.DBUtil;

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
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FreemiumEpisodeLastPageNumberDao_Impl implements FreemiumEpisodeLastPageNumberDao {
  private final RoomDatabase __db;

  // Single insert statement shared across calls; acquire and release around each use let Room hand
  // it out again.
  private final SharedSQLiteStatement __preparedStmtOfSaveLastPageNumber;

  public FreemiumEpisodeLastPageNumberDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfSaveLastPageNumber = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No column list is given, so the three values fill the table's columns in declared order
        // and the bind order in saveLastPageNumber must follow it; a row conflicting on a unique
        // or primary key is replaced by the new one.
        final String _query = "INSERT OR REPLACE INTO freemium_episode_last_page_numbers VALUES (?, ?, ?)";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object findLastPageNumber(final String key, final int episodeNumber,
      Continuation<? super Integer> $completion) {
    // With no saved row the cursor is empty, so an episode never saved reads as null, unlike one
    // saved at page 0.
    final String _sql = "SELECT pageNumber FROM freemium_episode_last_page_numbers WHERE `key` = ? AND episodeNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    _argIndex = 2;
    // binds the episode number and creates the signal in one call
    _statement.bindLong(_argIndex, episodeNumber);
    // Lets coroutine cancellation abort the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // A stored NULL page also maps to null; otherwise a saved page 7, for example, comes
            // back as 7.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            // No row was saved for this key and episode number.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the single read, since this query statement is not reused.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object saveLastPageNumber(final String key, final int episodeNumber, final int pageNumber,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Released in the outer finally, so the shared statement is returned even if the
        // transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSaveLastPageNumber.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, key);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, episodeNumber);
        _argIndex = 3;
        // For example, episode 3 at page 12 binds 3 at position 2 and 12 at position 3, after the
        // key at position 1.
        _stmt.bindLong(_argIndex, pageNumber);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeInsert();
            // Skipped if executeInsert throws, so endTransaction rolls back and any earlier saved
            // page remains.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSaveLastPageNumber.release(_stmt);
        }
      }
    }, $completion);
  }
}
