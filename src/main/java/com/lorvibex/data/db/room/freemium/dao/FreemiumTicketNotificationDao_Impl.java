/*
 * Stores a per-key switch for ticket notifications, plus scheduled recover and remind
 * notifications that each hold a key, a title and a time. Writes go through prebuilt shared
 * statements run by executeWithKey, or through insertion adapters. Each write runs in its own
 * transaction on Room's transaction executor. Reads run their SQL on the query executor and map
 * rows through readRecoverRows or readRemindRows. The switch can be read once or observed as a
 * Flow that re-queries whenever its table changes. toggleTicketNotificationEnabled wraps the
 * inherited logic in one Room transaction, so its database steps commit or roll back together.
 */
package com.lorvibex.data.db.room.freemium.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlinx.coroutines.flow.Flow;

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

import com.lorvibex.data.db.room.freemium.entity.FreemiumRecoverTicketNotificationEntity;
import com.lorvibex.data.db.room.freemium.entity.FreemiumRemindTicketNotificationEntity;
import com.lorvibex.domain.model.freemium.FreemiumRecoverTicketNotification;
import com.lorvibex.domain.model.freemium.FreemiumRemindTicketNotification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room DAO for the ticket notification tables: the per-key switch in
 * `freemium_enabled_ticket_notification_comics`, and the scheduled rows in
 * `freemium_recover_ticket_notifications` and `freemium_remind_ticket_notifications`.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FreemiumTicketNotificationDao_Impl extends FreemiumTicketNotificationDao {
  // Every statement and query in this class runs against this database.
  private final RoomDatabase __db;

  // Binds key, title and recoverAt into an INSERT OR REPLACE, so an insert that conflicts with a
  // stored row overwrites that row instead of failing.
  private final EntityInsertionAdapter<FreemiumRecoverTicketNotificationEntity> __insertionAdapterOfFreemiumRecoverTicketNotificationEntity;

  // Works like the recover adapter, but writes remind rows with their remindAt time.
  private final EntityInsertionAdapter<FreemiumRemindTicketNotificationEntity> __insertionAdapterOfFreemiumRemindTicketNotificationEntity;

  // Each shared statement is compiled once and reused. executeWithKey acquires it for one call and
  // releases it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfEnableTicketNotification;

  private final SharedSQLiteStatement __preparedStmtOfDisableTicketNotification;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecoverTicketNotificationByKey;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecoverTicketNotifications;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRemindTicketNotificationByKey;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRemindTicketNotifications;

  public FreemiumTicketNotificationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFreemiumRecoverTicketNotificationEntity = new EntityInsertionAdapter<FreemiumRecoverTicketNotificationEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `freemium_recover_ticket_notifications` (`key`,`title`,`recoverAt`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FreemiumRecoverTicketNotificationEntity entity) {
        statement.bindString(1, entity.getKey());
        statement.bindString(2, entity.getTitle());
        // The time is stored as an integer column and read back with getLong.
        statement.bindLong(3, entity.getRecoverAt());
      }
    };
    this.__insertionAdapterOfFreemiumRemindTicketNotificationEntity = new EntityInsertionAdapter<FreemiumRemindTicketNotificationEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `freemium_remind_ticket_notifications` (`key`,`title`,`remindAt`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FreemiumRemindTicketNotificationEntity entity) {
        statement.bindString(1, entity.getKey());
        statement.bindString(2, entity.getTitle());
        statement.bindLong(3, entity.getRemindAt());
      }
    };
    // Enabling adds the key's row. OR IGNORE turns an insert that breaks a table constraint into a
    // no-op rather than an error.
    this.__preparedStmtOfEnableTicketNotification = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The switch table holds only the key, so the bare key is the whole row.
        return "INSERT OR IGNORE INTO `freemium_enabled_ticket_notification_comics` (`key`) VALUES (?)";
      }
    };
    // Disabling a key that has no row deletes nothing and raises no error.
    this.__preparedStmtOfDisableTicketNotification = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM freemium_enabled_ticket_notification_comics WHERE `key` = ?";
      }
    };
    this.__preparedStmtOfDeleteRecoverTicketNotificationByKey = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM freemium_recover_ticket_notifications WHERE `key` = ?";
      }
    };
    // Deletes every scheduled recover row. deleteRecoverTicketNotifications uses it and binds no
    // key.
    this.__preparedStmtOfDeleteRecoverTicketNotifications = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM freemium_recover_ticket_notifications";
      }
    };
    this.__preparedStmtOfDeleteRemindTicketNotificationByKey = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM freemium_remind_ticket_notifications WHERE `key` = ?";
      }
    };
    this.__preparedStmtOfDeleteRemindTicketNotifications = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM freemium_remind_ticket_notifications";
      }
    };
  }

  // This DAO needs no type converters, so Room gets an empty list.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object toggleTicketNotificationEnabled(final String key,
      final Continuation<? super Unit> $completion) {
    // Runs the parent class's toggle inside withTransaction, so every database step it takes
    // commits or rolls back as one unit. The lambda receives the transaction's continuation.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> FreemiumTicketNotificationDao_Impl.super.toggleTicketNotificationEnabled(key, __cont), $completion);
  }

  @Override
  public Flow<Boolean> isTicketNotificationEnabledAsFlow(final String key) {
    // EXISTS always returns exactly one row holding 0 or 1, so the key's presence maps directly to
    // true or false.
    final String _sql = "SELECT EXISTS(SELECT 0 FROM freemium_enabled_ticket_notification_comics WHERE `key` = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, key);
    // The flow re-runs the query and emits again whenever the switch table is written. The false
    // argument means the query does not run inside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"freemium_enabled_ticket_notification_comics"}, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        // The cursor is closed after each run, but the statement stays bound for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0) != 0;
          } else {
            // This branch runs only if the cursor comes back empty, and it reports the key as
            // disabled.
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is collected, because each re-run of
        // the flow reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public Object isTicketNotificationEnabled(final String key,
      final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT EXISTS(SELECT 0 FROM freemium_enabled_ticket_notification_comics WHERE `key` = ?)";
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
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the Flow version, this one-shot read releases its statement as soon as the
          // cursor is closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object enableTicketNotification(final String key,
      final Continuation<? super Unit> $completion) {
    // Both switch writes go through executeWithKey, which binds the key as parameter 1.
    return executeWithKey(__preparedStmtOfEnableTicketNotification, key, $completion);
  }

  @Override
  public Object disableTicketNotification(final String key,
      final Continuation<? super Unit> $completion) {
    return executeWithKey(__preparedStmtOfDisableTicketNotification, key, $completion);
  }

  @Override
  public Object insertRecoverTicketNotification(final FreemiumRecoverTicketNotificationEntity e,
      final Continuation<? super Unit> $completion) {
    // The true argument sends the insert to Room's transaction executor. The explicit transaction
    // makes the insert commit or roll back as a whole.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFreemiumRecoverTicketNotificationEntity.insert(e);
          __db.setTransactionSuccessful();
          // The success mark comes before endTransaction, which then commits. If the insert
          // throws, endTransaction runs without the mark and the insert is rolled back.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object findRecoverTicketNotification(final String key,
      final Continuation<? super FreemiumRecoverTicketNotification> $completion) {
    final String _sql = "SELECT * FROM freemium_recover_ticket_notifications WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, key);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FreemiumRecoverTicketNotification>() {
      @Override
      @Nullable
      public FreemiumRecoverTicketNotification call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FreemiumRecoverTicketNotification> _rows = readRecoverRows(_cursor);
          // Returns the first mapped row, or null when no row has that key.
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object findRecoverTicketNotifications(
      final Continuation<? super List<FreemiumRecoverTicketNotification>> $completion) {
    final String _sql = "SELECT * FROM freemium_recover_ticket_notifications";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FreemiumRecoverTicketNotification>>() {
      @Override
      @NonNull
      public List<FreemiumRecoverTicketNotification> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty table gives an empty list, not null.
          return readRecoverRows(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteRecoverTicketNotificationByKey(final String key,
      final Continuation<? super Unit> $completion) {
    return executeWithKey(__preparedStmtOfDeleteRecoverTicketNotificationByKey, key, $completion);
  }

  @Override
  public Object deleteRecoverTicketNotifications(final Continuation<? super Unit> $completion) {
    // Passing null skips the bind, as this statement needs, because its SQL has no parameter.
    return executeWithKey(__preparedStmtOfDeleteRecoverTicketNotifications, null, $completion);
  }

  @Override
  public Object insertRemindTicketNotification(final FreemiumRemindTicketNotificationEntity e,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Remind rows follow the same transactional insert path as recover rows.
          __insertionAdapterOfFreemiumRemindTicketNotificationEntity.insert(e);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object findRemindTicketNotification(final String key,
      final Continuation<? super FreemiumRemindTicketNotification> $completion) {
    final String _sql = "SELECT * FROM freemium_remind_ticket_notifications WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, key);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FreemiumRemindTicketNotification>() {
      @Override
      @Nullable
      public FreemiumRemindTicketNotification call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FreemiumRemindTicketNotification> _rows = readRemindRows(_cursor);
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object findRemindTicketNotifications(
      final Continuation<? super List<FreemiumRemindTicketNotification>> $completion) {
    final String _sql = "SELECT * FROM freemium_remind_ticket_notifications";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FreemiumRemindTicketNotification>>() {
      @Override
      @NonNull
      public List<FreemiumRemindTicketNotification> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readRemindRows(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteRemindTicketNotificationByKey(final String key,
      final Continuation<? super Unit> $completion) {
    return executeWithKey(__preparedStmtOfDeleteRemindTicketNotificationByKey, key, $completion);
  }

  @Override
  public Object deleteRemindTicketNotifications(final Continuation<? super Unit> $completion) {
    // Like the recover delete-all, this passes no key because the statement takes no parameter.
    return executeWithKey(__preparedStmtOfDeleteRemindTicketNotifications, null, $completion);
  }

  /**
   * Runs one shared write statement in a transaction, binding the key as parameter 1 when given.
   */
  private Object executeWithKey(final SharedSQLiteStatement shared, @Nullable final String key,
      final Continuation<? super Unit> $completion) {
    // The true argument runs the work on Room's transaction executor. The outer finally returns
    // the statement to its shared holder whatever happens in the update.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = shared.acquire();
        // A null key leaves parameter 1 unbound. Only the two delete-all statements, which have no
        // parameter, rely on this.
        if (key != null) {
          _stmt.bindString(1, key);
        }
        try {
          __db.beginTransaction();
          try {
            // The changed-row count is not used, and callers get Unit.
            _stmt.executeUpdateDelete();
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

  // Column indexes are looked up by name, so SELECT * works whatever the column order, and a
  // missing column throws. The list is pre-sized to the row count.
  private static List<FreemiumRecoverTicketNotification> readRecoverRows(final Cursor _cursor) {
    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfRecoverAt = CursorUtil.getColumnIndexOrThrow(_cursor, "recoverAt");
    final List<FreemiumRecoverTicketNotification> _result = new ArrayList<FreemiumRecoverTicketNotification>(_cursor.getCount());
    // moveToNext from the initial position visits every row once, and each row becomes one domain
    // object.
    while (_cursor.moveToNext()) {
      _result.add(new FreemiumRecoverTicketNotification(_cursor.getString(_cursorIndexOfKey),
          _cursor.getString(_cursorIndexOfTitle), _cursor.getLong(_cursorIndexOfRecoverAt)));
    }
    return _result;
  }

  // Maps remind rows the same way, reading remindAt in place of recoverAt.
  private static List<FreemiumRemindTicketNotification> readRemindRows(final Cursor _cursor) {
    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfRemindAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remindAt");
    final List<FreemiumRemindTicketNotification> _result = new ArrayList<FreemiumRemindTicketNotification>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new FreemiumRemindTicketNotification(_cursor.getString(_cursorIndexOfKey),
          _cursor.getString(_cursorIndexOfTitle), _cursor.getLong(_cursorIndexOfRemindAt)));
    }
    return _result;
  }
}
