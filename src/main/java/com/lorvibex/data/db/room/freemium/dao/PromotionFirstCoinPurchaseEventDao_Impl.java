/*
 * Implements the abstract PromotionFirstCoinPurchaseEventDao on Room for the
 * promotion_first_coin_purchase_event table. Each write goes through CoroutinesRoom.execute inside
 * its own transaction: one insert replaces any row it conflicts with, and one delete clears every
 * row. The read builds a Flow that re-runs its query whenever Room reports a change to that table,
 * mapping the first matching row to the domain model or to null. The product identifier list
 * crosses the table as a single string through ListTypeConverters, in both directions.
 */
package com.lorvibex.data.db.room.freemium.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.lorvibex.data.db.room.ListTypeConverters;
import com.lorvibex.domain.model.PromotionFirstCoinPurchaseEvent;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PromotionFirstCoinPurchaseEventDao_Impl extends PromotionFirstCoinPurchaseEventDao {
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement for one event. Room keeps the compiled
  // statement and reuses it across inserts.
  private final EntityInsertionAdapter<PromotionFirstCoinPurchaseEvent> __insertionAdapterOfPromotionFirstCoinPurchaseEventAsPromotionFirstCoinPurchaseEventEntity;

  // Shared, reusable DELETE statement. Every acquire must be paired with a release, as deleteAll
  // does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // This DAO's own converter instance. bind uses it to turn the product identifier list into one
  // stored string, and the Flow reader uses it to turn that string back into a list.
  private final ListTypeConverters __listTypeConverters = new ListTypeConverters();

  public PromotionFirstCoinPurchaseEventDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPromotionFirstCoinPurchaseEventAsPromotionFirstCoinPurchaseEventEntity = new EntityInsertionAdapter<PromotionFirstCoinPurchaseEvent>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `promotion_first_coin_purchase_event` (`name`,`trackingId`,`opensAt`,`closesAt`,`pointBackPercentage`,`productIdentifiers`,`giveDate`,`homeTopBannerImageUrl`,`coinPurchaseBannerImageUrl`,`freemiumBannerImageUrl`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder indexes are 1-based and follow the column order in createQuery, so adding or
      // moving a column means changing both together. No column here has a null branch.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PromotionFirstCoinPurchaseEvent entity) {
        statement.bindString(1, entity.getName());
        statement.bindString(2, entity.getTrackingId());
        statement.bindLong(3, entity.getOpensAt());
        statement.bindLong(4, entity.getClosesAt());
        // The percentage is bound through the SQLite integer binding and read back with getInt.
        statement.bindLong(5, entity.getPointBackPercentage());
        statement.bindString(6, __listTypeConverters.fromList(entity.getProductIdentifiers()));
        statement.bindString(7, entity.getGiveDate());
        statement.bindString(8, entity.getHomeTopBannerImageUrl());
        statement.bindString(9, entity.getCoinPurchaseBannerImageUrl());
        statement.bindString(10, entity.getFreemiumBannerImageUrl());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM promotion_first_coin_purchase_event";
        return _query;
      }
    };
  }

  @Override
  public Object insertPromotionFirstCoinPurchaseEvent(
      final PromotionFirstCoinPurchaseEvent promotionFirstCoinPurchaseEvent,
      final Continuation<? super Unit> continuation) {
    // The true flag makes Room run the callable as a transaction. The caller suspends until it
    // finishes, and the returned Unit completes the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPromotionFirstCoinPurchaseEventAsPromotionFirstCoinPurchaseEventEntity.insert(promotionFirstCoinPurchaseEvent);
          // Marking success is what lets endTransaction commit. If insert throws, this line is
          // skipped and endTransaction rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired outside the transaction and released in the outer finally.
        // That way it returns to the shared pool even when the delete or the transaction fails.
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
    }, continuation);
  }

  @Override
  public Flow<PromotionFirstCoinPurchaseEvent> findPromotionFirstCoinPurchaseEvent(
      final long timestamp) {
    // An event matches when opensAt <= timestamp <= closesAt, and both ends count. For example,
    // with opensAt 100 and closesAt 200, timestamps 100 and 200 match but 201 does not. If events
    // overlap, LIMIT 1 with no ORDER BY leaves the choice of row to SQLite.
    final String _sql = "SELECT * FROM promotion_first_coin_purchase_event WHERE ? BETWEEN opensAt AND closesAt LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timestamp);
    // The Flow watches only this table and queries outside a transaction. Each change re-runs
    // call() with the same bound statement, so the timestamp stays fixed for the Flow's lifetime;
    // a different time needs a new call to this method.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"promotion_first_coin_purchase_event"}, new Callable<PromotionFirstCoinPurchaseEvent>() {
      @Override
      @Nullable
      public PromotionFirstCoinPurchaseEvent call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name rather than by position, so the column order of SELECT *
          // does not matter. A column that is missing from the table throws here.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingId");
          final int _cursorIndexOfOpensAt = CursorUtil.getColumnIndexOrThrow(_cursor, "opensAt");
          final int _cursorIndexOfClosesAt = CursorUtil.getColumnIndexOrThrow(_cursor, "closesAt");
          final int _cursorIndexOfPointBackPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "pointBackPercentage");
          final int _cursorIndexOfProductIdentifiers = CursorUtil.getColumnIndexOrThrow(_cursor, "productIdentifiers");
          final int _cursorIndexOfGiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "giveDate");
          final int _cursorIndexOfHomeTopBannerImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "homeTopBannerImageUrl");
          final int _cursorIndexOfCoinPurchaseBannerImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coinPurchaseBannerImageUrl");
          final int _cursorIndexOfFreemiumBannerImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "freemiumBannerImageUrl");
          final PromotionFirstCoinPurchaseEvent _result;
          // Only the first row is read. When no event covers the timestamp, the Flow emits null
          // instead of failing.
          if (_cursor.moveToFirst()) {
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTrackingId;
            _tmpTrackingId = _cursor.getString(_cursorIndexOfTrackingId);
            final long _tmpOpensAt;
            _tmpOpensAt = _cursor.getLong(_cursorIndexOfOpensAt);
            final long _tmpClosesAt;
            _tmpClosesAt = _cursor.getLong(_cursorIndexOfClosesAt);
            final int _tmpPointBackPercentage;
            _tmpPointBackPercentage = _cursor.getInt(_cursorIndexOfPointBackPercentage);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfProductIdentifiers);
            final List<String> _tmpProductIdentifiers;
            // Decodes the stored string back into the list that fromList produced when the row was
            // bound.
            _tmpProductIdentifiers = __listTypeConverters.jsonToList(_tmp);
            final String _tmpGiveDate;
            _tmpGiveDate = _cursor.getString(_cursorIndexOfGiveDate);
            final String _tmpHomeTopBannerImageUrl;
            _tmpHomeTopBannerImageUrl = _cursor.getString(_cursorIndexOfHomeTopBannerImageUrl);
            final String _tmpCoinPurchaseBannerImageUrl;
            _tmpCoinPurchaseBannerImageUrl = _cursor.getString(_cursorIndexOfCoinPurchaseBannerImageUrl);
            final String _tmpFreemiumBannerImageUrl;
            _tmpFreemiumBannerImageUrl = _cursor.getString(_cursorIndexOfFreemiumBannerImageUrl);
            _result = new PromotionFirstCoinPurchaseEvent(_tmpName,_tmpTrackingId,_tmpOpensAt,_tmpClosesAt,_tmpPointBackPercentage,_tmpProductIdentifiers,_tmpGiveDate,_tmpHomeTopBannerImageUrl,_tmpCoinPurchaseBannerImageUrl,_tmpFreemiumBannerImageUrl);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is returned to Room's pool once the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Reports no converter classes that the database must supply. The list converter is created as a
  // field here instead.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
