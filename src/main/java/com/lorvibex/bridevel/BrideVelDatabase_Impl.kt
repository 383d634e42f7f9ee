/*
 * Concrete Room database behind BrideVelDatabase: it creates, validates and drops the two tables,
 * opens the SQLite helper, and hands out one DAO instance. On first open, the callback creates the
 * tables. On every open, it checks the stored identity hash and the table layout, then starts the
 * invalidation tracker that makes the DAO's Flow queries re-emit.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.lorvibex.bridevel

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo

@Suppress("DEPRECATION", "NAME_SHADOWING", "NAMED_ARGUMENTS_NOT_ALLOWED", "REDUNDANT_VISIBILITY_MODIFIER", "REDUNDANT_VALUE_ARGUMENT", "RemoveRedundantBackticks", "RemoveRedundantQualifierName", "RemoveRedundantSpreadOperator", "RemoveRedundantVisibilityModifier", "RemoveUnnecessaryParentheses", "UnnecessaryOptInAnnotation", "unused")
public class BrideVelDatabase_Impl : BrideVelDatabase() {
  /**
   * The DAO is created on first use and then reused for every brideVelDao call.
   */
  private val _brideVelDao: Lazy<BrideVelDao> = lazy {
    BrideVelDao_Impl(this)
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate is built for schema version 1; the hash strings passed after it are compared
    // with the identity hash stored in room_master_table to detect a schema that no longer
    // matches.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Composite primary key: one row per title and page, which makes the DAO's REPLACE insert
        // act as an upsert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bookmark` (`mangaName` TEXT NOT NULL, `pageNumber` INTEGER NOT NULL, `thumbnail` TEXT, PRIMARY KEY(`mangaName`, `pageNumber`))")
        // One row per title, so each new last-read page replaces the previous one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `lastReadPage` (`mangaName` TEXT NOT NULL, `uriString` TEXT NOT NULL, PRIMARY KEY(`mangaName`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // A single fixed-id row records the schema identity hash that is checked on later opens.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '00c094ba843da51f2d13b201ed3e5ec7')")
      }

      // Destructive path: drops both tables, then notifies registered callbacks.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `bookmark`")
        db.execSQL("DROP TABLE IF EXISTS `lastReadPage`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Runs when the file is first created, after createAllTables, and forwards to registered
      // callbacks.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // Stores the open handle and starts invalidation tracking before the callbacks run, so Flow
      // queries see changes from the first write.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Removes full-text-search sync triggers before migrating; this schema declares no FTS
      // tables.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Compares the expected columns of each table with what SQLite reports; the first mismatch
      // returns false with an Expected/Found message, and the open then fails.
      public override
          fun onValidateSchema(db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        val _columnsBookmark: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(3)
        // Column arguments are name, type, not-null and primary-key position: mangaName is key
        // column 1 and pageNumber is key column 2, while 0 marks a non-key column such as
        // thumbnail.
        _columnsBookmark.put("mangaName", TableInfo.Column("mangaName", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmark.put("pageNumber", TableInfo.Column("pageNumber", "INTEGER", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmark.put("thumbnail", TableInfo.Column("thumbnail", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBookmark: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesBookmark: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoBookmark: TableInfo = TableInfo("bookmark", _columnsBookmark, _foreignKeysBookmark,
            _indicesBookmark)
        val _existingBookmark: TableInfo = TableInfo.read(db, "bookmark")
        // Any difference in a column's name, type, nullability or key position fails here.
        if (!_infoBookmark.equals(_existingBookmark)) {
          return RoomOpenHelper.ValidationResult(false, """
              |bookmark(com.lorvibex.bridevel.BookmarkEntity).
              | Expected:
              |""".trimMargin() + _infoBookmark + """
              |
              | Found:
              |""".trimMargin() + _existingBookmark)
        }
        val _columnsLastReadPage: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(2)
        _columnsLastReadPage.put("mangaName", TableInfo.Column("mangaName", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLastReadPage.put("uriString", TableInfo.Column("uriString", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLastReadPage: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesLastReadPage: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoLastReadPage: TableInfo = TableInfo("lastReadPage", _columnsLastReadPage,
            _foreignKeysLastReadPage, _indicesLastReadPage)
        val _existingLastReadPage: TableInfo = TableInfo.read(db, "lastReadPage")
        if (!_infoLastReadPage.equals(_existingLastReadPage)) {
          return RoomOpenHelper.ValidationResult(false, """
              |lastReadPage(com.lorvibex.bridevel.LastReadPageEntity).
              | Expected:
              |""".trimMargin() + _infoLastReadPage + """
              |
              | Found:
              |""".trimMargin() + _existingLastReadPage)
        }
        // Reached only when both tables match.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "00c094ba843da51f2d13b201ed3e5ec7", "a3cd6b88ad8d6b63f319e990a2f51bfa")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.Companion.builder(config.context).name(config.name).callback(_openCallback).build()
    // Non-null asserted; Room's builder supplies a default factory when none is set.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
    return _helper
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Only these two tables are watched; writes to them make the DAO's Flow queries emit again.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "bookmark", "lastReadPage")
  }

  public override fun clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // Both deletes run in one transaction, so a failure leaves neither table emptied.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `bookmark`")
      _db.execSQL("DELETE FROM `lastReadPage`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // After the transaction ends, a full WAL checkpoint and VACUUM shrink the file; VACUUM is
      // skipped while an outer transaction is still open, since SQLite rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps the DAO class to the converters its implementation reports, so Room can check they were
   * supplied.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(BrideVelDao::class.java,
        BrideVelDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs or migrations, matching a version-1 schema.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> =
        HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf<Migration>()
    return _autoMigrations
  }

  public override fun brideVelDao(): BrideVelDao = _brideVelDao.value
}
