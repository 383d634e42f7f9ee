package com.lorvibex.data.db.room.freemium.dao;

import D3.c_2;

import Xd.i_2;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import com.lorvibex.data.db.room.freemium.entity.FreemiumLikedCommentEntity;
import com.lorvibex.data.db.room.freemium.entity.FreemiumPostedCommentEpisodeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import yc.h_2;

import zd.a_2;

import F3.f_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FreemiumCommentsDao_Impl implements FreemiumCommentsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FreemiumPostedCommentEpisodeEntity> __insertionAdapterOfFreemiumPostedCommentEpisodeEntity;

  private final EntityInsertionAdapter<FreemiumLikedCommentEntity> __insertionAdapterOfFreemiumLikedCommentEntity;

  public FreemiumCommentsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFreemiumPostedCommentEpisodeEntity = new EntityInsertionAdapter<FreemiumPostedCommentEpisodeEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE means a row that collides with a unique constraint is skipped and the stored
        // row stays, so posting again for the same episode needs no check first.
        return "INSERT OR IGNORE INTO `freemium_posted_comment_episodes` (`key`,`episodeNumber`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final f_2 statement,
          @NonNull final FreemiumPostedCommentEpisodeEntity entity) {
        // Parameter indexes 1 and 2 follow the column order named in createQuery.
        statement.j0(1, entity.getKey());
        statement.r0(2, entity.getEpisodeNumber());
      }
    };
    this.__insertionAdapterOfFreemiumLikedCommentEntity = new EntityInsertionAdapter<FreemiumLikedCommentEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same OR IGNORE rule: liking an already-stored comment again still leaves a single row.
        return "INSERT OR IGNORE INTO `freemium_liked_comments` (`commentId`,`key`,`episodeNumber`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final f_2 statement,
          @NonNull final FreemiumLikedCommentEntity entity) {
        // Indexes 1 to 3 follow commentId, key, episodeNumber as listed in the insert.
        statement.j0(1, entity.getCommentId());
        statement.j0(2, entity.getKey());
        statement.r0(3, entity.getEpisodeNumber());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public i_2<List<String>> findLikedCommentIds(final String key, final int episodeNumber) {
    final String _sql = "SELECT commentId FROM freemium_liked_comments WHERE `key` = ? AND episodeNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.a(2, _sql);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    _argIndex = 2;
    _statement.bindLong(_argIndex, episodeNumber);
    return CoroutinesRoom.a(__db, new String[] {"freemium_liked_comments"}, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = c_2.d(__db, _statement);
        try {
          // Sized from the row count so the list does not grow while it fills.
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
        _statement.release();
      }
    });
  }

  @Override
  public h_2<Boolean> hasPostedComment(final String key, final int episodeNumber) {
    final String _sql = "SELECT EXISTS(SELECT * FROM freemium_posted_comment_episodes WHERE `key` = ? AND episodeNumber = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.a(2, _sql);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    _argIndex = 2;
    _statement.bindLong(_argIndex, episodeNumber);
    return RxRoom.a(__db, new String[] {"freemium_posted_comment_episodes"}, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = c_2.d(__db, _statement);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            // EXISTS yields 0 or 1; the empty-cursor branch also falls back to false.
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
        _statement.release();
      }
    });
  }

  @Override
  public Object insert(final FreemiumPostedCommentEpisodeEntity entity,
      a_2<? super Unit> $completion) {
    return CoroutinesRoom.c(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // write back.
        try {
          __insertionAdapterOfFreemiumPostedCommentEpisodeEntity.insert(entity);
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
      a_2<? super Unit> $completion) {
    return CoroutinesRoom.c(__db, new Callable<Unit>() {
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
