/*
 * Backs the freemium entertainment space with Room queries. It derives continue-reading candidates
 * from read history joined to a comics master table, and it keeps a separate table of
 * recommendation books. Both continue-reading queries build the same two CTEs: one counts read
 * episodes per key and the other attaches that count to each read comic. They then keep only
 * comics that have unread published episodes and are still open at the supplied time.
 * Recommendation rows are written through an insertion adapter that converts closesAt via
 * DateConverter, cleared with a shared delete statement and read back with a direction flag.
 * updateRecommendationBooks wraps the superclass implementation in one Room transaction.
 */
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
import com.lorvibex.domain.model.ContinueReadingBook;
import com.lorvibex.domain.model.engage.RecommendationBook;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class EntertainmentSpaceDao_Impl extends EntertainmentSpaceDao {
  private final RoomDatabase __db;

  /**
   * Binds a RecommendationBook's four string fields and its converted closing time into the INSERT
   * OR REPLACE statement, and is reused for each element of an inserted list.
   */
  private final EntityInsertionAdapter<RecommendationBook> __insertionAdapterOfRecommendationBookAsFreemiumEntertainmentSpaceRecommendationComicEntity;

  /**
   * Shared DELETE used by deleteAllRecommendationBooks, compiled once and acquired per call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecommendationBooks;

  public EntertainmentSpaceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecommendationBookAsFreemiumEntertainmentSpaceRecommendationComicEntity = new EntityInsertionAdapter<RecommendationBook>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `freemium_entertainment_space_recommendation_comics` (`key`,`title`,`authorName`,`imageUrl`,`closesAt`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final RecommendationBook value) {
        stmt.bindString(1, value.getKey());
        stmt.bindString(2, value.getTitle());
        stmt.bindString(3, value.getAuthorName());
        stmt.bindString(4, value.getImageUrl());
        final DateConverter _converter = DateConverter.INSTANCE;
        // A null timestamp from the converter is written as SQL NULL, which
        // findRecommendationBooks treats as never closing.
        final Long _tmp = DateConverter.toTimestamp(value.getClosesAt());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAllRecommendationBooks = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM freemium_entertainment_space_recommendation_comics";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object hasContinueReadingBooks(final long nowUtc,
      final Continuation<? super Boolean> continuation) {
    // F counts episode rows per key, and R2 inner-joins F to the read comics, so a comic with no
    // recorded episodes drops out entirely. Example: 3 read of 5 published with closesAt null
    // qualifies; 5 of 5 does not, nor does a comic whose closesAt is at or before nowUtc.
    final String _sql = "\n        \n"
        + "-- 作品ごとの閲覧済みのエピ"
        + "ソード数\n"
        + "WITH F AS (\n"
        + "    SELECT `key`, COUNT(*) AS readEpisodeCount FROM freemium_read_episodes GROUP BY `key`\n"
        + "),\n"
        + "R2 AS (\n"
        + "    SELECT R.`key`, R.readAt, F.readEpisodeCount AS readEpisodeCount\n"
        + "    FROM freemium_read_comics AS R\n"
        + "    INNER JOIN F ON R.`key` = F.`key`\n"
        + ")\n"
        + "        SELECT EXISTS(\n"
        + "            SELECT * FROM R2\n"
        + "            INNER JOIN freemium_comics_master AS M ON R2.`key` = M.`key`\n"
        + "            WHERE readEpisodeCount < M.publishedEpisodeCount\n"
        + "            AND (M.closesAt IS NULL OR M.closesAt > ?)\n"
        + "        )\n"
        + "        ";
    final TreeMap<Integer, RoomSQLiteQuery> _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, nowUtc);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag marks this as a plain read; the cancellation signal lets Room abort the
    // running query if the coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            // The EXISTS wrapper always yields exactly one row, so the FALSE branch only guards an
            // empty cursor.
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
  public Object findContinueReadingBooks(final long nowUtc, final int limit,
      final Continuation<? super List<ContinueReadingBook>> continuation) {
    // Uses the same CTEs and filters as hasContinueReadingBooks, plus the master's title, author
    // and image. Rows come newest readAt first and are cut to the bound limit, and SQLite treats a
    // negative limit as no limit.
    final String _sql = "\n        \n"
        + "-- 作品ごとの閲覧済みのエピ"
        + "ソード数\n"
        + "WITH F AS (\n"
        + "    SELECT `key`, COUNT(*) AS readEpisodeCount FROM freemium_read_episodes GROUP BY `key`\n"
        + "),\n"
        + "R2 AS (\n"
        + "    SELECT R.`key`, R.readAt, F.readEpisodeCount AS readEpisodeCount\n"
        + "    FROM freemium_read_comics AS R\n"
        + "    INNER JOIN F ON R.`key` = F.`key`\n"
        + ")\n"
        + "        SELECT R2.`key`, M.title, M.authorName, M.imageUrl, R2.readAt, readEpisodeCount, M.publishedEpisodeCount AS totalEpisodeCount\n"
        + "        FROM R2\n"
        + "        INNER JOIN freemium_comics_master AS M ON R2.`key` = M.`key`\n"
        + "        WHERE readEpisodeCount < M.publishedEpisodeCount\n"
        + "        AND (M.closesAt IS NULL OR M.closesAt > ?)\n"
        + "        ORDER BY readAt DESC\n"
        + "        LIMIT ?\n"
        + "        ";
    final TreeMap<Integer, RoomSQLiteQuery> _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // nowUtc fills the first placeholder and limit the second, matching their order in the SQL
    // text.
    _statement.bindLong(_argIndex, nowUtc);
    _statement.bindLong(2, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ContinueReadingBook>>() {
      @Override
      @NonNull
      public List<ContinueReadingBook> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount sizes the list up front; an empty result gives an empty list, not null.
          final List<ContinueReadingBook> _result = new ArrayList<ContinueReadingBook>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContinueReadingBook _item;
            final String _tmpKey;
            // Columns are read by position, so indexes 0 to 6 must follow the SELECT list order:
            // key, title, authorName, imageUrl, readAt, readEpisodeCount, totalEpisodeCount.
            _tmpKey = _cursor.getString(0);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(1);
            final String _tmpAuthorName;
            _tmpAuthorName = _cursor.getString(2);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(3);
            final long _tmpReadAt;
            _tmpReadAt = _cursor.getLong(4);
            final int _tmpReadEpisodeCount;
            _tmpReadEpisodeCount = _cursor.getInt(5);
            final int _tmpTotalEpisodeCount;
            _tmpTotalEpisodeCount = _cursor.getInt(6);
            _item = new ContinueReadingBook(_tmpKey,_tmpTitle,_tmpAuthorName,_tmpImageUrl,_tmpReadAt,_tmpReadEpisodeCount,_tmpTotalEpisodeCount);
            _result.add(_item);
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
  public Object findRecommendationBooks(final boolean asc, final int limit, final long nowUtc,
      final Continuation<? super List<RecommendationBook>> continuation) {
    // Rows closed at or before nowUtc are skipped and NULL closesAt rows are kept. With asc false
    // the sort key is 10000 minus rowid, so rowids 1 and 2 get keys 9999 and 9998 and rowid 2
    // comes first. With asc true, rowid 1 comes first.
    final String _sql = "\n        SELECT * FROM freemium_entertainment_space_recommendation_comics\n        WHERE closesAt IS NULL OR closesAt > ?\n        ORDER BY CASE WHEN ? = 0 THEN 10000 - rowid ELSE rowid END\n        LIMIT ?\n        ";
    final TreeMap<Integer, RoomSQLiteQuery> _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, nowUtc);
    _argIndex = 2;
    // The boolean is bound as 1 or 0 because the CASE compares this parameter with 0.
    final int _tmp = asc ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _statement.bindLong(3, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecommendationBook>>() {
      @Override
      @NonNull
      public List<RecommendationBook> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * is resolved by column name, so these lookups throw if the table lacks any of
          // the five columns.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfClosesAt = CursorUtil.getColumnIndexOrThrow(_cursor, "closesAt");
          final List<RecommendationBook> _result = new ArrayList<RecommendationBook>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecommendationBook _item;
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpAuthorName;
            _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final Date _tmpClosesAt;
            final Long _tmp_1;
            // closesAt is nullable, so NULL is read as a null Long before being passed to
            // DateConverter.
            if (_cursor.isNull(_cursorIndexOfClosesAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfClosesAt);
            }
            _tmpClosesAt = DateConverter.toDate(_tmp_1);
            _item = new RecommendationBook(_tmpKey,_tmpTitle,_tmpAuthorName,_tmpImageUrl,_tmpClosesAt);
            _result.add(_item);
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
  public Object insertRecommendationBooks(final List<RecommendationBook> books,
      final Continuation<? super Unit> continuation) {
    // The whole list is inserted in one transaction. If any element fails, endTransaction runs
    // without success and none of the list is kept.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecommendationBookAsFreemiumEntertainmentSpaceRecommendationComicEntity.insert(books);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllRecommendationBooks(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Clears every recommendation row; acquire and release bracket the shared statement so the
        // next call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecommendationBooks.acquire();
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
          __preparedStmtOfDeleteAllRecommendationBooks.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateRecommendationBooks(final List<RecommendationBook> books,
      final Continuation<? super Unit> continuation) {
    // withTransaction runs the superclass's updateRecommendationBooks as a suspending block inside
    // one Room transaction, so the database work it does commits or rolls back as a unit.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> EntertainmentSpaceDao_Impl.super.updateRecommendationBooks(books, __cont), continuation);
  }
}
