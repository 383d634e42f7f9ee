/*
 * Implements StoreDatabase for Room. createOpenHelper wires an open callback that creates the
 * three tables and the identity record on a fresh file, turns on foreign keys whenever a
 * connection opens, and after migrations compares the live schema with the expected columns, keys
 * and indices. The invalidation tracker watches the same three tables so observers hear about
 * writes, and clearAllTables empties them. The DAOs and the three automatic migrations are also
 * handed to Room from here.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.lorvibex.data.db.room.store

import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.bridge.MigrationUtil
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.RoomDatabase
import com.lorvibex.data.db.room.store.dao.BrowsedStoreBookDao
import com.lorvibex.data.db.room.store.dao.BrowsedStoreBookDao_Impl
import com.lorvibex.data.db.room.store.dao.StoreTabBadgeDao
import com.lorvibex.data.db.room.store.dao.StoreTabBadgeDao_Impl
import java.util.HashMap
import java.util.HashSet

@Suppress("UNCHECKED_CAST")
public class StoreDatabase_Impl : StoreDatabase() {
  /**
   * Built on the first call to browsedStoreBookDao() and reused afterwards; lazy's default
   * synchronized mode gives concurrent first calls the same instance.
   */
  private val _browsedStoreBookDao: Lazy<BrowsedStoreBookDao> = lazy {
    BrowsedStoreBookDao_Impl(this)
  }

  private val _storeTabBadgeDao: Lazy<StoreTabBadgeDao> = lazy {
    StoreTabBadgeDao_Impl(this)
  }

  /**
   * Room calls this while building the database. The returned helper opens the file on first use,
   * and the delegate below receives its create, open, migrate and validate events.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 4 passed to Delegate must equal the @Database version. The two hash strings after the
    // delegate are what RoomOpenHelper checks against the value stored in room_master_table when
    // an existing file is opened.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(4) {
      // Runs only when the file has no schema yet; IF NOT EXISTS leaves tables that already exist
      // untouched. The index on opened_store_books.bookTitleId lets the cascade from a deleted
      // title find its books without scanning the table.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        MigrationUtil.executeAll(db, "CREATE TABLE IF NOT EXISTS `opened_store_book_titles` (`bookTitleId` INTEGER NOT NULL, `titleName` TEXT NOT NULL, PRIMARY KEY(`bookTitleId`))", "CREATE TABLE IF NOT EXISTS `opened_store_books` (`contentId` TEXT NOT NULL, `bookTitleId` INTEGER NOT NULL, `fullName` TEXT NOT NULL, `volume` INTEGER NOT NULL, `permitStart` INTEGER NOT NULL, `permitEnd` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `browsedAt` INTEGER NOT NULL, PRIMARY KEY(`contentId`), FOREIGN KEY(`bookTitleId`) REFERENCES `opened_store_book_titles`(`bookTitleId`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_opened_store_books_bookTitleId` ON `opened_store_books` (`bookTitleId`)", "CREATE TABLE IF NOT EXISTS `store_tab_badge_seen_new_volume` (`contentId` TEXT NOT NULL, PRIMARY KEY(`contentId`))")
        // Stores the schema identity hash so that later opens can tell whether the file matches
        // this schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c6598c98d8ba6de9117560a996d2094c')")
      }

      // Drops all three tables, then tells each registered callback about the destructive step;
      // the null check covers a database built without callbacks.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `opened_store_book_titles`")
        db.execSQL("DROP TABLE IF EXISTS `opened_store_books`")
        db.execSQL("DROP TABLE IF EXISTS `store_tab_badge_seen_new_volume`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // The connection is stored first, so anything that runs later in this method, user callbacks
      // included, sees an open database.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        // SQLite leaves foreign key enforcement off on every new connection. Without this,
        // deleting a title would not cascade to its rows in opened_store_books.
        db.execSQL("PRAGMA foreign_keys = ON")
        // Prepares change tracking on this connection before the user onOpen callbacks run.
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Left empty; schema validation below already runs once the migrations are done.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected TableInfo for each table and compares it with TableInfo.read from the
      // file. The first table that differs returns a failed result whose message shows both
      // versions, and the tables after it are not checked. A migration that leaves a column, key
      // or index different therefore fails here.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsOpenedStoreBookTitles: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        // Column arguments are: name, declared type, not-null flag, position in the primary key (1
        // is the first key column, 0 is not part of the key), default value and origin marker. So
        // bookTitleId is the only key column and titleName is plain NOT NULL text.
        _columnsOpenedStoreBookTitles.put("bookTitleId", TableInfo.Column("bookTitleId", "INTEGER", true, 1, null, 1))
        _columnsOpenedStoreBookTitles.put("titleName", TableInfo.Column("titleName", "TEXT", true, 0, null, 1))
        val _foreignKeysOpenedStoreBookTitles: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesOpenedStoreBookTitles: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoOpenedStoreBookTitles: TableInfo = TableInfo("opened_store_book_titles", _columnsOpenedStoreBookTitles, _foreignKeysOpenedStoreBookTitles, _indicesOpenedStoreBookTitles)
        val _existingOpenedStoreBookTitles: TableInfo = TableInfo.read(db, "opened_store_book_titles")
        // Equality covers columns, foreign keys and indices. They are held in a HashMap and
        // HashSets, so the order in which they are added does not matter.
        if (!_infoOpenedStoreBookTitles.equals(_existingOpenedStoreBookTitles)) {
          return RoomOpenHelper.ValidationResult(false, buildString {
                    append("opened_store_book_titles(com.lorvibex.data.db.room.store.entity.BrowsedStoreBookTitleEntity).\n")
                    append(" Expected:\n")
                    append(_infoOpenedStoreBookTitles)
                    append("\n")
                    append(" Found:\n")
                    append(_existingOpenedStoreBookTitles)
                })
        }
        val _columnsOpenedStoreBooks: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsOpenedStoreBooks.put("contentId", TableInfo.Column("contentId", "TEXT", true, 1, null, 1))
        _columnsOpenedStoreBooks.put("bookTitleId", TableInfo.Column("bookTitleId", "INTEGER", true, 0, null, 1))
        _columnsOpenedStoreBooks.put("fullName", TableInfo.Column("fullName", "TEXT", true, 0, null, 1))
        _columnsOpenedStoreBooks.put("volume", TableInfo.Column("volume", "INTEGER", true, 0, null, 1))
        _columnsOpenedStoreBooks.put("permitStart", TableInfo.Column("permitStart", "INTEGER", true, 0, null, 1))
        _columnsOpenedStoreBooks.put("permitEnd", TableInfo.Column("permitEnd", "INTEGER", true, 0, null, 1))
        _columnsOpenedStoreBooks.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1))
        _columnsOpenedStoreBooks.put("browsedAt", TableInfo.Column("browsedAt", "INTEGER", true, 0, null, 1))
        val _foreignKeysOpenedStoreBooks: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        // Arguments are the referenced table, the ON DELETE action, the ON UPDATE action, the
        // local columns and the referenced columns, matching ON DELETE CASCADE ON UPDATE NO ACTION
        // in createAllTables.
        _foreignKeysOpenedStoreBooks.add(TableInfo.ForeignKey("opened_store_book_titles", "CASCADE", "NO ACTION", listOf("bookTitleId"), listOf("bookTitleId")))
        val _indicesOpenedStoreBooks: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        // false marks the index as non-unique, so many books can share one bookTitleId; there is
        // one ASC entry for each indexed column.
        _indicesOpenedStoreBooks.add(TableInfo.Index("index_opened_store_books_bookTitleId", false, listOf("bookTitleId"), listOf("ASC")))
        val _infoOpenedStoreBooks: TableInfo = TableInfo("opened_store_books", _columnsOpenedStoreBooks, _foreignKeysOpenedStoreBooks, _indicesOpenedStoreBooks)
        val _existingOpenedStoreBooks: TableInfo = TableInfo.read(db, "opened_store_books")
        if (!_infoOpenedStoreBooks.equals(_existingOpenedStoreBooks)) {
          return RoomOpenHelper.ValidationResult(false, buildString {
                    append("opened_store_books(com.lorvibex.data.db.room.store.entity.BrowsedStoreBookEntity).\n")
                    append(" Expected:\n")
                    append(_infoOpenedStoreBooks)
                    append("\n")
                    append(" Found:\n")
                    append(_existingOpenedStoreBooks)
                })
        }
        // The badge table holds only its key, so a row for a contentId is the whole record that
        // the volume was seen.
        val _columnsStoreTabBadgeSeenNewVolume: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(1)
        _columnsStoreTabBadgeSeenNewVolume.put("contentId", TableInfo.Column("contentId", "TEXT", true, 1, null, 1))
        val _foreignKeysStoreTabBadgeSeenNewVolume: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesStoreTabBadgeSeenNewVolume: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoStoreTabBadgeSeenNewVolume: TableInfo = TableInfo("store_tab_badge_seen_new_volume", _columnsStoreTabBadgeSeenNewVolume, _foreignKeysStoreTabBadgeSeenNewVolume, _indicesStoreTabBadgeSeenNewVolume)
        val _existingStoreTabBadgeSeenNewVolume: TableInfo = TableInfo.read(db, "store_tab_badge_seen_new_volume")
        if (!_infoStoreTabBadgeSeenNewVolume.equals(_existingStoreTabBadgeSeenNewVolume)) {
          return RoomOpenHelper.ValidationResult(false, buildString {
                    append("store_tab_badge_seen_new_volume(com.lorvibex.data.db.room.store.entity.StoreTabBadgeSeenNewVolumeEntity).\n")
                    append(" Expected:\n")
                    append(_infoStoreTabBadgeSeenNewVolume)
                    append("\n")
                    append(" Found:\n")
                    append(_existingStoreTabBadgeSeenNewVolume)
                })
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "c6598c98d8ba6de9117560a996d2094c", "79ab0072002d8fee7a373c7b7d735f6c")
    // The two false flags keep the file in the normal database directory and stop the helper from
    // discarding data to recover a corrupt file.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
    // The factory comes from the builder configuration; the !! throws if it is missing.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
    return _helper
  }

  /**
   * Names every table whose writes must notify observers. Both maps are empty because the schema
   * has no FTS shadow tables and no views.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "opened_store_book_titles", "opened_store_books", "store_tab_badge_seen_new_volume")
  }

  public override fun clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      // Foreign key checks wait until commit, so deleting the titles before their books cannot
      // fail partway through. By commit all three tables are empty.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      _db.execSQL("DELETE FROM `opened_store_book_titles`")
      _db.execSQL("DELETE FROM `opened_store_books`")
      _db.execSQL("DELETE FROM `store_tab_badge_seen_new_volume`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // Runs after endTransaction because VACUUM cannot run inside a transaction. The checkpoint
      // pushes WAL contents into the main file. VACUUM is skipped while an outer transaction is open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports needing, so Room
   * can check that they were supplied.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(BrowsedStoreBookDao::class.java, BrowsedStoreBookDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(StoreTabBadgeDao::class.java, StoreTabBadgeDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Returned in version order; Room chains them to reach version 4, so a version 2 file runs 2 to
   * 3 and then 3 to 4.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(StoreDatabase_AutoMigration_1_2_Impl())
    _autoMigrations.add(StoreDatabase_AutoMigration_2_3_Impl())
    _autoMigrations.add(StoreDatabase_AutoMigration_3_4_Impl())
    return _autoMigrations
  }

  /**
   * Both accessors return the lazily built DAO, so repeated calls give the same object.
   */
  public override fun browsedStoreBookDao(): BrowsedStoreBookDao = _browsedStoreBookDao.value

  public override fun storeTabBadgeDao(): StoreTabBadgeDao = _storeTabBadgeDao.value
}
