/*
 * Implements the freemium favorite-comic DAO on a Room database, keeping favorites as rows of key
 * and favor time and reading them back joined with the comic master, ticket recovery times and
 * update records. Single-row writes run as suspend calls through CoroutinesRoom. Bulk deletes run
 * as an RxJava Completable. Counting and toggling wrap superclass logic in a Room transaction.
 * Reads run once through CoroutinesRoom.execute, stream as a Flow that re-queries when the
 * favorites table changes, or page through a LimitOffsetDataSource. One-shot reads release their
 * pooled RoomSQLiteQuery after their single run, while the Flow keeps its query until its callable
 * is finalized.
 */
package com.lorvibex.data.db.room.freemium.dao;


import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable;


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

import androidx.room.paging.LimitOffsetDataSource;

import com.lorvibex.data.db.room.DateConverter;
import com.lorvibex.data.db.room.freemium.entity.FreemiumFavoriteComicEntity;
import com.lorvibex.data.db.room.freemium.entity.FreemiumFavoriteComicWithUpdateInfoEntity;
import com.lorvibex.domain.model.FavoriteComicsCounts;
import com.lorvibex.domain.model.freemium.RevenueModelType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.paging.DataSource;

import kotlinx.coroutines.flow.Flow;

import io.reactivex.rxjava3.core.Completable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FreemiumFavoriteComicDao_Impl extends FreemiumFavoriteComicDao {
  // Database that every statement, transaction and query in this class runs against.
  private final RoomDatabase __db;

  // Binds the key at index 1 and the favor time at index 2. Because of OR REPLACE, inserting a key
  // that already exists overwrites that row instead of failing, so favoriting the same comic again
  // refreshes its favorAt.
  private final EntityInsertionAdapter<FreemiumFavoriteComicEntity> __insertionAdapterOfFreemiumFavoriteComicEntity;

  // Reusable compiled DELETE by key, shared across calls. Each caller acquires it, binds its key
  // and releases it afterwards so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFreemiumFavoriteComic;

  public FreemiumFavoriteComicDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFreemiumFavoriteComicEntity = new EntityInsertionAdapter<FreemiumFavoriteComicEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `freemium_favorite_comics` (`key`,`favorAt`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FreemiumFavoriteComicEntity entity) {
        statement.bindString(1, entity.getKey());
        statement.bindLong(2, entity.getFavorAt());
      }
    };
    this.__preparedStmtOfDeleteFreemiumFavoriteComic = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM freemium_favorite_comics WHERE `key` = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertFreemiumFavoriteComic(final FreemiumFavoriteComicEntity readComics,
      final Continuation<? super Unit> arg1) {
    // The true flag marks this as transactional work for Room. The explicit begin and end still
    // matter: if the insert throws, setTransactionSuccessful is skipped and the insert is rolled
    // back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFreemiumFavoriteComicEntity.insert(readComics);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteFreemiumFavoriteComic(final String key,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The key is bound on the shared statement right after it is acquired. The outer finally
        // returns the statement even when the delete throws, so it is never left checked out.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFreemiumFavoriteComic.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, key);
        try {
          __db.beginTransaction();
          try {
            // A key with no matching row deletes zero rows and does not raise an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteFreemiumFavoriteComic.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object countFavoriteComics(final long now, final boolean showRentalItem,
      final Continuation<? super FavoriteComicsCounts> arg2) {
    // Runs the superclass count inside one Room transaction, so every query it issues sees the
    // same database state.
    return RoomDatabaseKt.withTransaction(__db, __cont -> FreemiumFavoriteComicDao_Impl.super.countFavoriteComics(now, showRentalItem, __cont), arg2);
  }

  @Override
  public Object countReadableFavoriteComics(final long now, final boolean isMedalReadable,
      final Continuation<? super Integer> arg2) {
    // Counts favorites that have a master row and are readable. A TICKET comic counts when it has
    // no recovery time or its recovery time is not later than the first argument. A MEDAL comic
    // counts only when the second argument is 1, and SELL comics never match. With now = 1000, a
    // TICKET favorite with recoverAt 900 or with no recovery row is counted, while one with
    // recoverAt 1100 is not.
    final String _sql = "\n"
            + "        SELECT COUNT(*) \n"
            + "        FROM freemium_favorite_comics AS F \n"
            + "        INNER JOIN freemium_comics_master AS O ON F.`key` = O.`key`\n"
            + "        LEFT OUTER JOIN freemium_recover_ticket_times AS R ON F.`key` = R.`key`\n"
            + "        WHERE(O.revenueModelType = 'TICKET' AND (R.recoverAt IS NULL OR R.recoverAt <= ?))\n"
            + "        OR(O.revenueModelType = 'MEDAL' AND ? = 1)\n"
            + "    ";
    // Reads the shared query pool; the value itself is not used.
    final TreeMap<Integer, RoomSQLiteQuery> _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, now);
    _argIndex = 2;
    // Binds the second argument and creates the cancellation signal in one step.
    _statement.bindLong(_argIndex, isMedalReadable ? 1L : 0L);
    // Passing the signal to execute lets cancelling the coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) yields one row, so the 0 fallback only covers an empty cursor.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query was acquired for this one call, so it goes back to the pool here and this
          // callable cannot be run again.
          _statement.release();
        }
      }
    }, arg2);
  }

  @Override
  public Object countTotalFavoriteComics(final Continuation<? super Integer> arg1) {
    // Counts only favorites whose key still exists in the comic master; the INNER JOIN drops all
    // others.
    final String _sql = "\n"
            + "        SELECT COUNT(*) \n"
            + "        FROM freemium_favorite_comics AS F\n"
            + "        INNER JOIN freemium_comics_master AS O ON F.`key` = O.`key` \n"
            + "    ";
    // Reads the shared query pool; the value itself is not used.
    final TreeMap<Integer, RoomSQLiteQuery> _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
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
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Flow<Boolean> isFavorite(final String key) {
    // EXISTS returns 1 or 0, and LIMIT 1 stops the inner scan at the first match.
    final String _sql = "SELECT EXISTS(SELECT * FROM freemium_favorite_comics WHERE `key` = ? LIMIT 1)";
    // Reads the shared query pool; the value itself is not used.
    final TreeMap<Integer, RoomSQLiteQuery> _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    // Only freemium_favorite_comics is observed, so the Flow re-emits after changes to that table
    // and ignores every other table.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"freemium_favorite_comics"}, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            // Any nonzero value counts as true.
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The same bound query serves every re-run of the Flow. It is therefore released only when
        // the callable is finalized, not after each emission.
        _statement.release();
      }
    });
  }

  @Override
  public Object exists(final String key, final Continuation<? super Boolean> arg1) {
    // Same check as isFavorite, but it runs once and returns a single value instead of observing
    // changes.
    final String _sql = "SELECT EXISTS(SELECT * FROM freemium_favorite_comics WHERE `key` = ? LIMIT 1)";
    // Reads the shared query pool; the value itself is not used.
    final TreeMap<Integer, RoomSQLiteQuery> _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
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
    }, arg1);
  }

  @Override
  public Object toggleFavorite(final String key, final Continuation<? super Unit> arg1) {
    // Goes through the static helper so the superclass toggleFavorite runs inside one transaction;
    // whatever it reads and writes commits or rolls back together.
    return RoomDatabaseKt.withTransaction(__db, __cont -> callSuperToggleFavorite(this, key, __cont), arg1);
  }

  @Override
  public Completable deleteFavoriteComics(final List<String> comicKeys) {
    // Nothing runs until the Completable is subscribed, and each subscription builds and executes
    // the statement again.
    return new CompletableFromCallable(new Callable<Void>() {
      @Nullable
      @Override
      public Void call() throws Exception {
        // One placeholder is added per key, so three keys give "IN (?,?,?)". The statement is
        // compiled fresh on each run because its text depends on the list size.
        final StringBuilder _stringBuilder = new StringBuilder("DELETE FROM freemium_favorite_comics WHERE `key` IN (");
        final int _inputSize = comicKeys.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Indices start at 1 and follow list order. A duplicate key binds the same value twice and
        // still removes its row once.
        for (String _item : comicKeys) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        // Wraps the delete so a failure rolls back all keys together instead of leaving a partial
        // delete.
        __db.beginTransaction();
        try {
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
  public DataSource.Factory<Integer, FreemiumFavoriteComicWithUpdateInfoEntity> findFreemiumFavoriteComics(
      final boolean sortedByUpdate, final boolean showRentalItem, final long newFrom,
      final long updateFrom, final long now, final boolean isMedalReadable) {
    // U and N each keep one row per key, the one with the latest updateTime inside their time
    // window. SQLite takes the other selected columns from that MAX row. Favorites without a
    // master row are dropped by the INNER JOIN. A comic with no update row in a window gets NULL
    // for isUpdated (from U) or isNew (from N).
    final String _sql = "\n"
            + "        WITH U AS (SELECT *, MAX(updateTime) FROM freemium_updated_comics WHERE ? <= updateTime AND updateTime <= ? GROUP BY `key`),\n"
            + "        N AS (SELECT *, MAX(updateTime) FROM freemium_updated_comics WHERE ? <= updateTime AND updateTime <= ? GROUP BY `key`)\n"
            + "        SELECT F.*, M.revenueModelType, M.title, M.imageUrl, N.isNew, U.isUpdated, M.isWebtoon\n"
            + "        FROM freemium_favorite_comics AS F\n"
            + "        -- INNER JOIN で作品マスタから取得するように制御\n"
            + "        INNER JOIN freemium_comics_master AS M ON F.`key` = M.`key`\n"
            + "        LEFT OUTER JOIN U ON F.`key` = U.`key` \n"
            + "        LEFT OUTER JOIN N ON F.`key` = N.`key` \n"
            + "        LEFT OUTER JOIN freemium_recover_ticket_times AS R ON F.`key` = R.`key`\n"
            + "        WHERE \n"
            + "        ? = 0\n"
            + "        OR\n"
            + "        (\n"
            + "            (M.revenueModelType = 'TICKET' AND (R.recoverAt IS NULL OR R.recoverAt <= ?))\n"
            + "            OR\n"
            + "            (M.revenueModelType = 'MEDAL' AND ? = 1)\n"
            + "        )\n"
            + "        ORDER BY CASE ? WHEN 1 THEN U.updateTime WHEN 0 THEN NULL END DESC, F.favorAt DESC\n"
            + "    ";
    // Reads the shared query pool; the value itself is not used.
    final TreeMap<Integer, RoomSQLiteQuery> _queryPool = RoomSQLiteQuery.queryPool;
    // Eight placeholders, in text order: U's lower and upper bounds, N's lower and upper bounds,
    // the WHERE switch, the recovery cut-off, the MEDAL flag and the ORDER BY switch. When the
    // fifth value is 0, WHERE lets every joined row through. When the eighth value is 1, rows sort
    // by U's update time, newest first, and comics with no U row come last because SQLite sorts
    // NULL lowest. favorAt descending breaks ties or is the only key.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    // Values are bound strictly by position, so any edit to the SQL text means re-checking this
    // sequence. now fills slots 2, 4 and 6: the upper bound of both windows and the ticket
    // recovery cut-off.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, updateFrom);
    _argIndex = 2;
    _statement.bindLong(_argIndex, now);
    _argIndex = 3;
    _statement.bindLong(_argIndex, newFrom);
    _argIndex = 4;
    _statement.bindLong(_argIndex, now);
    _argIndex = 5;
    _statement.bindLong(_argIndex, sortedByUpdate ? 1L : 0L);
    _argIndex = 6;
    _statement.bindLong(_argIndex, now);
    _argIndex = 7;
    _statement.bindLong(_argIndex, isMedalReadable ? 1L : 0L);
    _argIndex = 8;
    _statement.bindLong(_argIndex, showRentalItem ? 1L : 0L);
    return new DataSource.Factory<Integer, FreemiumFavoriteComicWithUpdateInfoEntity>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<FreemiumFavoriteComicWithUpdateInfoEntity> create() {
        // The four table names let the data source be invalidated when any of them changes, so
        // paging reloads the list.
        return new LimitOffsetDataSource<FreemiumFavoriteComicWithUpdateInfoEntity>(__db, _statement, false, true, 
            "freemium_updated_comics","freemium_favorite_comics","freemium_comics_master","freemium_recover_ticket_times") {
          @Override
          @NonNull
          public List<FreemiumFavoriteComicWithUpdateInfoEntity> convertRows(
              @NonNull final Cursor cursor) {
            // Column indices are resolved once per page. A missing column throws instead of
            // reading the wrong data.
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            final int _cursorIndexOfFavorAt = CursorUtil.getColumnIndexOrThrow(cursor, "favorAt");
            final int _cursorIndexOfRevenueModelType = CursorUtil.getColumnIndexOrThrow(cursor, "revenueModelType");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(cursor, "isNew");
            final int _cursorIndexOfIsUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "isUpdated");
            final int _cursorIndexOfIsWebtoon = CursorUtil.getColumnIndexOrThrow(cursor, "isWebtoon");
            // The cursor's row count only sets the starting capacity; rows are read by moving from
            // the current position with moveToNext.
            final List<FreemiumFavoriteComicWithUpdateInfoEntity> _result = new ArrayList<FreemiumFavoriteComicWithUpdateInfoEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final FreemiumFavoriteComicWithUpdateInfoEntity _item;
              final String _tmpKey;
              _tmpKey = cursor.getString(_cursorIndexOfKey);
              final Date _tmpFavorAt;
              final Long _tmp;
              // A NULL favorAt is passed to the converter as null. Any null Date coming out of it
              // throws, because the entity requires a date.
              if (cursor.isNull(_cursorIndexOfFavorAt)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfFavorAt);
              }
              _tmpFavorAt = DateConverter.toDate(_tmp);
              if (_tmpFavorAt == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
              }
              final RevenueModelType _tmpRevenueModelType;
              // A NULL revenue model stays null; any other string goes through the switch below.
              if (cursor.isNull(_cursorIndexOfRevenueModelType)) {
                _tmpRevenueModelType = null;
              } else {
                final String _tmp_1;
                _tmp_1 = cursor.getString(_cursorIndexOfRevenueModelType);
                _tmpRevenueModelType = __RevenueModelType_stringToEnum(_tmp_1);
              }
              final String _tmpTitle;
              _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              final String _tmpImageUrl;
              _tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl);
              final boolean _tmpIsNew;
              final int _tmp_2;
              // The isNew and isUpdated columns come from the N and U joins, which are NULL for
              // comics without a matching update in their window.
              _tmp_2 = cursor.getInt(_cursorIndexOfIsNew);
              _tmpIsNew = _tmp_2 != 0;
              final boolean _tmpIsUpdated;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfIsUpdated);
              _tmpIsUpdated = _tmp_3 != 0;
              final boolean _tmpIsWebtoon;
              final int _tmp_4;
              _tmp_4 = cursor.getInt(_cursorIndexOfIsWebtoon);
              _tmpIsWebtoon = _tmp_4 != 0;
              // The constructor takes revenueModelType second and favorAt third, which differs
              // from the cursor column order.
              _item = new FreemiumFavoriteComicWithUpdateInfoEntity(_tmpKey,_tmpRevenueModelType,_tmpFavorAt,_tmpTitle,_tmpImageUrl,_tmpIsNew,_tmpIsUpdated,_tmpIsWebtoon);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Matches stored names exactly and case-sensitively, so a value such as "ticket" or any name
  // outside the three cases throws.
  private RevenueModelType __RevenueModelType_stringToEnum(@NonNull final String _value) {
    switch(_value) {
      case "TICKET": return RevenueModelType.TICKET;
      case "SELL": return RevenueModelType.SELL;
      case "MEDAL": return RevenueModelType.MEDAL;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns no converter classes; DateConverter is called directly in convertRows instead.
    return Collections.emptyList();
  }

  // Called from DaoOrFragmentFunction to run the superclass implementation inside the transaction.
  public static Object callSuperToggleFavorite(FreemiumFavoriteComicDao_Impl impl, String key,
      Continuation continuation) {
    return impl.superToggleFavorite(key, continuation);
  }

  // Java allows super calls only from an instance method. The static helper reaches the superclass
  // toggleFavorite through this method, because calling impl.toggleFavorite would re-enter the
  // transactional override above and recurse.
  private Object superToggleFavorite(final String key, Continuation continuation) {
    return super.toggleFavorite(key, continuation);
  }
}
