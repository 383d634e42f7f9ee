/*
 * Implements RecentBrowsedBookDao on Room for the recent_browsed_book table. Inserts replace any
 * conflicting row, pruning keeps only the newest rows by browsedAt, and a Flow lists the newest
 * rows and re-runs whenever the table changes. insertAndDeleteOldRecords runs the interface's
 * default method inside Room's suspending withTransaction, reaching it through a static delegate,
 * so everything that default body does shares one transaction. The RevenueModelType enum is stored
 * by its constant name, and the webtoon flag is stored as 0 or 1.
 */
package com.lorvibex.data.db.room.freemium.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.lorvibex.data.db.room.freemium.entity.RecentBrowsedBookEntity;
import com.lorvibex.domain.model.freemium.RevenueModelType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentBrowsedBookDao_Impl implements RecentBrowsedBookDao {
  private final RoomDatabase __db;

  // Compiled INSERT OR REPLACE for one history row, reused across insert calls.
  private final EntityInsertionAdapter<RecentBrowsedBookEntity> __insertionAdapterOfRecentBrowsedBookEntity;

  // Shared prune statement. deleteOldRecords pairs every acquire with a release in a finally
  // block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldRecords;

  public RecentBrowsedBookDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentBrowsedBookEntity = new EntityInsertionAdapter<RecentBrowsedBookEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `recent_browsed_book` (`key`,`title`,`imageUrl`,`revenueModelType`,`publisher`,`isWebtoon`,`browsedAt`) VALUES (?,?,?,?,?,?,?)";
      }

      // Column 4 is the only one with a null branch. A null revenue model type is stored as SQL
      // NULL and read back as null, while every other column binds without a check.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecentBrowsedBookEntity entity) {
        statement.bindString(1, entity.getKey());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getImageUrl());
        if (entity.getRevenueModelType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, __RevenueModelType_enumToString(entity.getRevenueModelType()));
        }
        statement.bindString(5, entity.getPublisher());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0. The reader turns any
        // non-zero value back into true.
        _tmp = entity.isWebtoon() ? 1 : 0;
        statement.bindLong(6, _tmp);
        statement.bindLong(7, entity.getBrowsedAt());
      }
    };
    this.__preparedStmtOfDeleteOldRecords = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Keeps the 30 newest rows, chosen by their primary key, so rows sharing a browsedAt
        // never leave more than 30 rows in the table.
        final String _query = "\n        DELETE FROM recent_browsed_book \n        WHERE `key` NOT IN (\n            SELECT `key` \n            FROM recent_browsed_book \n            ORDER BY browsedAt DESC \n            LIMIT 30\n        )\n        ";
        return _query;
      }
    };
  }

  // Writes the enum by its constant name, so TICKET is stored as "TICKET". This must stay in step
  // with the reader below. A constant not listed here throws, so no unknown value is written.
  private String __RevenueModelType_enumToString(@NonNull final RevenueModelType _value) {
    switch (_value) {
      case MEDAL:
      return "MEDAL";
      case TICKET:
      return "TICKET";
      case SELL:
      return "SELL";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverse of the writer. The String switch matches exactly and is case-sensitive, so a stored
  // "ticket" or any unlisted string throws IllegalArgumentException and fails the whole query.
  private RevenueModelType __RevenueModelType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "MEDAL":
      return RevenueModelType.MEDAL;
      case "TICKET":
      return RevenueModelType.TICKET;
      case "SELL":
      return RevenueModelType.SELL;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Entry point for RecentBrowsedOrPurchaseFunction, run inside the transaction.
  public static Object delegateInsertAndDeleteOldRecords(RecentBrowsedBookDao_Impl impl,
      RecentBrowsedBookEntity entity, Continuation continuation) {
    return impl.runInsertAndDeleteOldRecords(entity, continuation);
  }

  // Calls the interface's default implementation through its DefaultImpls bridge, passing this DAO
  // as the receiver.
  private Object runInsertAndDeleteOldRecords(RecentBrowsedBookEntity entity, Continuation continuation) {
    return RecentBrowsedBookDao.DefaultImpls.insertAndDeleteOldRecords(this, entity, continuation);
  }

  @Override
  public Object insert(final RecentBrowsedBookEntity book, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecentBrowsedBookEntity.insert(book);
          // Without this call, endTransaction rolls the insert back. When insert throws, this line
          // is skipped for exactly that effect.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAndDeleteOldRecords(final RecentBrowsedBookEntity entity,
      final Continuation<? super Unit> continuation) {
    // withTransaction suspends the caller and gives the lambda a continuation that belongs to the
    // transaction. DAO calls made from the default body therefore run in that same transaction and
    // commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, __cont -> delegateInsertAndDeleteOldRecords(this, entity, __cont), continuation);
  }

  @Override
  public Object deleteOldRecords(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement returns to the shared pool in the outer finally, even when the delete or
        // the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldRecords.acquire();
        try {
          __db.beginTransaction();
          try {
            // The deleted row count is discarded. With 30 rows or fewer, every key is in the
            // subquery and nothing is deleted; with 35 rows, the 5 oldest by browsedAt go.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteOldRecords.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<RecentBrowsedBookEntity>> findRecentBrowsedBooks() {
    // Returns at most the 20 newest rows, even though deleteOldRecords keeps up to 30.
    final String _sql = "SELECT * FROM recent_browsed_book ORDER BY browsedAt DESC LIMIT 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs call() whenever Room invalidates recent_browsed_book, so each insert or prune emits
    // a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"recent_browsed_book"}, new Callable<List<RecentBrowsedBookEntity>>() {
      @Override
      @NonNull
      public List<RecentBrowsedBookEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name rather than by position, so a missing column throws before
          // any row is read.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfRevenueModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "revenueModelType");
          final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
          final int _cursorIndexOfIsWebtoon = CursorUtil.getColumnIndexOrThrow(_cursor, "isWebtoon");
          final int _cursorIndexOfBrowsedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "browsedAt");
          // Sized from the row count, at most 20 with this query. An empty table yields an empty
          // list, never null.
          final List<RecentBrowsedBookEntity> _result = new ArrayList<RecentBrowsedBookEntity>(_cursor.getCount());
          // Rows arrive newest first, so the list keeps descending browsedAt order.
          while (_cursor.moveToNext()) {
            final RecentBrowsedBookEntity _item;
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final RevenueModelType _tmpRevenueModelType;
            // Checked before getString so that a NULL column becomes a null enum. Otherwise it
            // would reach the converter, which accepts only the three names.
            if (_cursor.isNull(_cursorIndexOfRevenueModelType)) {
              _tmpRevenueModelType = null;
            } else {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfRevenueModelType);
              _tmpRevenueModelType = __RevenueModelType_stringToEnum(_tmp);
            }
            final String _tmpPublisher;
            _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
            final boolean _tmpIsWebtoon;
            final int _tmpIsWebtoonValue;
            _tmpIsWebtoonValue = _cursor.getInt(_cursorIndexOfIsWebtoon);
            _tmpIsWebtoon = _tmpIsWebtoonValue != 0;
            final long _tmpBrowsedAt;
            _tmpBrowsedAt = _cursor.getLong(_cursorIndexOfBrowsedAt);
            _item = new RecentBrowsedBookEntity(_tmpKey,_tmpTitle,_tmpImageUrl,_tmpRevenueModelType,_tmpPublisher,_tmpIsWebtoon,_tmpBrowsedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is returned to Room's pool once the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters need to be supplied for this DAO, because the private methods above do the
  // enum mapping.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
