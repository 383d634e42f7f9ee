package com.lorvibex.data.db.room.freemium.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.lorvibex.data.db.room.DateConverter;
import com.lorvibex.data.db.room.freemium.entity.FreemiumUpdatedComicEntity;
import com.lorvibex.domain.model.freemium.FreemiumUpdatedComic;
import com.lorvibex.domain.model.freemium.RevenueModelType;
import com.lorvibex.domain.model.freemium.UpdatedComicHistoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Stores updated-comic rows and answers history queries over a time window. Each write runs in its
 * own transaction; updateAll wraps the base class's logic in one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FreemiumUpdatedComicsDao_Impl extends FreemiumUpdatedComicsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FreemiumUpdatedComicEntity> __insertionAdapterOfFreemiumUpdatedComicEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FreemiumUpdatedComicsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFreemiumUpdatedComicEntity = new EntityInsertionAdapter<FreemiumUpdatedComicEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `freemium_updated_comics` (`key`,`title`,`authorName`,`imageUrl`,`revenueModelType`,`isNew`,`isUpdated`,`isWebtoon`,`updateTime`,`updateDateText`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FreemiumUpdatedComicEntity entity) {
        final FreemiumUpdatedComic _updatedComic = entity.getUpdatedComic();
        statement.bindString(1, _updatedComic.getKey());
        statement.bindString(2, _updatedComic.getTitle());
        statement.bindString(3, _updatedComic.getAuthorName());
        statement.bindString(4, _updatedComic.getImageUrl());
        // A null revenueModelType is stored as SQL NULL, and the reads map NULL back to null.
        if (_updatedComic.getRevenueModelType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, __RevenueModelType_enumToString(_updatedComic.getRevenueModelType()));
        }
        // Booleans are stored as 1 or 0; the reads treat any nonzero value as true.
        final int _tmp = _updatedComic.isNew() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1 = _updatedComic.isUpdated() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final int _tmp_2 = _updatedComic.isWebtoon() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
        // A null timestamp is written as NULL. Such a row never satisfies updateTime <= ? or
        // updateTime > ?, because comparisons with NULL are not true, so none of the reads here
        // return it.
        final Long _tmp_3 = DateConverter.toTimestamp(_updatedComic.getUpdateTime());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_3);
        }
        statement.bindString(10, _updatedComic.getUpdateDateText());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM freemium_updated_comics";
        return _query;
      }
    };
  }

  // The whole list is inserted in one transaction: if any row fails, none of them are kept. An
  // empty list commits without changes.
  @Override
  public Object insertAll(final List<FreemiumUpdatedComicEntity> entities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFreemiumUpdatedComicEntity.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<FreemiumUpdatedComicEntity> updateds,
      final Continuation<? super Unit> $completion) {
    // Runs the base implementation inside a single database transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> FreemiumUpdatedComicsDao_Impl.super.updateAll(updateds, __cont), $completion);
  }

  // Clears the whole table, not one key.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // max is compared with the stored value, so it must be in the units DateConverter.toTimestamp
  // writes. Rows come newest first, and equal timestamps fall back to ascending rowid so their
  // order is stable between calls.
  @Override
  public Object findUpdatedComicsOrderByUpdateDateDesc(final long max,
      final Continuation<? super List<FreemiumUpdatedComicEntity>> $completion) {
    final String _sql = "SELECT * FROM freemium_updated_comics WHERE updateTime <= ? ORDER BY updateTime DESC, rowid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, max);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FreemiumUpdatedComicEntity>>() {
      @Override
      @NonNull
      public List<FreemiumUpdatedComicEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfRevenueModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "revenueModelType");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfIsUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdated");
          final int _cursorIndexOfIsWebtoon = CursorUtil.getColumnIndexOrThrow(_cursor, "isWebtoon");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfUpdateDateText = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDateText");
          final List<FreemiumUpdatedComicEntity> _result = new ArrayList<FreemiumUpdatedComicEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FreemiumUpdatedComicEntity _item;
            final FreemiumUpdatedComic _updatedComic;
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpAuthorName;
            _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final RevenueModelType _tmpRevenueModelType;
            if (_cursor.isNull(_cursorIndexOfRevenueModelType)) {
              _tmpRevenueModelType = null;
            } else {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfRevenueModelType);
              _tmpRevenueModelType = __RevenueModelType_stringToEnum(_tmp);
            }
            final boolean _tmpIsNew;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_1 != 0;
            final boolean _tmpIsUpdated;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpdated);
            _tmpIsUpdated = _tmp_2 != 0;
            final boolean _tmpIsWebtoon;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsWebtoon);
            _tmpIsWebtoon = _tmp_3 != 0;
            final Date _tmpUpdateTime;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfUpdateTime);
            }
            final Date _tmp_5 = DateConverter.toDate(_tmp_4);
            // A null date aborts the whole read with an exception instead of skipping the row.
            if (_tmp_5 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpUpdateTime = _tmp_5;
            }
            final String _tmpUpdateDateText;
            _tmpUpdateDateText = _cursor.getString(_cursorIndexOfUpdateDateText);
            _updatedComic = new FreemiumUpdatedComic(_tmpKey,_tmpTitle,_tmpAuthorName,_tmpImageUrl,_tmpRevenueModelType,_tmpIsNew,_tmpIsUpdated,_tmpIsWebtoon,_tmpUpdateTime,_tmpUpdateDateText);
            _item = new FreemiumUpdatedComicEntity(_updatedComic);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // True only if the key is among the at most ten comics findUpdatedComicHistory returns for the
  // same max and min; a key that qualifies but ranks eleventh or later gives false.
  @Override
  public Object existsInUpdatedComicHistory(final String key, final long max, final long min,
      final Continuation<? super Boolean> $completion) {
    // The window is min < updateTime <= max. U keeps one row per key, and SQLite takes the bare
    // columns (title, imageUrl, revenueModelType, rowid) from the row holding MAX(updateTime).
    // Example: with min 100 and max 200, rows for one key at 150 and 200 yield the 200 row, and a
    // row at 100 falls outside. U2 then keeps a comic if it is favorited and never read, or was
    // read before its latest update, and takes the ten newest.
    final String _sql = "\n"
            + "        WITH U AS (SELECT `key`, title, imageUrl, revenueModelType, rowid, MAX(updateTime) AS updateTime FROM freemium_updated_comics\n"
            + "                WHERE updateTime <= ? AND updateTime > ? GROUP BY `key`),\n"
            + "            U2 AS (\n"
            + "                SELECT U.`key`, U.title, U.imageUrl, U.updateTime, U.revenueModelType, U.rowid, F.favorAt, R.readAt\n"
            + "                FROM U\n"
            + "                LEFT OUTER JOIN freemium_favorite_comics AS F ON F.`key` = U.`key`\n"
            + "                LEFT OUTER JOIN freemium_read_comics AS R ON R.`key` = U.`key`\n"
            + "                WHERE\n"
            + "                (readAt IS NULL AND favorAt IS NOT NULL) OR\n"
            + "                (readAt IS NOT NULL AND readAt < updateTime)\n"
            + "                ORDER BY updateTime DESC, rowid\n"
            + "                LIMIT 10)\n"
            + "         SELECT EXISTS(SELECT `key` FROM U2 WHERE `key` = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Binding follows the placeholder order: max, then min, then key.
    _statement.bindLong(_argIndex, max);
    _argIndex = 2;
    _statement.bindLong(_argIndex, min);
    _argIndex = 3;
    _statement.bindString(_argIndex, key);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // SELECT EXISTS always yields exactly one row, so the false branch only covers an empty
          // cursor.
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

  // The window is start < updateTime <= end, as in the history queries.
  @Override
  public Object hasUpdatedComics(final long start, final long end,
      final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT EXISTS(SELECT `key` FROM freemium_updated_comics WHERE updateTime > ? AND updateTime <= ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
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
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object findUpdatedComicHistory(final long max, final long min,
      final Continuation<? super List<UpdatedComicHistoryEntity>> $completion) {
    // Same window, grouping and filter as existsInUpdatedComicHistory; the two query texts must
    // change together so that the existence check agrees with this list.
    final String _sql = "\n"
            + "        WITH U AS (SELECT `key`, title, imageUrl, revenueModelType, rowid, MAX(updateTime) AS updateTime FROM freemium_updated_comics\n"
            + "                WHERE updateTime <= ? AND updateTime > ? GROUP BY `key`),\n"
            + "            U2 AS (\n"
            + "                SELECT U.`key`, U.title, U.imageUrl, U.updateTime, U.revenueModelType, U.rowid, F.favorAt, R.readAt\n"
            + "                FROM U\n"
            + "                LEFT OUTER JOIN freemium_favorite_comics AS F ON F.`key` = U.`key`\n"
            + "                LEFT OUTER JOIN freemium_read_comics AS R ON R.`key` = U.`key`\n"
            + "                WHERE\n"
            + "                (readAt IS NULL AND favorAt IS NOT NULL) OR\n"
            + "                (readAt IS NOT NULL AND readAt < updateTime)\n"
            + "                ORDER BY updateTime DESC, rowid\n"
            + "                LIMIT 10)\n"
            + "         SELECT `key`, title, imageUrl, updateTime, revenueModelType FROM U2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, max);
    _argIndex = 2;
    _statement.bindLong(_argIndex, min);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UpdatedComicHistoryEntity>>() {
      @Override
      @NonNull
      public List<UpdatedComicHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are read by position in the order of the final SELECT list: key, title,
          // imageUrl, updateTime, revenueModelType. Reordering that list means changing these
          // indexes.
          final List<UpdatedComicHistoryEntity> _result = new ArrayList<UpdatedComicHistoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UpdatedComicHistoryEntity _item;
            final String _tmpKey;
            _tmpKey = _cursor.getString(0);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(1);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(2);
            final Date _tmpUpdateTime;
            final Long _tmp;
            if (_cursor.isNull(3)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(3);
            }
            final Date _tmp_1 = DateConverter.toDate(_tmp);
            // The stored value is never NULL here, because it is the MAX over rows that passed the
            // range filter.
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpUpdateTime = _tmp_1;
            }
            final RevenueModelType _tmpRevenueModelType;
            if (_cursor.isNull(4)) {
              _tmpRevenueModelType = null;
            } else {
              final String _tmp_2;
              _tmp_2 = _cursor.getString(4);
              _tmpRevenueModelType = __RevenueModelType_stringToEnum(_tmp_2);
            }
            _item = new UpdatedComicHistoryEntity(_tmpKey,_tmpTitle,_tmpImageUrl,_tmpUpdateTime,_tmpRevenueModelType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // The stored text is exactly the constant name. Renaming a constant makes old rows fail in the
  // reverse mapping, which throws on unknown text.
  private String __RevenueModelType_enumToString(@NonNull final RevenueModelType _value) {
    switch (_value) {
      case MEDAL: return "MEDAL";
      case TICKET: return "TICKET";
      case SELL: return "SELL";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private RevenueModelType __RevenueModelType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "MEDAL": return RevenueModelType.MEDAL;
      case "TICKET": return RevenueModelType.TICKET;
      case "SELL": return RevenueModelType.SELL;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
