/*
 * Stores and reads missions and their tasks in a Room database, implementing MissionDao on one
 * RoomDatabase that every method shares. Writes go through two insert adapters and four reusable
 * statements built once in the constructor, and each write runs in its own transaction through
 * CoroutinesRoom.execute with the transaction flag set, so a throw rolls it back. Reads acquire a
 * pooled query, bind arguments, run it with a cancellation signal and map cursor columns by name
 * into MissionEntity or TaskEntity. Enum and list fields pass through static converter classes in
 * both directions; an enum that converts to null is written as SQL NULL but rejected with
 * IllegalStateException when read back. Each method returns Object as the Java form of a Kotlin
 * suspend function, which yields either the result or a suspension marker.
 */
package com.lorvibex.data.db.room.freemium.dao;


import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.lorvibex.data.db.room.freemium.entity.MissionEntity;
import com.lorvibex.data.db.room.freemium.entity.TaskEntity;
import com.lorvibex.data.db.room.mission.IntListTypeConverter;
import com.lorvibex.data.db.room.mission.MissionRewardTypeConverter;
import com.lorvibex.data.db.room.mission.MissionTaskStatusConverter;
import com.lorvibex.domain.model.MissionRewardType;
import com.lorvibex.domain.model.MissionTaskStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MissionDao_Impl implements MissionDao {
  // Database shared by every adapter, statement and query below; all transactions and cursors are
  // opened on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MissionEntity> __insertionAdapterOfMissionEntity;

  private final EntityInsertionAdapter<TaskEntity> __insertionAdapterOfTaskEntity;

  // Each write method acquires its statement, binds arguments, executes it and releases it in a
  // finally block, so the compiled statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMission;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTaskStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMissions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExpiredMissions;

  // Every adapter and statement is created once here against the same database;
  // SharedSQLiteStatement compiles its SQL only when it is first acquired.
  public MissionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMissionEntity = new EntityInsertionAdapter<MissionEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means a row that conflicts with an existing primary or unique key replaces
        // the old row instead of aborting the insert, so a repeated insert overwrites.
        return "INSERT OR REPLACE INTO `missions` (`missionId`,`missionName`,`imageUrl`,`homeBannerUrl`,`comicDetailBannerUrl`,`startDate`,`endDate`,`rewardItem`,`backgroundColor`,`hasJoined`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final MissionEntity entity) {
        // Placeholders are 1-based and follow the column order in createQuery; changing one list
        // without the other shifts values into the wrong columns.
        stmt.bindLong(1, entity.getMissionId());
        stmt.bindString(2, entity.getMissionName());
        stmt.bindString(3, entity.getImageUrl());
        stmt.bindString(4, entity.getHomeBannerUrl());
        stmt.bindString(5, entity.getComicDetailBannerUrl());
        stmt.bindLong(6, entity.getStartDate());
        stmt.bindLong(7, entity.getEndDate());
        // The converter's output may be null, which is stored as SQL NULL; the read methods later
        // refuse such a row.
        final String _tmp = MissionRewardTypeConverter.toString(entity.getRewardItem());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        stmt.bindLong(9, entity.getBackgroundColor());
        // Booleans are stored as integers: true binds 1 and false binds 0, and reads treat any
        // non-zero value as true.
        final int _tmp_1 = entity.getHasJoined() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
      }
    };
    this.__insertionAdapterOfTaskEntity = new EntityInsertionAdapter<TaskEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tasks` (`taskId`,`missionId`,`taskName`,`key`,`requiredEpisodeCount`,`progressCount`,`rewardItemCount`,`taskStatus`,`readEpisodeNumbers`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final TaskEntity entity) {
        stmt.bindLong(1, entity.getTaskId());
        stmt.bindLong(2, entity.getMissionId());
        stmt.bindString(3, entity.getTaskName());
        stmt.bindString(4, entity.getKey());
        stmt.bindLong(5, entity.getRequiredEpisodeCount());
        stmt.bindLong(6, entity.getProgressCount());
        stmt.bindLong(7, entity.getRewardItemCount());
        final String _tmp = MissionTaskStatusConverter.toString(entity.getTaskStatus());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        // The episode-number list is stored as one string made by IntListTypeConverter and bound
        // with no null branch, unlike the status column above.
        final String _tmp_1 = IntListTypeConverter.fromList(entity.getReadEpisodeNumbers());
        stmt.bindString(9, _tmp_1);
      }
    };
    this.__preparedStmtOfDeleteMission = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM missions WHERE `missionId` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTaskStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE tasks SET taskStatus = ? WHERE taskId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMissions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM missions";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteExpiredMissions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes each mission whose window does not contain the bound time. BETWEEN is inclusive,
        // so with startDate 100 and endDate 200, times 100, 150 or 200 keep the row, while 250
        // deletes it and so does 50, so missions that have not started yet are removed as well.
        final String _query = "DELETE FROM missions WHERE ? NOT BETWEEN startDate AND endDate";
        return _query;
      }
    };
  }

  // The list is empty because the converters used here are called through static methods, so no
  // converter instances have to be supplied.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertMission(final MissionEntity mission, final Continuation<? super Unit> $completion) {
    // true runs the callable on Room's transaction path; endTransaction without a prior
    // setTransactionSuccessful rolls back, so the insert commits only when insert returns
    // normally.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMissionEntity.insert(mission);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertTasks(final List<TaskEntity> tasks,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is inserted in one transaction, so if any row throws none are kept; an
          // empty list inserts nothing and commits.
          __insertionAdapterOfTaskEntity.insert(tasks);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMission(final int missionId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Arguments are bound before the try; the outer finally returns the shared statement even
        // when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMission.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, missionId);
        try {
          __db.beginTransaction();
          try {
            // A missionId with no row affects zero rows and is not treated as an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteMission.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateTaskStatus(final int taskId, final MissionTaskStatus taskStatus,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTaskStatus.acquire();
        int _argIndex = 1;
        // A null status from the converter binds SQL NULL, which getTasksByMissionId then rejects
        // with IllegalStateException when it reads that task.
        final String _tmp = MissionTaskStatusConverter.toString(taskStatus);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        // Placeholder 2 is the taskId in WHERE, and placeholder 1 is the new status in SET.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, taskId);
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
          __preparedStmtOfUpdateTaskStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllMissions(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMissions.acquire();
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
          __preparedStmtOfDeleteAllMissions.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteExpiredMissions(final long currentTime,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpiredMissions.acquire();
        int _argIndex = 1;
        // currentTime fills the single placeholder; the inclusive window in the query decides
        // which rows are removed.
        _stmt.bindLong(_argIndex, currentTime);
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
          __preparedStmtOfDeleteExpiredMissions.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getActiveMission(final long currentTime,
      final Continuation<? super MissionEntity> $completion) {
    // Picks at most one mission whose inclusive window contains currentTime; with no ORDER BY,
    // when several windows overlap SQLite decides which matching row comes back.
    final String _sql = "SELECT * FROM missions WHERE ? BETWEEN startDate AND endDate LIMIT 1";
    // Pooled query sized for one argument; it is bound here, outside the callable, and released in
    // the callable's finally block after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, currentTime);
    // Lets cancellation of the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks a plain read that is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MissionEntity>() {
      @Override
      @Nullable
      public MissionEntity call() throws Exception {
        // The cursor is closed and the pooled query released in finally, whether mapping succeeds
        // or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name in the SELECT * result, so a column missing from the table
          // throws here instead of reading the wrong index.
          final int _cursorIndexOfMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "missionId");
          final int _cursorIndexOfMissionName = CursorUtil.getColumnIndexOrThrow(_cursor, "missionName");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfHomeBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "homeBannerUrl");
          final int _cursorIndexOfComicDetailBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "comicDetailBannerUrl");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfRewardItem = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardItem");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfHasJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "hasJoined");
          final MissionEntity _result;
          // Only the first row is mapped; no row means no active mission, and the method yields
          // null.
          if(_cursor.moveToFirst()) {
            final int _tmpMissionId;
            _tmpMissionId = _cursor.getInt(_cursorIndexOfMissionId);
            final String _tmpMissionName;
            _tmpMissionName = _cursor.getString(_cursorIndexOfMissionName);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpHomeBannerUrl;
            _tmpHomeBannerUrl = _cursor.getString(_cursorIndexOfHomeBannerUrl);
            final String _tmpComicDetailBannerUrl;
            _tmpComicDetailBannerUrl = _cursor.getString(_cursorIndexOfComicDetailBannerUrl);
            final long _tmpStartDate;
            _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            final long _tmpEndDate;
            _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
            final MissionRewardType _tmpRewardItem;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRewardItem)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRewardItem);
            }
            // A NULL column, or a string the converter maps to null, stops the read with
            // IllegalStateException because MissionEntity takes a non-null reward type.
            _tmpRewardItem = MissionRewardTypeConverter.toMissionRewardType(_tmp);
            if (_tmpRewardItem == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.lorvibex.domain.model.MissionRewardType', but it was NULL.");
            }
            final long _tmpBackgroundColor;
            _tmpBackgroundColor = _cursor.getLong(_cursorIndexOfBackgroundColor);
            final boolean _tmpHasJoined;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasJoined);
            _tmpHasJoined = _tmp_1 != 0;
            _result = new MissionEntity(_tmpMissionId,_tmpMissionName,_tmpImageUrl,_tmpHomeBannerUrl,_tmpComicDetailBannerUrl,_tmpStartDate,_tmpEndDate,_tmpRewardItem,_tmpBackgroundColor,_tmpHasJoined);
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

  @Override
  public Object getActiveMissionByMissionId(final long currentTime, final int missionId,
      final Continuation<? super MissionEntity> $completion) {
    // Placeholder 1 is missionId and placeholder 2 is currentTime, so the binding below follows
    // the SQL, not the order of the method's parameters.
    final String _sql = "SELECT * FROM missions WHERE missionId = ? AND ? BETWEEN startDate AND endDate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, missionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MissionEntity>() {
      @Override
      @Nullable
      public MissionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "missionId");
          final int _cursorIndexOfMissionName = CursorUtil.getColumnIndexOrThrow(_cursor, "missionName");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfHomeBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "homeBannerUrl");
          final int _cursorIndexOfComicDetailBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "comicDetailBannerUrl");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfRewardItem = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardItem");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfHasJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "hasJoined");
          final MissionEntity _result;
          // A mission that exists but whose window excludes currentTime yields null, the same as
          // an unknown missionId.
          if(_cursor.moveToFirst()) {
            final int _tmpMissionId;
            _tmpMissionId = _cursor.getInt(_cursorIndexOfMissionId);
            final String _tmpMissionName;
            _tmpMissionName = _cursor.getString(_cursorIndexOfMissionName);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpHomeBannerUrl;
            _tmpHomeBannerUrl = _cursor.getString(_cursorIndexOfHomeBannerUrl);
            final String _tmpComicDetailBannerUrl;
            _tmpComicDetailBannerUrl = _cursor.getString(_cursorIndexOfComicDetailBannerUrl);
            final long _tmpStartDate;
            _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            final long _tmpEndDate;
            _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
            final MissionRewardType _tmpRewardItem;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRewardItem)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRewardItem);
            }
            _tmpRewardItem = MissionRewardTypeConverter.toMissionRewardType(_tmp);
            if (_tmpRewardItem == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.lorvibex.domain.model.MissionRewardType', but it was NULL.");
            }
            final long _tmpBackgroundColor;
            _tmpBackgroundColor = _cursor.getLong(_cursorIndexOfBackgroundColor);
            final boolean _tmpHasJoined;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasJoined);
            _tmpHasJoined = _tmp_1 != 0;
            _result = new MissionEntity(_tmpMissionId,_tmpMissionName,_tmpImageUrl,_tmpHomeBannerUrl,_tmpComicDetailBannerUrl,_tmpStartDate,_tmpEndDate,_tmpRewardItem,_tmpBackgroundColor,_tmpHasJoined);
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

  @Override
  public Object getTasksByMissionId(final int missionId,
      final Continuation<? super List<TaskEntity>> $completion) {
    // Returns every task of the mission, mapped row by row, in the order SQLite yields them.
    final String _sql = "SELECT * FROM tasks WHERE missionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, missionId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TaskEntity>>() {
      @Override
      @Nullable
      public List<TaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "missionId");
          final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, "taskName");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfRequiredEpisodeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredEpisodeCount");
          final int _cursorIndexOfProgressCount = CursorUtil.getColumnIndexOrThrow(_cursor, "progressCount");
          final int _cursorIndexOfRewardItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardItemCount");
          final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatus");
          final int _cursorIndexOfReadEpisodeNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "readEpisodeNumbers");
          // Sizing from the row count avoids regrowth; with no matching tasks the list stays empty
          // and is never null.
          final List<TaskEntity> _result = new ArrayList<TaskEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskEntity _item;
            final int _tmpTaskId;
            _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
            final int _tmpMissionId;
            _tmpMissionId = _cursor.getInt(_cursorIndexOfMissionId);
            final String _tmpTaskName;
            _tmpTaskName = _cursor.getString(_cursorIndexOfTaskName);
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final int _tmpRequiredEpisodeCount;
            _tmpRequiredEpisodeCount = _cursor.getInt(_cursorIndexOfRequiredEpisodeCount);
            final int _tmpProgressCount;
            _tmpProgressCount = _cursor.getInt(_cursorIndexOfProgressCount);
            final int _tmpRewardItemCount;
            _tmpRewardItemCount = _cursor.getInt(_cursorIndexOfRewardItemCount);
            final MissionTaskStatus _tmpTaskStatus;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTaskStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTaskStatus);
            }
            // Same non-null rule as the reward type: a stored NULL status or an unknown string
            // aborts the whole list read with IllegalStateException.
            _tmpTaskStatus = MissionTaskStatusConverter.toMissionTaskStatus(_tmp);
            if (_tmpTaskStatus == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.lorvibex.domain.model.MissionTaskStatus', but it was NULL.");
            }
            final List<Integer> _tmpReadEpisodeNumbers;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfReadEpisodeNumbers);
            // Read with getString and no null check, then turned back into a list by the same
            // converter that wrote it.
            _tmpReadEpisodeNumbers = IntListTypeConverter.jsonToList(_tmp_1);
            _item = new TaskEntity(_tmpTaskId,_tmpMissionId,_tmpTaskName,_tmpKey,_tmpRequiredEpisodeCount,_tmpProgressCount,_tmpRewardItemCount,_tmpTaskStatus,_tmpReadEpisodeNumbers);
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

  @Override
  public Object existsMission(final int missionId, final Continuation<? super Boolean> $completion) {
    // EXISTS always yields one row holding 0 or 1, so the result is true when at least one mission
    // has the id.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM missions WHERE missionId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, missionId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // The else branch only covers a cursor with no row, which this EXISTS query does not
          // produce.
          if(_cursor.moveToFirst()) {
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
}
