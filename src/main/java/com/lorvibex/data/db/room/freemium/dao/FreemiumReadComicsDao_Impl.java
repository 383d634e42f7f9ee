/*
 * Implements read-comic storage on a Room database: it records which comics were read and when,
 * counts and lists them joined with the comic master, update and ticket-recovery tables, and
 * deletes them by key. Writes use an insertion adapter or a reusable shared statement inside
 * explicit transactions. Each suspend read binds its parameters up front and runs its query
 * through CoroutinesRoom, delivering the result through the Continuation argument. Two lookups
 * return Flows that re-run their query when the tables they name change, and the delete returns an
 * RxJava Completable that does nothing until subscribed. Cursor rows are mapped by column name,
 * and revenue model text becomes the enum through a private switch.
 */
package com.lorvibex.data.db.room.freemium.dao;


import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable;


import androidx.sqlite.db.SupportSQLiteStatement;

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

import com.lorvibex.data.db.room.DateConverter;
import com.lorvibex.data.db.room.freemium.entity.AppealComicEntity;
import com.lorvibex.data.db.room.freemium.entity.FreemiumReadComicEntity;
import com.lorvibex.data.db.room.freemium.entity.FreemiumReadComicWithUpdateInfoEntity;
import com.lorvibex.domain.model.ReadComicsCounts;
import com.lorvibex.domain.model.freemium.RevenueModelType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import io.reactivex.rxjava3.core.Completable;

import kotlin.coroutines.Continuation;

public final class FreemiumReadComicsDao_Impl extends FreemiumReadComicsDao {
  /**
   * Database that every query, statement and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Adapter that batch-inserts entities, binding key and readAt for each one in turn.
   */
  private final EntityInsertionAdapter<FreemiumReadComicEntity> __insertionAdapterOfFreemiumReadComicEntity;

