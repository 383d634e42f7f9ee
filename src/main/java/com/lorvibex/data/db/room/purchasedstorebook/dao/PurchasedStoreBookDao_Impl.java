/*
 * Persists purchased store books: title rows, one row per purchased volume, and a per-title
 * bookshelf flag table. Queries join these tables with download results in content_download_info.
 * Reads come in four shapes built on shared helpers: blocking (queryNow), suspending
 * (executeRead), Flows re-queried on table change (flow) and paged DataSource factories
 * (pagedFactory). Each shape maps rows through a CursorReader. Writes go through insertion
 * adapters or through executeWrite and executeWriteNow, which bind an argument list by position
 * and run the SQL in a transaction. findExpiredStoreBookVolumes finds expired rentals, and
 * updateHasExpiredRentalLimitDate marks them, which removes them from later expiry checks and from
 * observePurchasedContentIds.
 */
package com.lorvibex.data.db.room.purchasedstorebook.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.rx3.RxConvertKt;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import com.lorvibex.data.db.room.DateConverter;
import com.lorvibex.data.db.room.ListTypeConverters;
import com.lorvibex.data.db.room.purchasedstorebook.entity.BookTitleBookshelfAddStateEntity;
import com.lorvibex.data.db.room.purchasedstorebook.entity.BookTitleEntity;
import com.lorvibex.data.db.room.purchasedstorebook.entity.ContentEntity;
import com.lorvibex.data.db.room.purchasedstorebook.entity.ExpiredBookVolume;
import com.lorvibex.data.entity.store.StoreBookPurchaseHistoryEntity;
import com.lorvibex.domain.model.store.PurchasedStoreBook;
import com.lorvibex.domain.model.store.bookshelf.DownloadedStoreBookVolume;
import com.lorvibex.domain.model.store.bookshelf.PurchasedStoreBookTitle;
import com.lorvibex.domain.model.store.bookshelf.PurchasedStoreBookTitleWithVolumesCount;
import com.lorvibex.domain.model.store.bookshelf.PurchasedStoreBookVolumeWithDownloadState;
import com.lorvibex.domain.model.store.bookshelf.StoreBookshelfTitle;
import com.lorvibex.domain.model.store.purchasedbook.PurchasedStoreBookId;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Room DAO over the purchased store book tables: titles in `purchased_store_book_titles`, volumes
 * in `purchased_store_contents`, download results in `content_download_info` and the bookshelf
 * state in `book_title_bookshelf_add_state` and `storeBookTitleBookshelf`. Every value reaches the
 * SQL as a bound parameter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PurchasedStoreBookDao_Impl extends PurchasedStoreBookDao {
  // Every helper uses this database. The blocking methods call assertNotSuspendingTransaction to
  // guard against being used from inside a suspending Room transaction.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookTitleEntity> __insertionAdapterOfBookTitleEntity;

  private final EntityInsertionAdapter<ContentEntity> __insertionAdapterOfContentEntity;

  private final EntityInsertionAdapter<BookTitleBookshelfAddStateEntity> __insertionAdapterOfBookTitleBookshelfAddStateEntity;

  // Turns the author name list into the single string stored in authorName. The LIKE searches then
  // match the keyword anywhere in that string.
  private final ListTypeConverters __listTypeConverters = new ListTypeConverters();

  public PurchasedStoreBookDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // REPLACE means that re-inserting a title overwrites the conflicting stored row, readAt
    // included.
    this.__insertionAdapterOfBookTitleEntity = new EntityInsertionAdapter<BookTitleEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `purchased_store_book_titles` (`bookTitleId`,`bookTitleName`,`bookTitleHiragana`,`authorName`,`imageUrl`,`readAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookTitleEntity entity) {
        statement.bindLong(1, entity.getBookTitleId());
        statement.bindString(2, entity.getBookTitleName());
        statement.bindString(3, entity.getBookTitleHiragana());
        statement.bindString(4, __listTypeConverters.fromList(entity.getAuthorName()));
        // A null image URL is stored as SQL NULL, and the readers map NULL back to null.
        if (entity.getImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImageUrl());
        }
        statement.bindLong(6, entity.getReadAt());
      }
    };
    this.__insertionAdapterOfContentEntity = new EntityInsertionAdapter<ContentEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // IGNORE keeps a stored volume as it is, flags included.
        return "INSERT OR IGNORE INTO `purchased_store_contents` (`contentId`,`bookTitleId`,`title`,`volume`,`price`,`imageUrl`,`readPeriodContentFlag`,`publishEndDate`,`hasExpiredRentalLimitDate`,`purchasedDate`,`issueForm`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContentEntity entity) {
        statement.bindString(1, entity.getContentId());
        statement.bindLong(2, entity.getBookTitleId());
        statement.bindString(3, entity.getTitle());
        statement.bindLong(4, entity.getVolume());
        statement.bindLong(5, entity.getPrice());
        if (entity.getImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getImageUrl());
        }
        // Booleans are stored as 1 or 0, which matches the = 1 and = 0 tests in the expiry
        // queries.
        statement.bindLong(7, entity.getReadPeriodContentFlag() ? 1 : 0);
        // Dates pass through DateConverter as timestamps, the same form bindDate gives serverDate,
        // so publishEndDate <= ? compares like with like.
        bindDate(statement, 8, entity.getPublishEndDate());
        statement.bindLong(9, entity.getHasExpiredRentalLimitDate() ? 1 : 0);
        bindDate(statement, 10, entity.getPurchasedDate());
        // The enum is stored by its name, and readIssueForm turns it back with valueOf.
        statement.bindString(11, entity.getIssueForm().name());
      }
    };
    this.__insertionAdapterOfBookTitleBookshelfAddStateEntity = new EntityInsertionAdapter<BookTitleBookshelfAddStateEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the title id is stored, and a row here means the title is on the bookshelf.
        return "INSERT OR REPLACE INTO `book_title_bookshelf_add_state` (`bookTitleId`) VALUES (?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookTitleBookshelfAddStateEntity entity) {
        statement.bindLong(1, entity.getBookTitleId());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertBookTitles(final BookTitleEntity... bookTitles) {
    // This blocking insert writes all the given titles in one transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookTitleEntity.insert(bookTitles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBookVolume(final ContentEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertStoreBookTitlesToBookshelf(final List<BookTitleBookshelfAddStateEntity> entities,
      final Continuation<? super Unit> $completion) {
    // Runs on Room's transaction executor and adds the whole list in one transaction, replacing
    // any row that conflicts.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBookTitleBookshelfAddStateEntity.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAllPurchasedStoreBookTitlesToBookshelf(final Continuation<? super Unit> $completion) {
    // OR IGNORE leaves titles already on the bookshelf alone, so the call can repeat.
    final String _sql = "INSERT OR IGNORE INTO book_title_bookshelf_add_state (bookTitleId) SELECT DISTINCT bookTitleId FROM purchased_store_contents";
    // There are no arguments: the SQL copies into the bookshelf table every title that owns at
    // least one purchased volume.
    return executeWrite(_sql, Collections.emptyList(), $completion);
  }

  @Override
  public Object deleteStoreBookTitlesFromBookshelf(final List<String> titleIds,
      final Continuation<? super Unit> $completion) {
    // Adds one placeholder per id, so three ids give IN (?,?,?). executeWrite then binds the ids
    // in list order.
    final String _sql = "DELETE FROM book_title_bookshelf_add_state WHERE bookTitleId IN (" + placeholders(titleIds.size()) + ")";
    return executeWrite(_sql, new ArrayList<Object>(titleIds), $completion);
  }

  @Override
  @Nullable
  public Integer findBookTitleId(final String contentId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT bookTitleId FROM purchased_store_contents WHERE contentId = ?", 1);
    _statement.bindString(1, contentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Returns null when no volume has that contentId or when its bookTitleId is NULL.
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object findContent(final String contentId,
      final Continuation<? super ContentEntity> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM purchased_store_contents WHERE contentId = ?", 1);
    _statement.bindString(1, contentId);
    return executeRead(_statement, new CursorReader<ContentEntity>() {
      @Override
      public ContentEntity read(final Cursor _cursor) {
        final List<ContentEntity> _rows = readContents(_cursor);
        // Returns the first matching volume, or null when the contentId is unknown.
        return _rows.isEmpty() ? null : _rows.get(0);
      }
    }, $completion);
  }

  @Override
  public DataSource.Factory<Integer, ContentEntity> findBookVolumesOrderByPurchasedDate() {
    // Newest purchases come first. The factory pages through this order and is invalidated
    // whenever the contents table changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM purchased_store_contents ORDER BY purchasedDate DESC", 0);
    return pagedFactory(_statement, new CursorReader<List<ContentEntity>>() {
      @Override
      public List<ContentEntity> read(final Cursor _cursor) {
        return readContents(_cursor);
      }
    }, "purchased_store_contents");
  }

  @Override
  public Object findUndownloadedBookVolumeIds(final int bookTitleId,
      final Continuation<? super List<String>> $completion) {
    // A volume counts as undownloaded when no download row with a completion date exists for it,
    // including rows whose date is still NULL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT contentId FROM purchased_store_contents WHERE bookTitleId = ? AND contentId NOT IN (SELECT contentId FROM content_download_info WHERE downloadCompletionDate IS NOT NULL)", 1);
    _statement.bindLong(1, bookTitleId);
    return executeRead(_statement, STRINGS, $completion);
  }

  @Override
  public Flow<List<DownloadedStoreBookVolume>> findDownloadedStoreBookVolumes(final int bookTitleId) {
    // The inner join keeps only volumes with a completed download, highest volume number first.
    // Columns are read by position 0 to 2, so the SELECT order must match the reader.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT c.contentId AS contentId, c.title AS title, c.imageUrl AS imageUrl FROM purchased_store_contents AS c INNER JOIN content_download_info AS d ON c.contentId = d.contentId WHERE c.bookTitleId = ? AND d.downloadCompletionDate IS NOT NULL ORDER BY c.volume DESC", 1);
    _statement.bindLong(1, bookTitleId);
    return flow(_statement, new CursorReader<List<DownloadedStoreBookVolume>>() {
      @Override
      public List<DownloadedStoreBookVolume> read(final Cursor _cursor) {
        final List<DownloadedStoreBookVolume> _result = new ArrayList<DownloadedStoreBookVolume>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(new DownloadedStoreBookVolume(_cursor.getString(0), _cursor.getString(1),
              _cursor.isNull(2) ? null : _cursor.getString(2)));
        }
        return _result;
      }
    }, "purchased_store_contents", "content_download_info");
  }

  @Override
  public List<String> findInheritedStoreBookshelfTitles() {
    // The LEFT JOIN with IS NULL keeps the ids present in storeBookTitleBookshelf that have no row
    // in the add-state table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT storeBookTitleBookshelf.bookTitleId FROM storeBookTitleBookshelf LEFT JOIN book_title_bookshelf_add_state ON storeBookTitleBookshelf.bookTitleId = book_title_bookshelf_add_state.bookTitleId WHERE book_title_bookshelf_add_state.bookTitleId IS NULL", 0);
    return queryNow(_statement, STRINGS);
  }

  @Override
  public DataSource.Factory<Integer, PurchasedStoreBookTitle> findPurchasedStoreBookTitles(final String query) {
    // The caller escapes % and _ with a backslash; the keyword matches anywhere in the field.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT t.bookTitleId AS bookTitleId, t.bookTitleName AS bookTitleName, t.imageUrl AS imageUrl, COUNT(c.contentId) AS volumeCount, EXISTS(SELECT 1 FROM book_title_bookshelf_add_state AS a WHERE a.bookTitleId = t.bookTitleId) AS isAddedToBookshelf FROM purchased_store_book_titles AS t INNER JOIN purchased_store_contents AS c ON t.bookTitleId = c.bookTitleId WHERE (t.bookTitleName LIKE '%' || ? || '%' ESCAPE '\\' OR t.bookTitleHiragana LIKE '%' || ? || '%' ESCAPE '\\' OR t.authorName LIKE '%' || ? || '%' ESCAPE '\\') GROUP BY t.bookTitleId ORDER BY t.readAt DESC", 3);
    // The same keyword is bound to all three LIKE parameters.
    _statement.bindString(1, query);
    _statement.bindString(2, query);
    _statement.bindString(3, query);
    // volumeCount counts the joined volume rows of each title. The inner join leaves out titles
    // with no volume, and isAddedToBookshelf is 1 when the title has an add-state row.
    return pagedFactory(_statement, new CursorReader<List<PurchasedStoreBookTitle>>() {
      @Override
      public List<PurchasedStoreBookTitle> read(final Cursor _cursor) {
        final List<PurchasedStoreBookTitle> _result = new ArrayList<PurchasedStoreBookTitle>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          // Columns are read by position in SELECT order, and the 0 or 1 from EXISTS becomes a
          // boolean.
          _result.add(new PurchasedStoreBookTitle(_cursor.getInt(0), _cursor.getString(1),
              _cursor.isNull(2) ? null : _cursor.getString(2), _cursor.getInt(3), _cursor.getInt(4) != 0));
        }
        return _result;
      }
    }, "purchased_store_book_titles", "purchased_store_contents", "book_title_bookshelf_add_state");
  }

  @Override
  public DataSource.Factory<Integer, PurchasedStoreBookTitleWithVolumesCount> findPurchasedStoreBookTitlesWithVolumesCount(
      final String query) {
    // Only titles with at least one finished download are listed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT t.bookTitleId AS bookTitleId, t.bookTitleName AS bookTitleName, t.imageUrl AS imageUrl, COUNT(c.contentId) AS purchasedVolumesCount, COUNT(d.downloadCompletionDate) AS downloadedVolumesCount FROM purchased_store_book_titles AS t INNER JOIN purchased_store_contents AS c ON t.bookTitleId = c.bookTitleId LEFT JOIN content_download_info AS d ON c.contentId = d.contentId WHERE (t.bookTitleName LIKE '%' || ? || '%' ESCAPE '\\' OR t.bookTitleHiragana LIKE '%' || ? || '%' ESCAPE '\\' OR t.authorName LIKE '%' || ? || '%' ESCAPE '\\') GROUP BY t.bookTitleId HAVING COUNT(d.downloadCompletionDate) > 0 ORDER BY t.readAt DESC", 3);
    _statement.bindString(1, query);
    _statement.bindString(2, query);
    _statement.bindString(3, query);
    // For example, a title with three volumes, one of which has a completed download row, gives
    // purchasedVolumesCount 3 and downloadedVolumesCount 1, because COUNT skips NULL dates.
    return pagedFactory(_statement, new CursorReader<List<PurchasedStoreBookTitleWithVolumesCount>>() {
      @Override
      public List<PurchasedStoreBookTitleWithVolumesCount> read(final Cursor _cursor) {
        final List<PurchasedStoreBookTitleWithVolumesCount> _result = new ArrayList<PurchasedStoreBookTitleWithVolumesCount>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(new PurchasedStoreBookTitleWithVolumesCount(_cursor.getInt(0), _cursor.getString(1),
              _cursor.isNull(2) ? null : _cursor.getString(2), _cursor.getInt(3), _cursor.getInt(4)));
        }
        return _result;
      }
    }, "purchased_store_book_titles", "purchased_store_contents", "content_download_info");
  }

  @Override
  public DataSource.Factory<Integer, StoreBookshelfTitle> findStoreBookshelfTitles(final String query,
      final boolean latestBookTitleHaveNotDownloaded) {
    // Returns only titles on the bookshelf, matched against the title name or its reading. The
    // author is not searched here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT t.bookTitleId AS bookTitleId, t.imageUrl AS imageUrl, t.bookTitleName AS bookTitleName FROM purchased_store_book_titles AS t INNER JOIN book_title_bookshelf_add_state AS a ON t.bookTitleId = a.bookTitleId WHERE t.bookTitleName LIKE '%' || ? || '%' ESCAPE '\\' OR t.bookTitleHiragana LIKE '%' || ? || '%' ESCAPE '\\'", 2);
    _statement.bindString(1, query);
    _statement.bindString(2, query);
    return pagedFactory(_statement, new CursorReader<List<StoreBookshelfTitle>>() {
      @Override
      public List<StoreBookshelfTitle> read(final Cursor _cursor) {
        final List<StoreBookshelfTitle> _result = new ArrayList<StoreBookshelfTitle>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          // The image is at position 1 and the name at position 2, matching this SELECT, whose
          // order differs from the other title queries.
          _result.add(new StoreBookshelfTitle(_cursor.getInt(0), _cursor.isNull(1) ? null : _cursor.getString(1),
              _cursor.getString(2)));
        }
        return _result;
      }
    }, "purchased_store_book_titles", "book_title_bookshelf_add_state");
  }

  @Override
  public Flow<List<ContentEntity>> findPurchasedStoreBookVolumes(final int bookTitleId) {
    // DISTINCT keeps a volume from appearing once per matching download row. Volumes come lowest
    // number first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT DISTINCT c.* FROM purchased_store_contents AS c INNER JOIN content_download_info AS d ON c.contentId = d.contentId WHERE c.bookTitleId = ? AND d.downloadCompletionDate IS NOT NULL ORDER BY c.volume ASC", 1);
    _statement.bindLong(1, bookTitleId);
    return flow(_statement, new CursorReader<List<ContentEntity>>() {
      @Override
      public List<ContentEntity> read(final Cursor _cursor) {
        return readContents(_cursor);
      }
    }, "purchased_store_contents", "content_download_info");
  }

  @Override
  public Flow<List<PurchasedStoreBookVolumeWithDownloadState>> findPurchasedStoreBookVolumesWithDownloadState(
      final int bookTitleId) {
    // The LEFT JOIN keeps volumes never downloaded; they come back with hasDownloaded false.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT c.contentId AS contentId, c.title AS title, c.imageUrl AS imageUrl, d.downloadCompletionDate IS NOT NULL AS hasDownloaded FROM purchased_store_contents AS c LEFT JOIN content_download_info AS d ON c.contentId = d.contentId WHERE c.bookTitleId = ? ORDER BY c.volume ASC", 1);
    // The LEFT JOIN result is ordered by volume number, lowest first.
    _statement.bindLong(1, bookTitleId);
    return flow(_statement, new CursorReader<List<PurchasedStoreBookVolumeWithDownloadState>>() {
      @Override
      public List<PurchasedStoreBookVolumeWithDownloadState> read(final Cursor _cursor) {
        final List<PurchasedStoreBookVolumeWithDownloadState> _result = new ArrayList<PurchasedStoreBookVolumeWithDownloadState>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          // hasDownloaded arrives as 0 or 1 and becomes a boolean.
          _result.add(new PurchasedStoreBookVolumeWithDownloadState(_cursor.getString(0), _cursor.getString(1),
              _cursor.isNull(2) ? null : _cursor.getString(2), _cursor.getInt(3) != 0));
        }
        return _result;
      }
    }, "purchased_store_contents", "content_download_info");
  }

  @Override
  public Object hasPurchasedStoreBook(final String contentId,
      final Continuation<? super Boolean> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS (SELECT 1 FROM purchased_store_contents WHERE contentId = ?)", 1);
    _statement.bindString(1, contentId);
    // The EXISTS row becomes a boolean through BOOLEAN, which is false for an unknown id.
    return executeRead(_statement, BOOLEAN, $completion);
  }

  @Override
  public Flowable<List<PurchasedStoreBook>> findPurchasedStoreBooks(final List<String> contentIds) {
    // The placeholders and the argument count both come from contentIds.size(), so each id fills
    // one parameter, counting up from 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT DISTINCT c.contentId AS contentId, c.bookTitleId AS bookTitleId, t.bookTitleName AS bookTitleName, c.readPeriodContentFlag AS readPeriodContentFlag, c.publishEndDate AS publishEndDate, c.issueForm AS issueForm FROM purchased_store_contents AS c INNER JOIN purchased_store_book_titles AS t ON c.bookTitleId = t.bookTitleId WHERE c.contentId IN (" + placeholders(contentIds.size()) + ")", contentIds.size());
    bindStrings(_statement, 1, contentIds);
    final Flow<List<PurchasedStoreBook>> _flow = flow(_statement, new CursorReader<List<PurchasedStoreBook>>() {
      @Override
      public List<PurchasedStoreBook> read(final Cursor _cursor) {
        final List<PurchasedStoreBook> _result = new ArrayList<PurchasedStoreBook>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          // publishEndDate and issueForm are converted back through readDate and readIssueForm.
          _result.add(new PurchasedStoreBook(_cursor.getString(0), _cursor.getInt(1), _cursor.getString(2),
              _cursor.getInt(3) != 0, readDate(_cursor, 4), readIssueForm(_cursor, 5)));
        }
        return _result;
      }
    }, "purchased_store_contents", "purchased_store_book_titles");
    // The re-querying Flow is exposed to Rx callers as an RxJava Flowable.
    return RxConvertKt.asFlowable(_flow, EmptyCoroutineContext.INSTANCE);
  }

  @Override
  public Flow<List<PurchasedStoreBookId>> findPurchasedStoreBookIds(final List<String> contentIds) {
    // Does the same id lookup without the title join, so volumes whose title row is missing still
    // appear.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT DISTINCT contentId, bookTitleId, readPeriodContentFlag, publishEndDate, issueForm FROM purchased_store_contents WHERE contentId IN (" + placeholders(contentIds.size()) + ")", contentIds.size());
    bindStrings(_statement, 1, contentIds);
    return flow(_statement, new CursorReader<List<PurchasedStoreBookId>>() {
      @Override
      public List<PurchasedStoreBookId> read(final Cursor _cursor) {
        final List<PurchasedStoreBookId> _result = new ArrayList<PurchasedStoreBookId>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(new PurchasedStoreBookId(_cursor.getString(0), _cursor.getInt(1), _cursor.getInt(2) != 0,
              readDate(_cursor, 3), readIssueForm(_cursor, 4)));
        }
        return _result;
      }
    }, "purchased_store_contents");
  }

  @Override
  public Flow<List<String>> observePurchasedContentIds(final List<String> contentIds) {
    // Volumes already marked as expired rentals are left out, so they no longer count here as
    // purchased.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT DISTINCT contentId FROM purchased_store_contents WHERE contentId IN (" + placeholders(contentIds.size()) + ") AND hasExpiredRentalLimitDate = 0", contentIds.size());
    bindStrings(_statement, 1, contentIds);
    return flow(_statement, STRINGS, "purchased_store_contents");
  }

  @Override
  public List<ExpiredBookVolume> findExpiredStoreBookVolumes(final Date serverDate,
      @Nullable final Integer limit) {
    // A rental volume expires when its publishEndDate has passed. A null limit binds NULL, and
    // IFNULL turns it into -1, which SQLite reads as no limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT c.contentId AS contentId, c.bookTitleId AS bookTitleId FROM purchased_store_contents AS c LEFT JOIN content_download_info AS d ON c.contentId = d.contentId WHERE c.readPeriodContentFlag = 1 AND c.publishEndDate <= ? AND c.hasExpiredRentalLimitDate = 0 AND d.downloadCompletionDate IS NOT NULL ORDER BY c.publishEndDate ASC LIMIT IFNULL(?, -1)", 2);
    // serverDate goes through DateConverter like the stored dates. A null date binds NULL, and
    // NULL matches no row in the <= test.
    bindDate(_statement, 1, serverDate);
    if (limit == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, limit);
    }
    // Only downloaded, unmarked rental volumes qualify, earliest end date first. For example, a
    // limit of 5 returns at most the five that expired longest ago.
    return queryNow(_statement, new CursorReader<List<ExpiredBookVolume>>() {
      @Override
      public List<ExpiredBookVolume> read(final Cursor _cursor) {
        final List<ExpiredBookVolume> _result = new ArrayList<ExpiredBookVolume>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(new ExpiredBookVolume(_cursor.getString(0), _cursor.getInt(1)));
        }
        return _result;
      }
    });
  }

  @Override
  public boolean isExpiredBookVolume(final Date serverDate, final String contentId) {
    // Applies the same expiry test to one volume but without the download condition, so a volume
    // that was never downloaded can still be reported as expired.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM purchased_store_contents WHERE contentId = ? AND readPeriodContentFlag = 1 AND publishEndDate <= ? AND hasExpiredRentalLimitDate = 0)", 2);
    _statement.bindString(1, contentId);
    bindDate(_statement, 2, serverDate);
    return queryNow(_statement, BOOLEAN);
  }

  @Override
  public Flow<Boolean> hasNonAddedToBookshelfVolumes() {
    // True when any purchased volume's title has no add-state row. It emits again when either
    // table changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM purchased_store_contents AS c LEFT JOIN book_title_bookshelf_add_state AS a ON c.bookTitleId = a.bookTitleId WHERE a.bookTitleId IS NULL)", 0);
    return flow(_statement, BOOLEAN, "purchased_store_contents", "book_title_bookshelf_add_state");
  }

  @Override
  public Object findPurchasedStoreBookVolumeIds(final List<String> contentIds,
      final Continuation<? super List<String>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT DISTINCT contentId FROM purchased_store_contents WHERE contentId IN (" + placeholders(contentIds.size()) + ")", contentIds.size());
    bindStrings(_statement, 1, contentIds);
    // Returns which of the given ids have been purchased, each id once.
    return executeRead(_statement, STRINGS, $completion);
  }

  @Override
  public int updateHasExpiredRentalLimitDate(final List<String> contentIds) {
    // Returns the number of rows changed. Once marked, these volumes drop out of the expiry
    // queries and out of observePurchasedContentIds.
    final String _sql = "UPDATE purchased_store_contents SET hasExpiredRentalLimitDate = 1 WHERE contentId IN (" + placeholders(contentIds.size()) + ")";
    return executeWriteNow(_sql, new ArrayList<Object>(contentIds));
  }

  @Override
  public Object updateReadAt(final String contentId, final long readAt,
      final Continuation<? super Unit> $completion) {
    final List<Object> _args = new ArrayList<Object>();
    _args.add(readAt);
    // The arguments follow the placeholder order: readAt fills the first ? and contentId the
    // second. If the contentId is unknown, the subquery yields NULL and no title is updated.
    _args.add(contentId);
    return executeWrite("UPDATE purchased_store_book_titles SET readAt = ? WHERE bookTitleId = (SELECT bookTitleId FROM purchased_store_contents WHERE contentId = ?)", _args, $completion);
  }

  @Override
  public void updatePurchasedStoreBookTitleImageUrlCore(final List<Integer> bookTitleIds) {
    // Each listed title takes the image URL of one of its volumes, whichever row SQLite returns
    // first, or NULL if the title has no volume.
    final String _sql = "UPDATE purchased_store_book_titles SET imageUrl = (SELECT imageUrl FROM purchased_store_contents WHERE purchased_store_contents.bookTitleId = purchased_store_book_titles.bookTitleId LIMIT 1) WHERE bookTitleId IN (" + placeholders(bookTitleIds.size()) + ")";
    executeWriteNow(_sql, new ArrayList<Object>(bookTitleIds));
  }

  @Override
  public Object findPurchasedStoreTitleIds(final Continuation<? super List<Integer>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT DISTINCT bookTitleId FROM purchased_store_book_titles", 0);
    // Returns every stored title id once, read from column 0.
    return executeRead(_statement, new CursorReader<List<Integer>>() {
      @Override
      public List<Integer> read(final Cursor _cursor) {
        final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(_cursor.getInt(0));
        }
        return _result;
      }
    }, $completion);
  }

  @Override
  public Flow<Integer> countStoreBookshelfTitles() {
    // Counts the bookshelf titles that also have a title row. COUNT DISTINCT counts each title
    // once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(DISTINCT t.bookTitleId) FROM purchased_store_book_titles AS t INNER JOIN book_title_bookshelf_add_state AS a ON t.bookTitleId = a.bookTitleId", 0);
    return flow(_statement, INT, "purchased_store_book_titles", "book_title_bookshelf_add_state");
  }

  @Override
  public Flow<Integer> countPurchasedStoreBookTitles() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM purchased_store_book_titles", 0);
    // Emits the total again whenever the titles table changes.
    return flow(_statement, INT, "purchased_store_book_titles");
  }

  @Override
  public boolean isAddedToBookshelf(final List<Integer> bookTitleIds) {
    // True when any of the given ids is on the bookshelf. Each id is bound as a long, in list
    // order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM book_title_bookshelf_add_state WHERE bookTitleId IN (" + placeholders(bookTitleIds.size()) + "))", bookTitleIds.size());
    for (int i = 0; i < bookTitleIds.size(); i++) {
      _statement.bindLong(i + 1, bookTitleIds.get(i));
    }
    return queryNow(_statement, BOOLEAN);
  }

  /**
   * Reads the whole cursor into one result.
   */
  private interface CursorReader<T> {
    /**
     * An implementation may iterate the whole cursor or read only its first row. The calling
     * helper closes the cursor.
     */
    T read(Cursor cursor);
  }

  // Reads column 0 of every row and keeps a NULL as a null element.
  private static final CursorReader<List<String>> STRINGS = new CursorReader<List<String>>() {
    @Override
    public List<String> read(final Cursor _cursor) {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
      }
      return _result;
    }
  };

  // False for an empty cursor or for 0 in column 0. It is used with EXISTS and IN queries.
  private static final CursorReader<Boolean> BOOLEAN = new CursorReader<Boolean>() {
    @Override
    public Boolean read(final Cursor _cursor) {
      return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
    }
  };

  // Returns 0 for an empty cursor, otherwise column 0 of the first row.
  private static final CursorReader<Integer> INT = new CursorReader<Integer>() {
    @Override
    public Integer read(final Cursor _cursor) {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    }
  };

  // Reads on the calling thread. The statement is released right afterwards, so it serves one call
  // only.
  private <T> T queryNow(final RoomSQLiteQuery _statement, final CursorReader<T> reader) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return reader.read(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads on Room's query executor and, like queryNow, releases the statement after its single
  // run.
  private <T> Object executeRead(final RoomSQLiteQuery _statement, final CursorReader<T> reader,
      final Continuation<? super T> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<T>() {
      @Override
      public T call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return reader.read(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * The query stays bound for every re-run after a change of the tables, and is released when the
   * callable is collected.
   */
  private <T> Flow<T> flow(final RoomSQLiteQuery _statement, final CursorReader<T> reader,
      final String... tables) {
    // tables must name every table the SQL reads; a change to a table left out of the list will
    // not trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, tables, new Callable<T>() {
      @Override
      public T call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return reader.read(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Each create() call builds a new LimitOffsetDataSource over the same bound statement, which
  // adds LIMIT and OFFSET for each page. When a listed table changes, the source is invalidated
  // and the pager asks for a new one.
  private <T> DataSource.Factory<Integer, T> pagedFactory(final RoomSQLiteQuery _statement,
      final CursorReader<List<T>> reader, final String... tables) {
    return new DataSource.Factory<Integer, T>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<T> create() {
        // The false argument means pages are not read inside a transaction. The true argument
        // registers the invalidation observer at once.
        return new LimitOffsetDataSource<T>(__db, _statement, false, true, tables) {
          @Override
          @NonNull
          protected List<T> convertRows(@NonNull final Cursor _cursor) {
            return reader.read(_cursor);
          }
        };
      }
    };
  }

  // Writes on Room's transaction executor and returns Unit once the transaction has ended.
  private Object executeWrite(final String _sql, final List<Object> args,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        executeWriteInTransaction(_sql, args);
        return Unit.INSTANCE;
      }
    }, $completion);
  }

  // Writes on the calling thread and returns the changed-row count.
  private int executeWriteNow(final String _sql, final List<Object> args) {
    __db.assertNotSuspendingTransaction();
    return executeWriteInTransaction(_sql, args);
  }

  private int executeWriteInTransaction(final String _sql, final List<Object> args) {
    // The statement is compiled on each call, and the arguments bind to parameters 1, 2 and so on
    // in list order.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    for (int i = 0; i < args.size(); i++) {
      final Object arg = args.get(i);
      if (arg == null) {
        _stmt.bindNull(i + 1);
      } else if (arg instanceof Number) {
        // Integer and Long arguments bind as integers, and any other non-null value binds as its
        // toString text. For example, [5000L, "c1"] gives bindLong(1, 5000) and bindString(2,
        // "c1").
        _stmt.bindLong(i + 1, ((Number) arg).longValue());
      } else {
        _stmt.bindString(i + 1, arg.toString());
      }
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows the UPDATE, DELETE or INSERT changed, and
      // executeWriteNow passes that count back.
      final int _count = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _count;
    } finally {
      __db.endTransaction();
    }
  }

  // For example, a count of 3 gives "?,?,?".
  private static String placeholders(final int count) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    StringUtil.appendPlaceholders(_stringBuilder, count);
    return _stringBuilder.toString();
  }

  // Binds the values to consecutive parameters starting at first, and a null element binds SQL
  // NULL.
  private static void bindStrings(final RoomSQLiteQuery _statement, final int first,
      final List<String> values) {
    int _argIndex = first;
    for (String _item : values) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
  }

  private static void bindDate(final androidx.sqlite.db.SupportSQLiteProgram statement,
      final int index, @Nullable final Date date) {
    // A null date becomes SQL NULL.
    final Long _tmp = DateConverter.toTimestamp(date);
    if (_tmp == null) {
      statement.bindNull(index);
    } else {
      statement.bindLong(index, _tmp);
    }
  }

  @Nullable
  private static Date readDate(final Cursor _cursor, final int index) {
    // A NULL column gives a null Date.
    return DateConverter.toDate(_cursor.isNull(index) ? null : _cursor.getLong(index));
  }

  private static StoreBookPurchaseHistoryEntity.IssueForm readIssueForm(final Cursor _cursor,
      final int index) {
    // valueOf throws for any name that is not a constant of the enum, so the column must hold a
    // name written by the content adapter.
    return StoreBookPurchaseHistoryEntity.IssueForm.valueOf(_cursor.getString(index));
  }

  private List<ContentEntity> readContents(final Cursor _cursor) {
    // Indexes are found by name, so both SELECT * and SELECT DISTINCT c.* work. A missing column
    // throws IllegalArgumentException.
    final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
    final int _cursorIndexOfBookTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookTitleId");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
    final int _cursorIndexOfReadPeriodContentFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "readPeriodContentFlag");
    final int _cursorIndexOfPublishEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishEndDate");
    final int _cursorIndexOfHasExpiredRentalLimitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "hasExpiredRentalLimitDate");
    final int _cursorIndexOfPurchasedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedDate");
    final int _cursorIndexOfIssueForm = CursorUtil.getColumnIndexOrThrow(_cursor, "issueForm");
    final List<ContentEntity> _result = new ArrayList<ContentEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // Values are read in the constructor's parameter order. Flags become booleans, and the dates
      // and issue form go through the shared converters.
      _result.add(new ContentEntity(
          _cursor.getString(_cursorIndexOfContentId),
          _cursor.getInt(_cursorIndexOfBookTitleId),
          _cursor.getString(_cursorIndexOfTitle),
          _cursor.getInt(_cursorIndexOfVolume),
          _cursor.getInt(_cursorIndexOfPrice),
          _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl),
          _cursor.getInt(_cursorIndexOfReadPeriodContentFlag) != 0,
          readDate(_cursor, _cursorIndexOfPublishEndDate),
          _cursor.getInt(_cursorIndexOfHasExpiredRentalLimitDate) != 0,
          readDate(_cursor, _cursorIndexOfPurchasedDate),
          readIssueForm(_cursor, _cursorIndexOfIssueForm)));
    }
    return _result;
  }
}
