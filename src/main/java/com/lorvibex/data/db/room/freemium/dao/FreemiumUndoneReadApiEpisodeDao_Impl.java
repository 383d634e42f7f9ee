package com.lorvibex.data.db.room.freemium.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.lorvibex.domain.model.freemium.FreemiumUndoneReadApiEpisode;
import com.lorvibex.domain.service.FreemiumComicReadType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Persists per-key episode rows as (key, episodeNumber, readType). Each write runs in its own
 * transaction, and each statement goes back to its pool in a finally block, so a failed write
 * neither leaves a transaction open nor keeps the statement.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FreemiumUndoneReadApiEpisodeDao_Impl implements FreemiumUndoneReadApiEpisodeDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfInsert;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  public FreemiumUndoneReadApiEpisodeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfInsert = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No column list is given, so the three values fill the table's columns in declaration
        // order, and the bind order in insert must follow that order. On a uniqueness conflict the
        // old row is replaced, not kept.
        final String _query = "INSERT OR REPLACE INTO freemium_undone_read_api_episodes VALUES (?, ?, ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM freemium_undone_read_api_episodes WHERE `key` = ? AND episodeNumber = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM freemium_undone_read_api_episodes WHERE `key` = ?";
        return _query;
      }
    };
  }

  // Writes or overwrites one episode; readType is stored as its enum constant name.
  @Override
  public Object insert(final String key, final int episodeNumber,
      @NonNull final FreemiumComicReadType readType, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfInsert.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, key);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, episodeNumber);
        _argIndex = 3;
        _stmt.bindString(_argIndex, __FreemiumComicReadType_enumToString(readType));
        // If executeInsert throws, setTransactionSuccessful is skipped and endTransaction rolls
        // the insert back; the exception still reaches the caller.
        try {
          __db.beginTransaction();
          try {
            _stmt.executeInsert();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfInsert.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes one episode of the key; matching no row is not an error.
  @Override
  public Object delete(final String key, final int episodeNumber,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, key);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, episodeNumber);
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
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes every episode stored under the key, whatever its episode number.
  @Override
  public Object delete(final String key, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, key);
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
          __preparedStmtOfDelete_1.release(_stmt);
        }
      }
    }, $completion);
  }

  // Reads outside a transaction; the cancellation signal lets cancelling the coroutine abort the
  // query. No matching rows gives an empty list.
  @Override
  public Object findUndoneReadApiEpisodes(final String key,
      final Continuation<? super List<FreemiumUndoneReadApiEpisode>> $completion) {
    final String _sql = "SELECT * FROM freemium_undone_read_api_episodes WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FreemiumUndoneReadApiEpisode>>() {
      @Override
      @NonNull
      public List<FreemiumUndoneReadApiEpisode> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNumber");
          final int _cursorIndexOfReadType = CursorUtil.getColumnIndexOrThrow(_cursor, "readType");
          final List<FreemiumUndoneReadApiEpisode> _result = new ArrayList<FreemiumUndoneReadApiEpisode>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FreemiumUndoneReadApiEpisode _item;
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final int _tmpEpisodeNumber;
            _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
            final FreemiumComicReadType _tmpReadType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfReadType);
            // A stored readType that names no current constant throws here and fails the whole
            // read, not just this row.
            _tmpReadType = __FreemiumComicReadType_stringToEnum(_tmp);
            _item = new FreemiumUndoneReadApiEpisode(_tmpKey,_tmpEpisodeNumber,_tmpReadType);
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

  // The stored text is exactly the constant name, so renaming a constant makes existing rows
  // unreadable through the reverse mapping below.
  private String __FreemiumComicReadType_enumToString(@NonNull final FreemiumComicReadType _value) {
    switch (_value) {
      case FREE: return "FREE";
      case FREE_MEDAL: return "FREE_MEDAL";
      case SP_MEDAL: return "SP_MEDAL";
      case BONUS_MEDAL: return "BONUS_MEDAL";
      case COIN: return "COIN";
      case TICKET: return "TICKET";
      case REREAD: return "REREAD";
      case MOVIE: return "MOVIE";
      case PURCHASE: return "PURCHASE";
      case PREMIUM_TICKET: return "PREMIUM_TICKET";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private FreemiumComicReadType __FreemiumComicReadType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "FREE": return FreemiumComicReadType.FREE;
      case "FREE_MEDAL": return FreemiumComicReadType.FREE_MEDAL;
      case "SP_MEDAL": return FreemiumComicReadType.SP_MEDAL;
      case "BONUS_MEDAL": return FreemiumComicReadType.BONUS_MEDAL;
      case "COIN": return FreemiumComicReadType.COIN;
      case "TICKET": return FreemiumComicReadType.TICKET;
      case "REREAD": return FreemiumComicReadType.REREAD;
      case "MOVIE": return FreemiumComicReadType.MOVIE;
      case "PURCHASE": return FreemiumComicReadType.PURCHASE;
      case "PREMIUM_TICKET": return FreemiumComicReadType.PREMIUM_TICKET;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
