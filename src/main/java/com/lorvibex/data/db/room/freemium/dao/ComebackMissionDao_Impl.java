/*
 * Persists and reads a comeback mission record in the comeback_missions table through Room's
 * coroutine API. The insertion adapter built in the constructor binds an entity's id, currentStep
 * and closesAt into an INSERT OR REPLACE statement. getMission reads back only the row whose id is
 * 1, so a mission written under any other id is stored but never returned by this DAO.
 */
package com.lorvibex.data.db.room.freemium.dao;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.lorvibex.data.db.room.freemium.entity.ComebackMissionEntity;

import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class ComebackMissionDao_Impl implements ComebackMissionDao {
  private final RoomDatabase __db;

  /**
   * Reused for every insert. It maps the ComebackMissionEntity getters to the three placeholders
   * in column-list order.
   */
  private final EntityInsertionAdapter<ComebackMissionEntity> __insertionAdapterOfComebackMissionEntity;

  public ComebackMissionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfComebackMissionEntity = new EntityInsertionAdapter<ComebackMissionEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A row that conflicts on a unique constraint is replaced rather than rejected, so a
        // repeated insert overwrites instead of failing.
        return "INSERT OR REPLACE INTO `comeback_missions` (`id`,`currentStep`,`closesAt`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ComebackMissionEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCurrentStep());
        stmt.bindLong(3, value.getClosesAt());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertMission(final ComebackMissionEntity mission,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If the adapter throws, the transaction ends without being marked successful and the
        // insert is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfComebackMissionEntity.insert(mission);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getMission(final Continuation<? super ComebackMissionEntity> continuation) {
    // The id is fixed in the SQL, so no arguments are bound and the acquired query has zero
    // argument slots.
    final String _sql = "SELECT * FROM comeback_missions WHERE id = 1";
    final TreeMap<Integer, RoomSQLiteQuery> _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ComebackMissionEntity>() {
      @Override
      @Nullable
      public ComebackMissionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * gives no fixed column order, so indexes are looked up by name. A missing
          // column throws here instead of reading the wrong value.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCurrentStep = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStep");
          final int _cursorIndexOfClosesAt = CursorUtil.getColumnIndexOrThrow(_cursor, "closesAt");
          final ComebackMissionEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCurrentStep;
            _tmpCurrentStep = _cursor.getInt(_cursorIndexOfCurrentStep);
            final long _tmpClosesAt;
            _tmpClosesAt = _cursor.getLong(_cursorIndexOfClosesAt);
            _result = new ComebackMissionEntity(_tmpId,_tmpCurrentStep,_tmpClosesAt);
          } else {
            // When no row has id 1, the result is null, which the @Nullable callable passes back
            // to the caller.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
