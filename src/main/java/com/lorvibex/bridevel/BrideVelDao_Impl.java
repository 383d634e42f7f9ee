/*
 * Implements BrideVelDao on a Room database. The constructor builds two insertion adapters and one
 * shared delete statement once, and all later writes reuse them; reads build a fresh bound query
 * on each call. Suspending methods take a Continuation and pass a Callable to
 * CoroutinesRoom.execute, which suspends the caller while the work runs. insertLastReadPage
 * instead blocks the calling thread. findBookmark returns a Flow that runs its query again
 * whenever the bookmark table changes. Each write runs in its own transaction, so an exception
 * before setTransactionSuccessful rolls that write back.
 */
package com.lorvibex.bridevel;


import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class BrideVelDao_Impl implements BrideVelDao {
  /**
   * Owns the connections and transactions that every adapter, statement and query in this class
   * runs on.
   */
  private final RoomDatabase __db;

  /**
   * Because of INSERT OR IGNORE, a bookmark that conflicts with an existing row on a key or unique
   * constraint is skipped without an error, and the stored row, thumbnail included, stays as it
   * was.
   */
  private final EntityInsertionAdapter<BookmarkEntity> __insertionAdapterOfBookmarkEntity;

  /**
   * Because of INSERT OR REPLACE, a row that conflicts on a key is deleted and the new values are
   * written, so only the latest save is kept.
   */
  private final EntityInsertionAdapter<LastReadPageEntity> __insertionAdapterOfLastReadPageEntity;

  /**
   * This statement is compiled once and reused, so every acquire must be matched by a release in a
   * finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBookmark;

  public BrideVelDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmarkEntity = new EntityInsertionAdapter<BookmarkEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `bookmark` (`mangaName`,`pageNumber`,`thumbnail`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookmarkEntity entity) {
        // The bind positions follow the column list in createQuery: 1 is mangaName, 2 is
        // pageNumber, 3 is thumbnail.
        statement.bindString(1, entity.getMangaName());
        statement.bindLong(2, entity.getPageNumber());
        // thumbnail may be null and is then stored as SQL NULL, which findBookmark reads back as
        // null.
        if (entity.getThumbnail() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getThumbnail());
        }
      }
    };
    this.__insertionAdapterOfLastReadPageEntity = new EntityInsertionAdapter<LastReadPageEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `lastReadPage` (`mangaName`,`uriString`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LastReadPageEntity entity) {
        // Position 1 is mangaName and position 2 is uriString, in the same order as the column
        // list.
        statement.bindString(1, entity.getMangaName());
        statement.bindString(2, entity.getUriString());
      }
    };
    this.__preparedStmtOfDeleteBookmark = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM bookmark WHERE mangaName = ? AND pageNumber = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertBookmark(final BookmarkEntity bookmark,
      final Continuation<? super Unit> arg1) {
    // The true flag asks Room to run the callable in its transaction context, since this is a
    // write.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // setTransactionSuccessful has to run before endTransaction. If insert throws,
        // endTransaction runs without it and the insert is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBookmarkEntity.insert(bookmark);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public void insertLastReadPage(final LastReadPageEntity lastReadPageEntity) {
    // Throws if this blocking call is made from inside a suspending Room transaction on this
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLastReadPageEntity.insert(lastReadPageEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteBookmark(final String mangaName, final int pageNumber,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The parameters are bound again on every call, so a reused statement never keeps the
        // values of an earlier delete.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookmark.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, mangaName);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, pageNumber);
        // The outer finally releases the statement even when the transaction throws, and only
        // after endTransaction has run.
        try {
          __db.beginTransaction();
          try {
            // The returned row count is ignored, so deleting a bookmark that does not exist
            // completes without error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteBookmark.release(_stmt);
        }
      }
    }, arg2);
  }

  @Override
  public Object existsBookmark(final String mangaName, final int pageNumber,
      final Continuation<? super Boolean> arg2) {
    // EXISTS always yields exactly one row holding 1 or 0. For example, with a bookmark stored for
    // ("X", 5), the call existsBookmark("X", 5) reads 1 and returns true.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM bookmark WHERE mangaName = ? AND pageNumber = ?) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, mangaName);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageNumber);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means the query runs outside a transaction. The cancellation signal lets Room
    // abort the query if the coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // If no row is returned, the result falls back to false.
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
    }, arg2);
  }

  @Override
  public Object findLastReadPage(final String mangaName, final Continuation<? super String> arg1) {
    // The result is null both when no row matches and when the stored uriString is NULL, so
    // callers cannot tell these two cases apart.
    final String _sql = "SELECT uriString FROM lastReadPage WHERE mangaName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, mangaName);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @NonNull
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Only the first row is read. If several rows match, the rest are ignored.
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
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Flow<List<BookmarkEntity>> findBookmark(final String mangaName) {
    // Each emission is a new list ordered by pageNumber ascending. The list is empty when the
    // manga has no bookmarks.
    final String _sql = "SELECT * FROM bookmark WHERE mangaName = ? ORDER BY pageNumber";
    // This query is bound once and reused on every re-run of the Flow, so it is released in
    // finalize rather than after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, mangaName);
    // Any change to the bookmark table, including the inserts and deletes in this class, makes the
    // Flow query again and emit a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"bookmark"}, new Callable<List<BookmarkEntity>>() {
      @Override
      @NonNull
      public List<BookmarkEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * does not fix the column order, so each index is looked up by name, and a
          // missing column throws.
          final int _cursorIndexOfMangaName = CursorUtil.getColumnIndexOrThrow(_cursor, "mangaName");
          final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pageNumber");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          // The list is sized up front to the cursor's row count.
          final List<BookmarkEntity> _result = new ArrayList<BookmarkEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookmarkEntity _item;
            final String _tmpMangaName;
            _tmpMangaName = _cursor.getString(_cursorIndexOfMangaName);
            final int _tmpPageNumber;
            _tmpPageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            _item = new BookmarkEntity(_tmpMangaName,_tmpPageNumber,_tmpThumbnail);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when the garbage collector reclaims the Callable, which is when the shared query is
      // finally released.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column used here is a plain String or int.
    return Collections.emptyList();
  }
}
