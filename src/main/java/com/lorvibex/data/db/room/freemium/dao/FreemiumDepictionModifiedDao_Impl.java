/*
 * Records which keys have a modified depiction and answers whether a given key is recorded. exist
 * runs a one-shot EXISTS query as a suspend call and reports the answer through the continuation.
 * insert writes the key inside a transaction with INSERT OR REPLACE, so a conflicting row is
 * replaced rather than raising an error.
 */
package com.lorvibex.data.db.room.freemium.dao;

import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.lorvibex.data.db.room.freemium.entity.FreemiumDepictionModifiedEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FreemiumDepictionModifiedDao_Impl extends FreemiumDepictionModifiedDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FreemiumDepictionModifiedEntity> __insertionAdapterOfFreemiumDepictionModifiedEntity;

  public FreemiumDepictionModifiedDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFreemiumDepictionModifiedEntity = new EntityInsertionAdapter<FreemiumDepictionModifiedEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE removes any row that conflicts on a unique or primary key before inserting,
        // so writing the same entity twice does not fail.
        return "INSERT OR REPLACE INTO `freemium_depiction_modified` (`key`) VALUES (?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FreemiumDepictionModifiedEntity entity) {
        statement.bindString(1, entity.getKey());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object exist(final String key, Continuation<? super Boolean> $completion) {
    // EXISTS returns one row holding 1 if any row matches the key, else 0.
    final String _sql = "SELECT EXISTS (SELECT * FROM freemium_depiction_modified WHERE `key` = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    // Handed to Room so that cancelling the calling coroutine can abort the query while it runs.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            // Reached only on an empty cursor, which is reported as not present.
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the single read because this query runs once, unlike a flow that
          // keeps reusing its statement.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final FreemiumDepictionModifiedEntity entity,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFreemiumDepictionModifiedEntity.insert(entity);
          // Without this call endTransaction rolls back, so an exception from the insert leaves
          // the table unchanged.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
