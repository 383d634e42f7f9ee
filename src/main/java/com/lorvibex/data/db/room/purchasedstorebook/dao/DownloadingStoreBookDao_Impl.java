/*
 * Tracks downloads in progress in the downloading_contents table. Each row holds a contentId, an
 * operationId that may be null, and an error flag stored as 0 or 1. Insert, bulk delete, the error
 * update and the single lookup are Kotlin suspend functions: each passes a Callable to
 * CoroutinesRoom.execute, which runs it off the caller's thread and resumes the given
 * Continuation. The full list is exposed as an RxJava Observable, converted from a Room Flow that
 * runs the query again whenever the table changes. countSameOperationId runs synchronously on the
 * calling thread.
 */
package com.lorvibex.data.db.room.purchasedstorebook.dao;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable;


import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapMaybe;
import io.reactivex.rxjava3.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableUnsubscribeOn;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.rx3.RxConvertKt;

import io.reactivex.rxjava3.internal.schedulers.ExecutorScheduler;

import io.reactivex.rxjava3.schedulers.Schedulers;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.lorvibex.data.db.room.purchasedstorebook.entity.DownloadingContentEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import kotlin.Unit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import kotlin.coroutines.Continuation;

public final class DownloadingStoreBookDao_Impl implements DownloadingStoreBookDao {
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a conflicting row is replaced rather than making the insert fail.
   */
  private final EntityInsertionAdapter<DownloadingContentEntity> __insertionAdapterOfDownloadingContentEntity;

  /**
   * A single shared UPDATE that only ever sets the flag to 1; nothing here clears it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAsOperationError;

  public DownloadingStoreBookDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadingContentEntity = new EntityInsertionAdapter<DownloadingContentEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `downloading_contents` (`contentId`,`operationId`,`isOperationError`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DownloadingContentEntity entity) {
        // contentId is bound with no null check; operationId may be NULL.
        statement.bindString(1, entity.getContentId());
        if (entity.getOperationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOperationId());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0, and reads turn any nonzero value back into true.
        _tmp = entity.isOperationError() ? 1 : 0;
        statement.bindLong(3, _tmp);
      }
    };
    this.__preparedStmtOfUpdateAsOperationError = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE downloading_contents SET isOperationError = 1 WHERE contentId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final DownloadingContentEntity downloadingContentEntity,
      final Continuation<? super Unit> continuation) {
    // The returned Object follows the suspend-function convention: it is either the result or a
    // marker meaning the call suspended. The Callable opens its own transaction so that a failed
    // insert rolls back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDownloadingContentEntity.insert(downloadingContentEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByContentId(final String[] contentId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The SQL is built on every call because the number of placeholders follows the array
        // length. For example, three ids give "IN (?,?,?)", bound at indexes 1 to 3.
        final StringBuilder _stringBuilder = new StringBuilder("DELETE FROM downloading_contents WHERE contentId IN (");
        final int _inputSize = contentId.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled fresh and not pooled, since its text changes with the input
        // size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : contentId) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findDownloadingStoreBook(final String contentId,
      final Continuation<? super DownloadingContentEntity> continuation) {
    final String _sql = "SELECT * FROM downloading_contents WHERE contentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, contentId);
    // The signal is handed to CoroutinesRoom so that cancelling the calling coroutine can abort
    // the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DownloadingContentEntity>() {
      @Override
      @Nullable
      public DownloadingContentEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "operationId");
          final int _cursorIndexOfIsOperationError = CursorUtil.getColumnIndexOrThrow(_cursor, "isOperationError");
          final DownloadingContentEntity _result;
          // Only the first row is mapped; no match resumes the caller with null.
          if (_cursor.moveToFirst()) {
            final String _tmpContentId;
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            final String _tmpOperationId;
            if (_cursor.isNull(_cursorIndexOfOperationId)) {
              _tmpOperationId = null;
            } else {
              _tmpOperationId = _cursor.getString(_cursorIndexOfOperationId);
            }
            final boolean _tmpIsOperationError;
            final int _tmp;
            // The flag column is read with getInt and no NULL check.
            _tmp = _cursor.getInt(_cursorIndexOfIsOperationError);
            _tmpIsOperationError = _tmp != 0;
            _result = new DownloadingContentEntity(_tmpContentId,_tmpOperationId,_tmpIsOperationError);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released right after its single run, because this Callable executes
          // only once.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Observable<List<DownloadingContentEntity>> findDownloadingStoreBooks() {
    // ORDER BY rowid keeps the emitted list in a stable order from one emission to the next.
    final String _sql = "SELECT * FROM downloading_contents ORDER BY rowid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final String[] _tableNames = {"downloading_contents"};
    final Callable<List<DownloadingContentEntity>> _callable = new Callable<List<DownloadingContentEntity>>() {
      @NonNull
      @Override
      public List<DownloadingContentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "operationId");
          final int _cursorIndexOfIsOperationError = CursorUtil.getColumnIndexOrThrow(_cursor, "isOperationError");
          // The list is sized to the row count; an empty table gives an empty list, never null.
          final List<DownloadingContentEntity> _result = new ArrayList<DownloadingContentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DownloadingContentEntity _item;
            final String _tmpContentId;
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            final String _tmpOperationId;
            if (_cursor.isNull(_cursorIndexOfOperationId)) {
              _tmpOperationId = null;
            } else {
              _tmpOperationId = _cursor.getString(_cursorIndexOfOperationId);
            }
            final boolean _tmpIsOperationError;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOperationError);
            _tmpIsOperationError = _tmp != 0;
            _item = new DownloadingContentEntity(_tmpContentId,_tmpOperationId,_tmpIsOperationError);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Release is put off until finalization because the Flow runs this same Callable again on
      // every table change.
      @Override
      public void finalize() {
        _statement.release();
      }
    };
    // Re-runs the query on the query executor each time the observed table changes.
    return RxConvertKt.asObservable(CoroutinesRoom.createFlow(__db, false, _tableNames, _callable), EmptyCoroutineContext.INSTANCE);
  }

  @Override
  public Object updateAsOperationError(final String contentId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The pooled statement is released in the outer finally even if the update throws. An
        // unknown contentId updates zero rows and raises no error.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAsOperationError.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, contentId);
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
          __preparedStmtOfUpdateAsOperationError.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public int countSameOperationId(final String operationId) {
    // Counts how many downloading rows share one operationId. For example, rows with ids A, A and
    // B give 2 for A. Rows with a NULL operationId never match "=".
    final String _sql = "SELECT COUNT(*) FROM downloading_contents WHERE operationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, operationId);
    // Unlike the suspend methods, this runs on the calling thread and only checks that it is not
    // inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // COUNT always returns one row, so this fallback to 0 only covers an unexpectedly empty
        // cursor.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // This DAO needs no type converters of its own.
    return Collections.emptyList();
  }
}
