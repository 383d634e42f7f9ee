/*
 * Implements PurchasedStoreBookDatabase on Room as a six-table SQLite schema at version 5. The
 * tables hold purchased book titles, their contents, download state, download info and two
 * bookshelf tables. createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens
 * and validates that schema, then hands the resulting callback to the configured SQLite open
 * helper factory. onOpen stores the connection, turns on foreign keys and starts the invalidation
 * tracker, which watches all six tables. The three DAOs are built lazily and share this database
 * instance, while clearAllTables empties every table in one transaction and then compacts the
 * file.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.lorvibex.data.db.room.purchasedstorebook

import app.bridge.MigrationUtil

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.RoomOpenHelper.ValidationResult

import com.lorvibex.data.db.room.purchasedstorebook.dao.BookVolumeDownloadInfoDao
import com.lorvibex.data.db.room.purchasedstorebook.dao.BookVolumeDownloadInfoDao_Impl
import com.lorvibex.data.db.room.purchasedstorebook.dao.DownloadingStoreBookDao
import com.lorvibex.data.db.room.purchasedstorebook.dao.DownloadingStoreBookDao_Impl
import com.lorvibex.data.db.room.purchasedstorebook.dao.PurchasedStoreBookDao
import com.lorvibex.data.db.room.purchasedstorebook.dao.PurchasedStoreBookDao_Impl

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.room.util.dropFtsSyncTriggers

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

@Suppress("CAST_NEVER_SUCCEEDS")
public class PurchasedStoreBookDatabase_Impl : PurchasedStoreBookDatabase() {
  /**
   * Each DAO is built on first access and reused for the life of this database object; Kotlin's
   * default lazy is synchronized, so concurrent first calls still get a single instance.
   */
  private val _purchasedStoreBookDao: Lazy<PurchasedStoreBookDao> = lazy {
    PurchasedStoreBookDao_Impl(this as PurchasedStoreBookDatabase_Impl)
  }

  private val _downloadingStoreBookDao: Lazy<DownloadingStoreBookDao> = lazy {
    DownloadingStoreBookDao_Impl(this as PurchasedStoreBookDatabase_Impl)
  }

  private val _bookVolumeDownloadInfoDao: Lazy<BookVolumeDownloadInfoDao> = lazy {
    BookVolumeDownloadInfoDao_Impl(this as PurchasedStoreBookDatabase_Impl)
  }

  /**
   * The returned helper does not run the delegate methods below until a connection is requested;
   * creation or migration is then chosen by comparing the stored schema version with 5.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Schema version 5; the trailing arguments are the identity hash and the legacy hash
    val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(5) {
      // Runs when the database is first created. Parent tables come before the tables whose
      // foreign keys reference them: purchased_store_book_titles before purchased_store_contents,
      // and purchased_store_contents before downloading_contents and content_download_info.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // The first batch creates the title, content and downloading tables plus the index on
        // purchased_store_contents.bookTitleId; indexing that child column lets a cascade from a
        // deleted title find its contents without a full scan.
        MigrationUtil.execSql(db,
            "CREATE TABLE IF NOT EXISTS `purchased_store_book_titles` (`bookTitleId` INTEGER NOT NULL, `bookTitleName` TEXT NOT NULL, `bookTitleHiragana` TEXT NOT NULL, `authorName` TEXT NOT NULL, `imageUrl` TEXT, `readAt` INTEGER NOT NULL, PRIMARY KEY(`bookTitleId`))",
            "CREATE TABLE IF NOT EXISTS `purchased_store_contents` (`contentId` TEXT NOT NULL, `bookTitleId` INTEGER NOT NULL, `title` TEXT NOT NULL, `volume` INTEGER NOT NULL, `price` INTEGER NOT NULL, `imageUrl` TEXT, `readPeriodContentFlag` INTEGER NOT NULL, `publishEndDate` INTEGER NOT NULL, `hasExpiredRentalLimitDate` INTEGER NOT NULL, `purchasedDate` INTEGER NOT NULL, `issueForm` TEXT NOT NULL, PRIMARY KEY(`contentId`), FOREIGN KEY(`bookTitleId`) REFERENCES `purchased_store_book_titles`(`bookTitleId`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_purchased_store_contents_bookTitleId` ON `purchased_store_contents` (`bookTitleId`)",
            "CREATE TABLE IF NOT EXISTS `downloading_contents` (`contentId` TEXT NOT NULL, `operationId` TEXT, `isOperationError` INTEGER NOT NULL, PRIMARY KEY(`contentId`), FOREIGN KEY(`contentId`) REFERENCES `purchased_store_contents`(`contentId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // storeBookTitleBookshelf keys on a TEXT bookTitleId with no foreign key, so its rows are
        // not removed when a title is deleted. book_title_bookshelf_add_state, by contrast,
        // cascades from purchased_store_book_titles.
        MigrationUtil.execSql(db,
            "CREATE TABLE IF NOT EXISTS `content_download_info` (`contentId` TEXT NOT NULL, `licenseKey` TEXT, `downloadCompletionDate` INTEGER, PRIMARY KEY(`contentId`), FOREIGN KEY(`contentId`) REFERENCES `purchased_store_contents`(`contentId`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE TABLE IF NOT EXISTS `storeBookTitleBookshelf` (`bookTitleId` TEXT NOT NULL, PRIMARY KEY(`bookTitleId`))",
            "CREATE TABLE IF NOT EXISTS `book_title_bookshelf_add_state` (`bookTitleId` INTEGER NOT NULL, PRIMARY KEY(`bookTitleId`), FOREIGN KEY(`bookTitleId`) REFERENCES `purchased_store_book_titles`(`bookTitleId`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_book_title_bookshelf_add_state_bookTitleId` ON `book_title_bookshelf_add_state` (`bookTitleId`)")
        // Row 42 of room_master_table stores the identity hash; on later opens it is compared with
        // the hash passed to RoomOpenHelper to detect a file whose schema does not match this
        // code.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '59360aaea9e02047a5bc4221f9aff793')")
      }

      // Used for destructive migration: drops all six tables, then notifies each registered
      // callback through onDestructiveMigration so it can react to the lost data.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        MigrationUtil.execSql(db, "DROP TABLE IF EXISTS `purchased_store_book_titles`",
            "DROP TABLE IF EXISTS `purchased_store_contents`",
            "DROP TABLE IF EXISTS `downloading_contents`", "DROP TABLE IF EXISTS `content_download_info`")
        db.execSQL("DROP TABLE IF EXISTS `storeBookTitleBookshelf`")
        db.execSQL("DROP TABLE IF EXISTS `book_title_bookshelf_add_state`")
        // mCallbacks is nullable, so every notification loop in this delegate checks it before
        // iterating.
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Only forwards the creation event to registered callbacks; the tables themselves are built
      // in createAllTables.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // Stores the open connection on the RoomDatabase base before the tracker and callbacks
        // below use this database.
        mDatabase = db
        db.execSQL("PRAGMA foreign_keys = ON")
        // Runs before the callbacks' onOpen, so the tracker is initialised by the time they see
        // the connection.
        internalInitInvalidationTracker(db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Runs before any migration and drops FTS sync triggers so migration statements do not fire
      // them.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase): Unit {
      }

      // Checks each of the six tables in turn against the expected layout and returns on the first
      // mismatch, so a failure names only one table even if several differ. The result is true
      // with a null message only when all six match.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): ValidationResult {
        // Each map's capacity equals its table's column count (6 here); each Column takes name,
        // SQL type, not-null flag, primary key position and default value.
        val _columnsPurchasedStoreBookTitles: HashMap<String, Column> = HashMap(6)
        // Primary key position 1 marks bookTitleId as the first and only key column; every other
        // column passes 0, meaning it is not part of the key.
        _columnsPurchasedStoreBookTitles.put("bookTitleId", Column("bookTitleId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPurchasedStoreBookTitles.put("bookTitleName", Column("bookTitleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPurchasedStoreBookTitles.put("bookTitleHiragana", Column("bookTitleHiragana", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPurchasedStoreBookTitles.put("authorName", Column("authorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPurchasedStoreBookTitles.put("imageUrl", Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPurchasedStoreBookTitles.put("readAt", Column("readAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Empty sets still take part in the comparison, so a foreign key or index found on the
        // live table makes this table fail validation.
        val _foreignKeysPurchasedStoreBookTitles: HashSet<ForeignKey> = HashSet(0)
        val _indicesPurchasedStoreBookTitles: HashSet<Index> = HashSet(0)
        val _infoPurchasedStoreBookTitles: TableInfo = TableInfo("purchased_store_book_titles", _columnsPurchasedStoreBookTitles, _foreignKeysPurchasedStoreBookTitles, _indicesPurchasedStoreBookTitles)
        // TableInfo.read describes the table as it exists in the open file, which is what the
        // expected layout is compared against.
        val _existingPurchasedStoreBookTitles: TableInfo = TableInfo.read(db, "purchased_store_book_titles")
        // The message names the entity class, then the Expected and Found descriptions, for the
        // error raised when validation fails.
        if (!_infoPurchasedStoreBookTitles.equals(_existingPurchasedStoreBookTitles)) {
          return ValidationResult(false, """
              |purchased_store_book_titles(com.lorvibex.data.db.room.purchasedstorebook.entity.BookTitleEntity).
              | Expected:
              |""".trimMargin() + _infoPurchasedStoreBookTitles + """
              |
              | Found:
              |""".trimMargin() + _existingPurchasedStoreBookTitles)
        }
        val _columnsPurchasedStoreContents: HashMap<String, Column> = HashMap(11)
        _columnsPurchasedStoreContents.put("contentId", Column("contentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPurchasedStoreContents.put("bookTitleId", Column("bookTitleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPurchasedStoreContents.put("title", Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPurchasedStoreContents.put("volume", Column("volume", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPurchasedStoreContents.put("price", Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPurchasedStoreContents.put("imageUrl", Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPurchasedStoreContents.put("readPeriodContentFlag", Column("readPeriodContentFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPurchasedStoreContents.put("publishEndDate", Column("publishEndDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPurchasedStoreContents.put("hasExpiredRentalLimitDate", Column("hasExpiredRentalLimitDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPurchasedStoreContents.put("purchasedDate", Column("purchasedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPurchasedStoreContents.put("issueForm", Column("issueForm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPurchasedStoreContents: HashSet<ForeignKey> = HashSet(1)
        // ForeignKey arguments are referenced table, ON DELETE action, ON UPDATE action, local
        // columns and referenced columns, so this entry must match the CASCADE and NO ACTION
        // clause in createAllTables exactly.
        _foreignKeysPurchasedStoreContents.add(ForeignKey("purchased_store_book_titles", "CASCADE", "NO ACTION", listOf("bookTitleId"), listOf("bookTitleId")))
        val _indicesPurchasedStoreContents: HashSet<Index> = HashSet(1)
        // Index arguments are name, unique flag (false), columns and sort orders; all must equal
        // the CREATE INDEX statement in createAllTables or validation fails.
        _indicesPurchasedStoreContents.add(Index("index_purchased_store_contents_bookTitleId", false, listOf("bookTitleId"), listOf("ASC")))
        val _infoPurchasedStoreContents: TableInfo = TableInfo("purchased_store_contents", _columnsPurchasedStoreContents, _foreignKeysPurchasedStoreContents, _indicesPurchasedStoreContents)
        val _existingPurchasedStoreContents: TableInfo = TableInfo.read(db, "purchased_store_contents")
        if (!_infoPurchasedStoreContents.equals(_existingPurchasedStoreContents)) {
          return ValidationResult(false, """
              |purchased_store_contents(com.lorvibex.data.db.room.purchasedstorebook.entity.ContentEntity).
              | Expected:
              |""".trimMargin() + _infoPurchasedStoreContents + """
              |
              | Found:
              |""".trimMargin() + _existingPurchasedStoreContents)
        }
        val _columnsDownloadingContents: HashMap<String, Column> = HashMap(3)
        _columnsDownloadingContents.put("contentId", Column("contentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadingContents.put("operationId", Column("operationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadingContents.put("isOperationError", Column("isOperationError", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDownloadingContents: HashSet<ForeignKey> = HashSet(1)
        // contentId is both the primary key and the foreign key into purchased_store_contents, so
        // a content row has at most one downloading row and loses it when deleted.
        _foreignKeysDownloadingContents.add(ForeignKey("purchased_store_contents", "CASCADE", "NO ACTION", listOf("contentId"), listOf("contentId")))
        val _indicesDownloadingContents: HashSet<Index> = HashSet(0)
        val _infoDownloadingContents: TableInfo = TableInfo("downloading_contents", _columnsDownloadingContents, _foreignKeysDownloadingContents, _indicesDownloadingContents)
        val _existingDownloadingContents: TableInfo = TableInfo.read(db, "downloading_contents")
        if (!_infoDownloadingContents.equals(_existingDownloadingContents)) {
          return ValidationResult(false, """
              |downloading_contents(com.lorvibex.data.db.room.purchasedstorebook.entity.DownloadingContentEntity).
              | Expected:
              |""".trimMargin() + _infoDownloadingContents + """
              |
              | Found:
              |""".trimMargin() + _existingDownloadingContents)
        }
        val _columnsContentDownloadInfo: HashMap<String, Column> = HashMap(3)
        _columnsContentDownloadInfo.put("contentId", Column("contentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentDownloadInfo.put("licenseKey", Column("licenseKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentDownloadInfo.put("downloadCompletionDate", Column("downloadCompletionDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysContentDownloadInfo: HashSet<ForeignKey> = HashSet(1)
        // As with downloading_contents, contentId doubles as key and foreign key, allowing at most
        // one download info row per content.
        _foreignKeysContentDownloadInfo.add(ForeignKey("purchased_store_contents", "CASCADE", "NO ACTION", listOf("contentId"), listOf("contentId")))
        val _indicesContentDownloadInfo: HashSet<Index> = HashSet(0)
        val _infoContentDownloadInfo: TableInfo = TableInfo("content_download_info", _columnsContentDownloadInfo, _foreignKeysContentDownloadInfo, _indicesContentDownloadInfo)
        val _existingContentDownloadInfo: TableInfo = TableInfo.read(db, "content_download_info")
        if (!_infoContentDownloadInfo.equals(_existingContentDownloadInfo)) {
          return ValidationResult(false, """
              |content_download_info(com.lorvibex.data.db.room.purchasedstorebook.entity.ContentDownloadInfoEntity).
              | Expected:
              |""".trimMargin() + _infoContentDownloadInfo + """
              |
              | Found:
              |""".trimMargin() + _existingContentDownloadInfo)
        }
        val _columnsStoreBookTitleBookshelf: HashMap<String, Column> = HashMap(1)
        // This bookTitleId is declared TEXT, while the other tables that carry bookTitleId use
        // INTEGER; the expected type must stay TEXT to match the live table.
        _columnsStoreBookTitleBookshelf.put("bookTitleId", Column("bookTitleId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStoreBookTitleBookshelf: HashSet<ForeignKey> = HashSet(0)
        val _indicesStoreBookTitleBookshelf: HashSet<Index> = HashSet(0)
        val _infoStoreBookTitleBookshelf: TableInfo = TableInfo("storeBookTitleBookshelf", _columnsStoreBookTitleBookshelf, _foreignKeysStoreBookTitleBookshelf, _indicesStoreBookTitleBookshelf)
        val _existingStoreBookTitleBookshelf: TableInfo = TableInfo.read(db, "storeBookTitleBookshelf")
        if (!_infoStoreBookTitleBookshelf.equals(_existingStoreBookTitleBookshelf)) {
          return ValidationResult(false, """
              |storeBookTitleBookshelf(com.lorvibex.data.db.room.purchasedstorebook.entity.BookTitleBookshelfEntity).
              | Expected:
              |""".trimMargin() + _infoStoreBookTitleBookshelf + """
              |
              | Found:
              |""".trimMargin() + _existingStoreBookTitleBookshelf)
        }
        val _columnsBookTitleBookshelfAddState: HashMap<String, Column> = HashMap(1)
        // This table has both a primary key and a separate non-unique index on the same
        // bookTitleId column, and both are part of the expected layout.
        _columnsBookTitleBookshelfAddState.put("bookTitleId", Column("bookTitleId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBookTitleBookshelfAddState: HashSet<ForeignKey> = HashSet(1)
        _foreignKeysBookTitleBookshelfAddState.add(ForeignKey("purchased_store_book_titles", "CASCADE", "NO ACTION", listOf("bookTitleId"), listOf("bookTitleId")))
        val _indicesBookTitleBookshelfAddState: HashSet<Index> = HashSet(1)
        _indicesBookTitleBookshelfAddState.add(Index("index_book_title_bookshelf_add_state_bookTitleId", false, listOf("bookTitleId"), listOf("ASC")))
        val _infoBookTitleBookshelfAddState: TableInfo = TableInfo("book_title_bookshelf_add_state", _columnsBookTitleBookshelfAddState, _foreignKeysBookTitleBookshelfAddState, _indicesBookTitleBookshelfAddState)
        val _existingBookTitleBookshelfAddState: TableInfo = TableInfo.read(db, "book_title_bookshelf_add_state")
        if (!_infoBookTitleBookshelfAddState.equals(_existingBookTitleBookshelfAddState)) {
          return ValidationResult(false, """
              |book_title_bookshelf_add_state(com.lorvibex.data.db.room.purchasedstorebook.entity.BookTitleBookshelfAddStateEntity).
              | Expected:
              |""".trimMargin() + _infoBookTitleBookshelfAddState + """
              |
              | Found:
              |""".trimMargin() + _existingBookTitleBookshelfAddState)
        }
        return ValidationResult(true, null)
      }
    }, "59360aaea9e02047a5bc4221f9aff793", "a29a8d819bd22678219efa6b9e57190f")
    // The helper opens the file named in the Room configuration and routes its lifecycle events
    // through the RoomOpenHelper built above.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The !! throws NullPointerException when the configuration carries no open helper factory.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
    return _helper
  }

  /**
   * There are no shadow tables or views, so both maps are empty and only the six listed tables are
   * observed.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    // Every table must be listed here, or writes to an omitted table would not reach observers of
    // it.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "purchased_store_book_titles", "purchased_store_contents", "downloading_contents", "content_download_info", "storeBookTitleBookshelf", "book_title_bookshelf_add_state")
  }

  /**
   * Deletes every row in all six tables inside one transaction, then checkpoints and vacuums to
   * reclaim file space.
   */
  public override fun clearAllTables() {
    // Throws when called on the main thread, since the deletes and VACUUM block.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      // Defers foreign key checks to commit time, so this delete order cannot fail on a constraint
      // midway. Deleting purchased_store_book_titles first already cascades to contents, download
      // rows and bookshelf state, and the later deletes clear the rest, including
      // storeBookTitleBookshelf, which has no foreign key.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      _db.execSQL("DELETE FROM `purchased_store_book_titles`")
      _db.execSQL("DELETE FROM `purchased_store_contents`")
      _db.execSQL("DELETE FROM `downloading_contents`")
      _db.execSQL("DELETE FROM `content_download_info`")
      _db.execSQL("DELETE FROM `storeBookTitleBookshelf`")
      _db.execSQL("DELETE FROM `book_title_bookshelf_add_state`")
      super.setTransactionSuccessful()
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; if a delete throws,
      // everything rolls back, yet the checkpoint and vacuum steps still run before the exception
      // propagates.
      super.endTransaction()
      // The cursor is closed at once because only the side effect is wanted: a full WAL checkpoint
      // that copies logged pages into the main file before vacuuming.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped when this call sits inside an
      // outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs, so the base class
   * can check that the required converters were supplied.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(PurchasedStoreBookDao::class.java, PurchasedStoreBookDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DownloadingStoreBookDao::class.java, DownloadingStoreBookDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BookVolumeDownloadInfoDao::class.java, BookVolumeDownloadInfoDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set because no registered auto migration takes a spec class.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * The autoMigrationSpecs map is not read, since no migration here takes a spec.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // PurchasedStoreBookDatabase_AutoMigration_4_5_Impl is the only auto migration registered.
    _autoMigrations.add(PurchasedStoreBookDatabase_AutoMigration_4_5_Impl())
    return _autoMigrations
  }

  /**
   * Each accessor returns its lazily built DAO, so repeated calls on this database return the same
   * object.
   */
  public override fun purchasedStoreBookDao(): PurchasedStoreBookDao = _purchasedStoreBookDao.value

  public override fun downloadingStoreBookDao(): DownloadingStoreBookDao =
      _downloadingStoreBookDao.value

  public override fun bookVolumeDownloadInfoDao(): BookVolumeDownloadInfoDao =
      _bookVolumeDownloadInfoDao.value
}
