/*
 * Room data access for home messages. It writes cached messages and displayed names, clears the
 * cache, and picks the next message to show. Every call goes through CoroutinesRoom or
 * RoomDatabaseKt, suspends, and completes through the Continuation it is given. Writes run inside
 * explicit transactions on the shared RoomDatabase, while the read runs outside one and can be
 * cancelled. The two tables meet in the query: a cached message counts as shown once its name
 * appears in displayed_home_message_names.
 */
package com.lorvibex.data.db.room.homemessage.dao;


import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvibex.data.db.room.DateConverter;
import com.lorvibex.data.db.room.homemessage.entity.CachedHomeMessageEntity;
import com.lorvibex.data.db.room.homemessage.entity.DisplayedHomeMessageNameEntity;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class HomeMessageDao_Impl extends HomeMessageDao {
  /**
   * Both adapters and the shared delete statement are built against this same database, so their
   * writes join the transactions begun on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CachedHomeMessageEntity> __insertionAdapterOfCachedHomeMessageEntity;

  private final EntityInsertionAdapter<DisplayedHomeMessageNameEntity> __insertionAdapterOfDisplayedHomeMessageNameEntity;

  /**
   * The delete statement is compiled once and reused. Each delete acquires it and must release it
   * afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCachedHomeMessages;

  public HomeMessageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 6 follow the column order in the INSERT. Changing either side alone
    // would put values into the wrong columns.
    this.__insertionAdapterOfCachedHomeMessageEntity = new EntityInsertionAdapter<CachedHomeMessageEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE replaces rows that clash with an existing key, so re-inserting a
        // message stores the new values.
        return "INSERT OR REPLACE INTO `cached_home_messages` (`name`,`imageUrl`,`url`,`opensAt`,`closesAt`,`position`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CachedHomeMessageEntity entity) {
        statement.bindString(1, entity.getName());
        statement.bindString(2, entity.getImageUrl());
        statement.bindString(3, entity.getUrl());
        // Dates are stored as Long timestamps through DateConverter. A null result is bound as SQL
        // NULL, because passing it to bindLong would unbox it and throw NullPointerException.
        final Long _tmp = DateConverter.INSTANCE.toTimestamp(entity.getOpensAt());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        final Long _tmp_1 = DateConverter.INSTANCE.toTimestamp(entity.getClosesAt());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        statement.bindLong(6, entity.getPosition());
      }
    };
    this.__insertionAdapterOfDisplayedHomeMessageNameEntity = new EntityInsertionAdapter<DisplayedHomeMessageNameEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR IGNORE keeps the stored row and raises no error when a name clashes with an
        // existing key, so marking the same message as shown twice does no harm.
        return "INSERT OR IGNORE INTO `displayed_home_message_names` (`name`) VALUES (?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DisplayedHomeMessageNameEntity entity) {
        statement.bindString(1, entity.getName());
      }
    };
    this.__preparedStmtOfDeleteCachedHomeMessages = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // This removes every cached message but leaves the displayed names, so messages already
        // shown stay excluded if they are cached again.
        final String _query = "DELETE FROM cached_home_messages";
        return _query;
      }
    };
  }

  @Override
  public Object insertCachedHomeMessages(final List<CachedHomeMessageEntity> messages,
      final Continuation<? super Unit> $completion) {
    // The true flag asks Room for a transaction-aware run. The explicit begin and end below make
    // the whole list commit together, or none of it if any row fails.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedHomeMessageEntity.insert(messages);
          // The transaction is marked successful only after the insert returns. If the insert
          // throws, endTransaction rolls the batch back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertDisplayedHomeMessageName(
      final DisplayedHomeMessageNameEntity displayedMessageName,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDisplayedHomeMessageNameEntity.insert(displayedMessageName);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteCachedHomeMessages(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired outside the transaction and released in the outer
        // finally, so it goes back for reuse even when the delete or the commit fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCachedHomeMessages.acquire();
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
          __preparedStmtOfDeleteCachedHomeMessages.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object findCachedHomeMessage(final long now,
      final Continuation<? super CachedHomeMessageEntity> $completion) {
    // Worked case with now = 1000. A row with opensAt 900 and closesAt 1000 is excluded, because
    // 1000 < 1000 is false. A row with opensAt 900 and closesAt NULL passes. Rows whose name
    // matches in D fail the IS NULL test. Of the rows left, the lowest position wins.
    final String _sql = "\n"
            + "        SELECT C.* FROM cached_home_messages AS C\n"
            + "        LEFT OUTER JOIN displayed_home_message_names AS D ON C.name = D.name\n"
            + "        WHERE D.name IS NULL \n"
            + "        AND C.opensAt <= ? AND (C.closesAt IS NULL OR ? < C.closesAt)\n"
            + "        ORDER BY C.position\n"
            + "        LIMIT 1\n    ";
    // There are two placeholders, and both receive the same now: one for the opening bound and one
    // for the closing bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, now);
    // Binds the second argument and creates the signal used to cancel the query
    _statement.bindLong(2, now);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means the read runs without a transaction. The signal lets Room cancel the
    // cursor query when the coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CachedHomeMessageEntity>() {
      @Override
      @Nullable
      public CachedHomeMessageEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so a missing column throws here instead of reading the
          // wrong field.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfOpensAt = CursorUtil.getColumnIndexOrThrow(_cursor, "opensAt");
          final int _cursorIndexOfClosesAt = CursorUtil.getColumnIndexOrThrow(_cursor, "closesAt");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final CachedHomeMessageEntity _result;
          // Only the first row is read. With LIMIT 1 there is at most one row, and an empty result
          // returns null.
          if (_cursor.moveToFirst()) {
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final Date _tmpOpensAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfOpensAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfOpensAt);
            }
            // opensAt must be non-null in the entity. If the stored value converts to null, the
            // read fails with IllegalStateException instead of building the entity.
            final Date _tmp_1 = DateConverter.INSTANCE.toDate(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpOpensAt = _tmp_1;
            }
            final Date _tmpClosesAt;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfClosesAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfClosesAt);
            }
            // closesAt may stay null, which matches the IS NULL branch of the query.
            _tmpClosesAt = DateConverter.INSTANCE.toDate(_tmp_2);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _result = new CachedHomeMessageEntity(_tmpName,_tmpImageUrl,_tmpUrl,_tmpOpensAt,_tmpClosesAt,_tmpPosition);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // This runs even when an exception is thrown, so the cursor is always closed and the
          // query object released.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateHomeMessages(final List<CachedHomeMessageEntity> message,
      final Continuation<? super Unit> $completion) {
    // withTransaction runs the inherited update inside one transaction, so the DAO calls it makes
    // commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, __cont -> forwardUpdateHomeMessages(this, message, __cont), $completion);
  }

  /** Entry point used by {@link ForwardingFunction} to run the inherited update inside the transaction. */
  public static Object forwardUpdateHomeMessages(HomeMessageDao_Impl impl, List list,
      Continuation continuation) {
    // The call goes through a private instance helper, because a static method cannot call
    // super.updateHomeMessages.
    return impl.callSuperUpdateHomeMessages(list, continuation);
  }

  private Object callSuperUpdateHomeMessages(List list, Continuation continuation) {
    // This calls HomeMessageDao's own implementation and skips the override above. Calling
    // updateHomeMessages here would re-enter withTransaction and recurse without end.
    return super.updateHomeMessages(list, continuation);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are registered here, because DateConverter is called directly through its
    // INSTANCE.
    return Collections.emptyList();
  }
}
