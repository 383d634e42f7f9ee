/*
 * Reads and writes two freemium tables through Room. One holds episodes, identified by a key and
 * an episode number, on which a comment was posted. The other holds comments liked within such an
 * episode. The two reads bind key and episode number to a pooled query and hand it to
 * CoroutinesRoom.createFlow, which reruns the query whenever its table is written, so rows added
 * by insert or insertLikedComment show up as fresh emissions. The writes are suspend functions
 * that each run one INSERT OR IGNORE inside a transaction.
 */
package com.lorvibex.data.db.room.freemium.dao;

import androidx.room.util.DBUtil;

import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.rx3.RxConvertKt;

import com.lorvibex.data.db.room.freemium.entity.FreemiumLikedCommentEntity;
import com.lorvibex.data.db.room.freemium.entity.FreemiumPostedCommentEpisodeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import io.reactivex.rxjava3.core.Flowable;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FreemiumCommentsDao_Impl implements FreemiumCommentsDao {
  // Database shared by every query, insertion adapter and transaction below.
  private final RoomDatabase __db;

  // Prepared insert reused for each posted-comment row; its bind positions must match the column
  // list in createQuery.
  private final EntityInsertionAdapter<FreemiumPostedCommentEpisodeEntity> __insertionAdapterOfFreemiumPostedCommentEpisodeEntity;

  private final EntityInsertionAdapter<FreemiumLikedCommentEntity> __insertionAdapterOfFreemiumLikedCommentEntity;

  public FreemiumCommentsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFreemiumPostedCommentEpisodeEntity = new EntityInsertionAdapter<FreemiumPostedCommentEpisodeEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE skips a row that conflicts on a unique or primary key instead of throwing, so
        // recording the same post again leaves the stored row untouched.
        return "INSERT OR IGNORE INTO `freemium_posted_comment_episodes` (`key`,`episodeNumber`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FreemiumPostedCommentEpisodeEntity entity) {
        // Position 1 is key and position 2 is episodeNumber, following the column list in the
        // query.
        statement.bindString(1, entity.getKey());
        statement.bindLong(2, entity.getEpisodeNumber());
      }
    };
    this.__insertionAdapterOfFreemiumLikedCommentEntity = new EntityInsertionAdapter<FreemiumLikedCommentEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `freemium_liked_comments` (`commentId`,`key`,`episodeNumber`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FreemiumLikedCommentEntity entity) {
        statement.bindString(1, entity.getCommentId());
        statement.bindString(2, entity.getKey());
        statement.bindLong(3, entity.getEpisodeNumber());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every bound value is a String or a long.
    return Collections.emptyList();
  }

  @Override
  public Flow<List<String>> findLikedCommentIds(final String key, final int episodeNumber) {
    final String _sql = "SELECT commentId FROM freemium_liked_comments WHERE `key` = ? AND episodeNumber = ?";
    // Two placeholders, bound 1-based: key goes to the first and episodeNumber to the second.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    _argIndex = 2;
    _statement.bindLong(_argIndex, episodeNumber);
    // False means the read runs outside a transaction; the table array tells Room which table's
    // writes trigger a rerun, so a newly liked comment makes the flow emit the updated list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"freemium_liked_comments"}, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the row count; an episode with no likes yields an empty list, not null.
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
        // The same statement serves every rerun of the flow, so it goes back to Room's pool only
        // once this callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<Boolean> hasPostedComment(final String key, final int episodeNumber) {
    final String _sql = "SELECT EXISTS(SELECT * FROM freemium_posted_comment_episodes WHERE `key` = ? AND episodeNumber = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    _argIndex = 2;
    _statement.bindLong(_argIndex, episodeNumber);
    // Same rerun-on-write flow as above, bridged to an RxJava Flowable; EmptyCoroutineContext adds
    // no dispatcher or job of its own to the conversion.
    return RxConvertKt.asFlowable(CoroutinesRoom.createFlow(__db, false, new String[] {"freemium_posted_comment_episodes"}, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            // EXISTS yields 1 or 0, so a matching posted row gives 1, which maps to true.
            _result = _tmp != 0;
          } else {
            // Fallback for an empty cursor, reported as not posted.
            _result = false;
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
    }), EmptyCoroutineContext.INSTANCE);
  }

  @Override
  public Object insert(final FreemiumPostedCommentEpisodeEntity entity,
      Continuation<? super Unit> $completion) {
    // True asks Room to run the callable in its transaction context; the result reaches the caller
    // through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFreemiumPostedCommentEpisodeEntity.insert(entity);
          // If the insert throws, this line is skipped and endTransaction rolls the insert back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertLikedComment(final FreemiumLikedCommentEntity entity,
      Continuation<? super Unit> $completion) {
    // Same transaction pattern as insert, for the liked-comments table; a like that conflicts with
    // a stored row is dropped by OR IGNORE.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFreemiumLikedCommentEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