  /**
   * Single compiled statement reused across calls; each use must acquire it and then release it so
   * the next caller can bind fresh values.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateReadComic;

  /**
   * Both statement holders are built once here and bound to the same database, so their SQL is
   * only compiled when first used.
   */
  public FreemiumReadComicsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFreemiumReadComicEntity = new EntityInsertionAdapter<FreemiumReadComicEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE makes a row that would violate a table constraint be skipped silently, so an
        // existing row with the same key keeps its earlier readAt.
        return "INSERT OR IGNORE INTO `freemium_read_comics` (`key`,`readAt`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FreemiumReadComicEntity entity) {
        // Bind positions 1 and 2 follow the column list in the query above: key first, then
        // readAt.
        statement.bindString(1, entity.getKey());
        statement.bindLong(2, entity.getReadAt());
      }
    };
    this.__preparedStmtOfUpdateReadComic = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No column list is given, so the two values fill the table's columns in declaration
        // order, and key must be bound before readAt. OR REPLACE removes a conflicting row and
        // writes the new one, so the comic's readAt is overwritten.
        final String _query = "INSERT OR REPLACE INTO freemium_read_comics VALUES (?, ?)";
        return _query;
      }
    };
  }

  @Override
  public Object insertReadComics(final List<FreemiumReadComicEntity> readComics,
      final Continuation<? super Unit> arg1) {
    // The true flag marks this as a transactional write for CoroutinesRoom.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // One transaction wraps the whole list, so either every non-ignored row is inserted or, if
        // an exception is thrown, none of them are.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFreemiumReadComicEntity.insert(readComics);
          // Without this call, endTransaction in the finally block would roll the inserts back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object updateReadComic(final String key, final long readAt,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Values are bound before the transaction starts. The outer try makes sure the shared
        // statement is released even if the insert or the transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadComic.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, key);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, readAt);
        try {
          __db.beginTransaction();
          try {
            // executeInsert is used because the statement is an INSERT OR REPLACE, which acts as
            // an upsert on the conflicting row.
            _stmt.executeInsert();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateReadComic.release(_stmt);
        }
      }
    }, arg2);
  }

  @Override
  public Object countReadComics(final long now, final boolean includeMedal,
      final Continuation<? super ReadComicsCounts> arg2) {
    // Runs the inherited countReadComics inside a Room transaction, passing it the transaction's
    // continuation c, so its reads see one consistent database state.
    return RoomDatabaseKt.withTransaction(__db, (c) -> {
          return FreemiumReadComicsDao_Impl.super.countReadComics(now, includeMedal, c);
        }, arg2);
  }

  @Override
  public Object countReadableReadComics(final long now, final boolean includeMedal,
      final Continuation<? super Integer> arg2) {
    // A read comic counts if it has a master row and either it is a TICKET comic whose recovery
    // time is missing or has passed, or it is a MEDAL comic and includeMedal is set. SELL comics
    // are never counted. For example, with now=1500 a TICKET comic with recoverAt=1000 counts, but
    // one with recoverAt=2000 does not.
    final String _sql = "\n        SELECT COUNT(*) \n        FROM freemium_read_comics AS F \n        INNER JOIN freemium_comics_master AS O ON F.`key` = O.`key`\n        LEFT OUTER JOIN freemium_recover_ticket_times AS R ON F.`key` = R.`key`\n        WHERE(O.revenueModelType = 'TICKET' AND (R.recoverAt IS NULL OR R.recoverAt <= ?))\n        OR(O.revenueModelType = 'MEDAL' AND ? = 1)\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, now);
    // SQLite has no boolean parameter, so the flag is bound as 1 or 0 to match the `? = 1` test.
    final int _tmp = includeMedal ? 1 : 0;
    // Binds the last argument and creates the cancellation signal
    _statement.bindLong(2, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields one row, and the 0 fallback only covers a cursor with no row at
          // all.
          if (_cursor.moveToFirst()) {
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(0);
            _result = _tmp_1;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          // The cursor is closed and the query object returned to Room's pool whether the read
          // succeeds or throws, because this statement is used only once.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  @Override
  public Object countTotalReadComics(final Continuation<? super Integer> arg1) {
    // The inner join with the master table means read entries without a master row are left out of
    // the total.
    final String _sql = "\n        SELECT COUNT(*) \n        FROM freemium_read_comics AS F\n        INNER JOIN freemium_comics_master AS O ON F.`key` = O.`key` \n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the other reads, this builds a plain CancellationSignal directly instead of going
    // through DBUtil.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Completable deleteReadComics(final List<String> keys) {
    // The SQL is built and run inside the callable, so nothing touches the database until the
    // Completable is subscribed, and the work runs again on each subscription.
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        final StringBuilder _stringBuilder = new StringBuilder("DELETE FROM freemium_read_comics WHERE `key` IN (");
        final int _inputSize = keys.size();
        // One placeholder is added per key. For keys ["a","b","c"] the SQL ends `IN (?,?,?)`, and
        // the loop below binds them at positions 1 to 3 in list order. An empty list gives an
        // empty IN list, which SQLite accepts and which matches no rows.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : keys) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          // The delete runs in its own transaction, so a failure leaves no rows removed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Object findReadComics(final boolean isExclusive, final boolean isUpdateDate,
      final long newTime, final long updateTime, final long now, final boolean includeMedal,
      final int offset, final int limit,
      final Continuation<? super List<FreemiumReadComicWithUpdateInfoEntity>> arg8) {
    // CTE U holds comics updated between updateTime and now, and N holds those updated between
    // newTime and now. Each CTE groups by key with MAX(updateTime), and SQLite then takes the
    // other columns, such as isNew and isUpdated, from the row with the latest time. Passing
    // isExclusive=false makes `? = 0` true and disables the readability filter. isUpdateDate=1
    // sorts recently updated comics first, and NULL update times sort last under DESC, with readAt
    // DESC breaking ties.
    final String _sql = "\n        WITH U AS (SELECT *, MAX(updateTime) FROM freemium_updated_comics WHERE ? <= updateTime AND updateTime <= ? GROUP BY `key`),\n        N AS (SELECT *, MAX(updateTime) FROM freemium_updated_comics WHERE ? <= updateTime AND updateTime <= ? GROUP BY `key`)\n        SELECT F.*, M.title, M.authorName, M.imageUrl, M.revenueModelType, R.recoverAt, M.closesAt, N.isNew, U.isUpdated, M.isWebtoon\n        FROM freemium_read_comics AS F \n        -- INNER JOIN \u3067\u4f5c\u54c1\u30de\u30b9\u30bf\u304b\u3089\u53d6\u5f97\u3059\u308b\u3088\u3046\u306b\u5236\u5fa1\n        INNER JOIN freemium_comics_master AS M ON F.`key` = M.`key`\n        LEFT OUTER JOIN U ON F.`key` = U.`key`\n        LEFT OUTER JOIN N ON F.`key` = N.`key`\n        LEFT OUTER JOIN freemium_recover_ticket_times AS R ON F.`key` = R.`key`\n        WHERE \n        ? = 0\n        OR\n        (\n            (M.revenueModelType = 'TICKET' AND (R.recoverAt IS NULL OR R.recoverAt <= ?))\n            OR\n            (M.revenueModelType = 'MEDAL' AND ? = 1)\n        )\n        ORDER BY CASE ? WHEN 1 THEN U.updateTime WHEN 0 THEN NULL END DESC, F.readAt DESC\n        LIMIT ? OFFSET ?\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
    int _argIndex = 1;
    // Binding order follows the placeholders in the SQL text, not the parameter list. 1 and 2 are
    // the U window, 3 and 4 the N window, 5 isExclusive, 6 now for recoverAt, 7 includeMedal, 8
    // isUpdateDate, and 9 and 10 limit and offset.
    _statement.bindLong(_argIndex, updateTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, now);
    _argIndex = 3;
    _statement.bindLong(_argIndex, newTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, now);
    _argIndex = 5;
    int _tmp = isExclusive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 6;
    _statement.bindLong(_argIndex, now);
    _argIndex = 7;
    _tmp = includeMedal ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 8;
    _tmp = isUpdateDate ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 9;
    // LIMIT comes before OFFSET in the SQL, so limit goes to position 9 even though offset is
    // declared first. With offset=20 and limit=10, result rows 21 to 30 are returned.
    _tmp = limit;
    _statement.bindLong(_argIndex, _tmp);
    // Binds the last argument and creates the cancellation signal
    _statement.bindLong(10, offset);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FreemiumReadComicWithUpdateInfoEntity>>() {
      @Override
      @NonNull
      public List<FreemiumReadComicWithUpdateInfoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. This throws if the query
          // stops returning any of these columns.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "readAt");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfRevenueModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "revenueModelType");
          final int _cursorIndexOfRecoverAt = CursorUtil.getColumnIndexOrThrow(_cursor, "recoverAt");
          final int _cursorIndexOfClosesAt = CursorUtil.getColumnIndexOrThrow(_cursor, "closesAt");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfIsUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdated");
          final int _cursorIndexOfIsWebtoon = CursorUtil.getColumnIndexOrThrow(_cursor, "isWebtoon");
          final List<FreemiumReadComicWithUpdateInfoEntity> _result = new ArrayList<FreemiumReadComicWithUpdateInfoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FreemiumReadComicWithUpdateInfoEntity _item;
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final Long _tmp;
            // readAt is read as a nullable Long so that a NULL column is passed to DateConverter
            // as null instead of being read as 0.
            if (_cursor.isNull(_cursorIndexOfReadAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfReadAt);
            }
            final Date _tmpReadAt;
            _tmpReadAt = DateConverter.toDate(_tmp);
            // A read comic must have a read time. If the conversion yields null, the whole query
            // fails with this exception instead of returning a partial item.
            if (_tmpReadAt == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpAuthorName;
              _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
              final String _tmpImageUrl;
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              final RevenueModelType _tmpRevenueModelType;
              // A NULL revenue model maps to null. Any non-null text goes through the strict
              // switch below, which throws on values it does not know.
              if (_cursor.isNull(_cursorIndexOfRevenueModelType)) {
                _tmpRevenueModelType = null;
              } else {
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfRevenueModelType);
                _tmpRevenueModelType = __revenueModelTypeFromString(_tmp_1);
              }
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfRecoverAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfRecoverAt);
              }
              final Date _tmpRecoverAt;
              _tmpRecoverAt = DateConverter.toDate(_tmp_2);
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfClosesAt)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfClosesAt);
              }
              final Date _tmpClosesAt;
              _tmpClosesAt = DateConverter.toDate(_tmp_3);
              // isNew and isUpdated come from LEFT JOINs and are NULL when the comic is outside
              // the N or U window. Android's getInt returns 0 for NULL, so such comics map to
              // false.
              final boolean _tmpIsNew;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsNew);
              _tmpIsNew = _tmp_4 != 0;
              final boolean _tmpIsUpdated;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsUpdated);
              _tmpIsUpdated = _tmp_5 != 0;
              final boolean _tmpIsWebtoon;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsWebtoon);
              _tmpIsWebtoon = _tmp_6 != 0;
              // The argument order here differs from the column order in the query, so readAt
              // comes after imageUrl. Keep this in line with the entity's constructor.
              _item = new FreemiumReadComicWithUpdateInfoEntity(_tmpKey,_tmpTitle,_tmpAuthorName,_tmpImageUrl,_tmpReadAt,_tmpRevenueModelType,_tmpRecoverAt,_tmpClosesAt,_tmpIsNew,_tmpIsUpdated,_tmpIsWebtoon);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg8);
  }

  @Override
  public Flow<String> findLastReadComic() {
    // With an empty table the cursor has no row, so the Flow emits null.
    final String _sql = "SELECT `key` FROM freemium_read_comics ORDER BY readAt DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow re-runs this callable whenever freemium_read_comics changes, emitting the key of
    // the most recently read comic each time.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"freemium_read_comics"}, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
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
        }
      }

      @Override
      public void finalize() {
        // The query object is shared by every emission of the Flow, so it is released only when
        // the callable is finalized rather than after each query.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<String>> findReadComicsAsFlow() {
    // Only read comics with at least one row in freemium_read_episodes are returned. There is no
    // DISTINCT, so a key appears once for each matching episode row.
    final String _sql = "\n        SELECT freemium_read_comics.`key`\n        FROM freemium_read_comics \n        INNER JOIN freemium_read_episodes AS R ON freemium_read_comics.`key` = R.`key`\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both joined tables are observed, so a change to either one triggers a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"freemium_read_comics", "freemium_read_episodes"}, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public Object findAppealComics(final boolean isExclusive, final long currentTime,
      final boolean includeMedal, final String updateDate,
      final Continuation<? super List<AppealComicEntity>> arg4) {
    // The inner join with U keeps only read comics that have an update whose updateDateText equals
    // updateDate and whose updateTime is at or before currentTime. The filter after that works as
    // in findReadComics: isExclusive=false disables it, TICKET comics need a passed or missing
    // recovery time, and MEDAL comics need includeMedal. Results are ordered newest read first.
    final String _sql = "\n        WITH U AS (SELECT *, MAX(updateTime) FROM freemium_updated_comics WHERE updateDateText = ? AND updateTime <= ? GROUP BY `key`)\n        SELECT F.`key`, M.title, M.authorName, M.imageUrl, M.revenueModelType,  M.isWebtoon\n        FROM freemium_read_comics AS F \n        INNER JOIN freemium_comics_master AS M ON F.`key` = M.`key`\n        INNER JOIN U ON F.`key` = U.`key`\n        LEFT OUTER JOIN freemium_recover_ticket_times AS R ON F.`key` = R.`key`\n        WHERE \n        ? = 0\n        OR\n        (\n            (M.revenueModelType = 'TICKET' AND (R.recoverAt IS NULL OR R.recoverAt <= ?))\n            OR\n            (M.revenueModelType = 'MEDAL' AND ? = 1)\n        )\n        ORDER BY F.readAt DESC\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // Positions follow the SQL: 1 is the update date text, 2 the time cap for U, 3 isExclusive, 4
    // currentTime again for recoverAt, and 5 includeMedal.
    _statement.bindString(_argIndex, updateDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 3;
    final int _tmp = isExclusive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    _statement.bindLong(_argIndex, currentTime);
    final int _tmp_1 = includeMedal ? 1 : 0;
    // Binds the last argument and creates the cancellation signal
    _statement.bindLong(5, _tmp_1);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AppealComicEntity>>() {
      @Override
      @NonNull
      public List<AppealComicEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfRevenueModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "revenueModelType");
          final int _cursorIndexOfIsWebtoon = CursorUtil.getColumnIndexOrThrow(_cursor, "isWebtoon");
          final List<AppealComicEntity> _result = new ArrayList<AppealComicEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AppealComicEntity _item;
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
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfRevenueModelType);
              _tmpRevenueModelType = __revenueModelTypeFromString(_tmp_2);
            }
            final boolean _tmpIsWebtoon;
            final int _tmp_3;
            // isWebtoon comes from the inner-joined master row, and any non-zero value maps to
            // true.
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsWebtoon);
            _tmpIsWebtoon = _tmp_3 != 0;
            _item = new AppealComicEntity(_tmpKey,_tmpTitle,_tmpAuthorName,_tmpImageUrl,_tmpRevenueModelType,_tmpIsWebtoon);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg4);
  }

  /**
   * Maps stored text to the enum with an exact, case-sensitive match. For example, "TICKET" gives
   * TICKET, while "ticket" or any unknown text throws an IllegalArgumentException that fails the
   * calling query.
   */
  private RevenueModelType __revenueModelTypeFromString(@NonNull final String value) {
    switch(value) {
      case "SELL":{
       return RevenueModelType.SELL;
      }
      case "TICKET":{
       return RevenueModelType.TICKET;
      }
      case "MEDAL":{
       return RevenueModelType.MEDAL;
      }
      default:{
       throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
      }
    }
  }

  /**
   * Returns an empty list, meaning no converter instances are required. DateConverter is only
   * called here through static methods.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
