/*
 * Writes comics master rows and inheriting-comic links to the database from lists of entities. An
 * insertion adapter flattens each entity into positional parameters: dates pass through
 * DateConverter.toTimestamp, enums through a name mapping, and booleans become 1 or 0. insertAll
 * and insertInheritingComics each write their whole list in one transaction, while deleteAll
 * clears only the master table. updateAll runs the superclass implementation inside a single
 * transaction.
 */
package com.lorvibex.data.db.room.freemium.dao;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;

import com.lorvibex.data.db.room.DateConverter;
import com.lorvibex.data.db.room.freemium.entity.FreemiumComicsMasterEntity;
import com.lorvibex.data.db.room.freemium.entity.FreemiumInheritingComicEntity;
import com.lorvibex.domain.model.freemium.RevenueModelType;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FreemiumComicsMasterDao_Impl extends FreemiumComicsMasterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FreemiumComicsMasterEntity> __insertionAdapterOfFreemiumComicsMasterEntity;

  private final EntityInsertionAdapter<FreemiumInheritingComicEntity> __insertionAdapterOfFreemiumInheritingComicEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FreemiumComicsMasterDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFreemiumComicsMasterEntity = new EntityInsertionAdapter<FreemiumComicsMasterEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a row that collides on a unique or primary-key constraint is deleted
        // and the new row is inserted, so re-inserting the same comics overwrites them instead of
        // failing.
        return "INSERT OR REPLACE INTO `freemium_comics_master` (`key`,`title`,`authorName`,`imageUrl`,`closesAt`,`isWebtoon`,`publishedEpisodeCount`,`revenueModelType`,`revenueModelClosesAt`,`nextRevenueModelType`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FreemiumComicsMasterEntity entity) {
        statement.bindString(1, entity.getKey());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getAuthorName());
        statement.bindString(4, entity.getImageUrl());
        final Long _tmp;
        // A null result from the converter is stored as SQL NULL, and the badge DAO's queries
        // treat a NULL closesAt as a comic that is still open.
        _tmp = DateConverter.toTimestamp(entity.getClosesAt());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = entity.isWebtoon() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        statement.bindLong(7, entity.getPublishedEpisodeCount());
        // Revenue model types may be null here and are otherwise stored by name. The 'MEDAL' and
        // 'TICKET' strings written here are the same literals the badge DAO joins on.
        if (entity.getRevenueModelType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, __RevenueModelType_enumToString(entity.getRevenueModelType()));
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(entity.getRevenueModelClosesAt());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
        if (entity.getNextRevenueModelType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, __RevenueModelType_enumToString(entity.getNextRevenueModelType()));
        }
      }
    };
    this.__insertionAdapterOfFreemiumInheritingComicEntity = new EntityInsertionAdapter<FreemiumInheritingComicEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Inheriting links follow the same replace-on-conflict rule as the master insert.
        return "INSERT OR REPLACE INTO `freemium_inheriting_comics` (`inheritingRevenueModelType`,`inheritingKey`,`currentKey`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FreemiumInheritingComicEntity entity) {
        // This column always receives a string from the mapping helper; there is no NULL branch
        // like the one for the master's type columns.
        statement.bindString(1, __RevenueModelType_enumToString(entity.getInheritingRevenueModelType()));
        statement.bindString(2, entity.getInheritingKey());
        statement.bindString(3, entity.getCurrentKey());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // This statement clears every master row and leaves freemium_inheriting_comics unchanged.
        final String _query = "DELETE FROM freemium_comics_master";
        return _query;
      }
    };
  }

  // Each enum constant maps to its exact name. The default branch throws IllegalArgumentException
  // for any constant other than MEDAL, TICKET and SELL, which aborts the surrounding insert before
  // the transaction is marked successful.
  private String __RevenueModelType_enumToString(@NonNull final RevenueModelType _value) {
    switch (_value) {
      case MEDAL: return "MEDAL";
      case TICKET: return "TICKET";
      case SELL: return "SELL";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<FreemiumComicsMasterEntity> comics,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The whole list is inserted in one transaction, so if any row fails, endTransaction rolls
        // back the rows already written from this list. An empty list commits with no change.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFreemiumComicsMasterEntity.insert(comics);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertInheritingComics(final List<FreemiumInheritingComicEntity> inheritingComics,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Inheriting links get the same all-or-nothing transaction as insertAll.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFreemiumInheritingComicEntity.insert(inheritingComics);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<FreemiumComicsMasterEntity> comics,
      final List<FreemiumInheritingComicEntity> inheritingComics,
      final Continuation<? super Unit> $completion) {
    // The superclass implementation runs inside withTransaction, so every statement it issues
    // through this database commits or rolls back as one unit.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> FreemiumComicsMasterDao_Impl.super.updateAll(comics, inheritingComics, __cont), $completion);
  }
}
