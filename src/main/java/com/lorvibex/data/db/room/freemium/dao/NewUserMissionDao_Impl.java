/*
 * Saves and reads the new-user mission record in a Room table, implementing NewUserMissionDao on
 * one shared RoomDatabase. insertMission writes the entity through an INSERT OR REPLACE adapter
 * inside a transaction, and getMission reads back only the row whose id is 1, mapping its four
 * columns into a NewUserMissionEntity or returning null. Both methods return Object as the Java
 * form of Kotlin suspend functions run through CoroutinesRoom.
 */
package com.lorvibex.data.db.room.freemium.dao;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.lorvibex.data.db.room.freemium.entity.NewUserMissionEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NewUserMissionDao_Impl implements NewUserMissionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NewUserMissionEntity> __insertionAdapterOfNewUserMissionEntity;

  public NewUserMissionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewUserMissionEntity = new EntityInsertionAdapter<NewUserMissionEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE lets a repeated insert with the same key overwrite the stored progress
        // instead of failing.
        return "INSERT OR REPLACE INTO `new_user_missions` (`id`,`currentStep`,`lastMissionAchievedAt`,`nextDeadlineAt`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final NewUserMissionEntity entity) {
        // The id comes from the entity, but getMission reads id 1 only, so a row saved with any
        // other id, such as 2, is never returned by it.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getCurrentStep());
        stmt.bindLong(3, entity.getLastMissionAchievedAt());
        stmt.bindLong(4, entity.getNextDeadlineAt());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertMission(final NewUserMissionEntity mission,
      final Continuation<? super Unit> $completion) {
    // true selects Room's transaction path; the insert commits only when it returns without
    // throwing, because endTransaction otherwise rolls back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNewUserMissionEntity.insert(mission);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getMission(final Continuation<? super NewUserMissionEntity> $completion) {
    final String _sql = "SELECT * FROM new_user_missions WHERE id = 1";
    // No placeholders: the id is fixed in the SQL, so the pooled query takes zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancellation of the calling coroutine abort the query while it runs.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NewUserMissionEntity>() {
      @Override
      @Nullable
      public NewUserMissionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCurrentStep = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStep");
          final int _cursorIndexOfLastMissionAchievedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMissionAchievedAt");
          final int _cursorIndexOfNextDeadlineAt = CursorUtil.getColumnIndexOrThrow(_cursor, "nextDeadlineAt");
          final NewUserMissionEntity _result;
          // An empty table or no row with id 1 gives null; otherwise the single row is mapped,
          // with both timestamps read as long.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCurrentStep;
            _tmpCurrentStep = _cursor.getInt(_cursorIndexOfCurrentStep);
            final long _tmpLastMissionAchievedAt;
            _tmpLastMissionAchievedAt = _cursor.getLong(_cursorIndexOfLastMissionAchievedAt);
            final long _tmpNextDeadlineAt;
            _tmpNextDeadlineAt = _cursor.getLong(_cursorIndexOfNextDeadlineAt);
            _result = new NewUserMissionEntity(_tmpId,_tmpCurrentStep,_tmpLastMissionAchievedAt,_tmpNextDeadlineAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
