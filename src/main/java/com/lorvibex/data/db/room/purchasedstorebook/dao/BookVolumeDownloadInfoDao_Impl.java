/*
 * Stores one download record per content in the content_download_info table: a license key that
 * may be null, and a completion date kept as a Long timestamp through DateConverter in both
 * directions. Writes go through an insert-or-replace adapter and a pooled delete statement, each
 * inside its own transaction. Reads either load the whole row or just the key, synchronously.
 * Completion is also reported lazily as an RxJava Maybe. The two update methods run the
 * interface's default bodies inside one transaction, so their steps commit or roll back together.
 */
package com.lorvibex.data.db.room.purchasedstorebook.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.lorvibex.data.db.room.DateConverter;
import com.lorvibex.data.db.room.purchasedstorebook.entity.ContentDownloadInfoEntity;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Maybe;

public final class BookVolumeDownloadInfoDao_Impl implements BookVolumeDownloadInfoDao {
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a row that conflicts on a unique key is replaced instead of making
   * the insert fail.
   */
  private final EntityInsertionAdapter<ContentDownloadInfoEntity> __insertionAdapterOfContentDownloadInfoEntity;

  /**
   * One compiled DELETE is shared across calls; each call must acquire it and release it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public BookVolumeDownloadInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentDownloadInfoEntity = new EntityInsertionAdapter<ContentDownloadInfoEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `content_download_info` (`contentId`,`licenseKey`,`downloadCompletionDate`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContentDownloadInfoEntity entity) {
        // contentId is bound with no null check, unlike the two columns after it.
        statement.bindString(1, entity.getContentId());
        if (entity.getLicenseKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLicenseKey());
        }
        // The date is bound as its converted timestamp; a null conversion result is stored as SQL
        // NULL.
        final Long _tmp = DateConverter.toTimestamp(entity.getDownloadCompletionDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM content_download_info WHERE contentId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ContentDownloadInfoEntity downloadInfo) {
    __db.assertNotSuspendingTransaction();
    // endTransaction in the finally block commits only if setTransactionSuccessful was reached; if
    // insert throws, the write is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentDownloadInfoEntity.insert(downloadInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String contentId) {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally, so it returns to the pool even when the
    // delete throws. An unknown contentId simply deletes zero rows.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, contentId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public ContentDownloadInfoEntity findInfo(final String contentId) {
    final String _sql = "SELECT * FROM content_download_info WHERE contentId = ?";
    // A pooled query with one bind slot; it is released in the finally block after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, contentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfLicenseKey = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseKey");
      final int _cursorIndexOfDownloadCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadCompletionDate");
      final ContentDownloadInfoEntity _result;
      // Only the first matching row is read; no match returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        final String _tmpLicenseKey;
        if (_cursor.isNull(_cursorIndexOfLicenseKey)) {
          _tmpLicenseKey = null;
        } else {
          _tmpLicenseKey = _cursor.getString(_cursorIndexOfLicenseKey);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDownloadCompletionDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDownloadCompletionDate);
        }
        final Date _tmpDownloadCompletionDate;
        // The stored Long is turned back into a Date; a NULL column passes null to the converter.
        _tmpDownloadCompletionDate = DateConverter.toDate(_tmp);
        _result = new ContentDownloadInfoEntity(_tmpContentId,_tmpLicenseKey,_tmpDownloadCompletionDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String findLicenseKey(final String contentId) {
    final String _sql = "SELECT licenseKey FROM content_download_info WHERE contentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, contentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Null is returned both when there is no row and when the row's key is NULL, so callers
      // cannot tell those cases apart.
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

  @Override
  public Maybe<Boolean> hasDownloadCompletionDate(final String contentId) {
    // COUNT(column) counts only non-null values. A row with a date gives 1 (true), a row with a
    // NULL date gives 0 (false), and no row at all also gives 0 (false).
    final String _sql = "\n        SELECT COUNT(downloadCompletionDate)\n        FROM content_download_info\n        WHERE contentId = ?\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, contentId);
    // Nothing runs until subscription, and each subscriber runs the query again. A null result
    // makes the Maybe complete without a value.
    final Callable<Boolean> _callable = new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement is released only when the callable is finalized, because every
      // subscription reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    };
    return new MaybeFromCallable<>(_callable);
  }

  @Override
  public void updateLicenseKey(final String contentId, final String licenseKey) {
    __db.beginTransaction();
    try {
      // The default bodies receive this DAO, so any DAO calls they make share this transaction.
      BookVolumeDownloadInfoDao.DefaultImpls.updateLicenseKey(BookVolumeDownloadInfoDao_Impl.this, contentId, licenseKey);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDownloadCompletionDate(final String contentId, final Date downloadCompletionDate) {
    __db.beginTransaction();
    try {
      BookVolumeDownloadInfoDao.DefaultImpls.updateDownloadCompletionDate(BookVolumeDownloadInfoDao_Impl.this, contentId, downloadCompletionDate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // This DAO needs no type converters of its own.
    return Collections.emptyList();
  }
}
