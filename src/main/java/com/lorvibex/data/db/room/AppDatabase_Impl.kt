/*
 * Implements the app's Room database: it declares a schema of 30 tables at version 21, checks an
 * existing file against that schema, and hands out one DAO per feature area. createOpenHelper
 * wires a RoomOpenHelper delegate that creates, drops, opens and validates the tables.
 * createInvalidationTracker names the same 30 tables so observers hear of writes, and
 * clearAllTables empties them in one transaction. Every DAO is built lazily with this database as
 * its only argument, so all DAOs share the connection and transaction state held by the
 * RoomDatabase base. A change to any table has to be made alike in createAllTables, dropAllTables,
 * onValidateSchema, the tracker list and clearAllTables, because each repeats the table names or
 * shapes as literals.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.lorvibex.data.db.room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.lorvibex.data.db.room.freemium.dao.BonusMedalDao
import com.lorvibex.data.db.room.freemium.dao.BonusMedalDao_Impl
import com.lorvibex.data.db.room.freemium.dao.ComebackMissionDao
import com.lorvibex.data.db.room.freemium.dao.ComebackMissionDao_Impl
import com.lorvibex.data.db.room.freemium.dao.EntertainmentSpaceDao
import com.lorvibex.data.db.room.freemium.dao.EntertainmentSpaceDao_Impl
import com.lorvibex.data.db.room.freemium.dao.FreemiumBookshelfBadgeDao
import com.lorvibex.data.db.room.freemium.dao.FreemiumBookshelfBadgeDao_Impl
import com.lorvibex.data.db.room.freemium.dao.FreemiumComicsMasterDao
import com.lorvibex.data.db.room.freemium.dao.FreemiumComicsMasterDao_Impl
import com.lorvibex.data.db.room.freemium.dao.FreemiumCommentsDao
import com.lorvibex.data.db.room.freemium.dao.FreemiumCommentsDao_Impl
import com.lorvibex.data.db.room.freemium.dao.FreemiumDepictionModifiedDao
import com.lorvibex.data.db.room.freemium.dao.FreemiumDepictionModifiedDao_Impl
import com.lorvibex.data.db.room.freemium.dao.FreemiumEpisodeLastPageNumberDao
import com.lorvibex.data.db.room.freemium.dao.FreemiumEpisodeLastPageNumberDao_Impl
import com.lorvibex.data.db.room.freemium.dao.FreemiumFavoriteComicDao
import com.lorvibex.data.db.room.freemium.dao.FreemiumFavoriteComicDao_Impl
import com.lorvibex.data.db.room.freemium.dao.FreemiumFavoriteTabBadgeDao
import com.lorvibex.data.db.room.freemium.dao.FreemiumFavoriteTabBadgeDao_Impl
import com.lorvibex.data.db.room.freemium.dao.FreemiumReadComicsDao
import com.lorvibex.data.db.room.freemium.dao.FreemiumReadComicsDao_Impl
import com.lorvibex.data.db.room.freemium.dao.FreemiumReadEpisodesDao
import com.lorvibex.data.db.room.freemium.dao.FreemiumReadEpisodesDao_Impl
import com.lorvibex.data.db.room.freemium.dao.FreemiumReadLaterNotificationDao
import com.lorvibex.data.db.room.freemium.dao.FreemiumReadLaterNotificationDao_Impl
import com.lorvibex.data.db.room.freemium.dao.FreemiumRecoverTicketTimeDao
import com.lorvibex.data.db.room.freemium.dao.FreemiumRecoverTicketTimeDao_Impl
import com.lorvibex.data.db.room.freemium.dao.FreemiumTicketNotificationDao
import com.lorvibex.data.db.room.freemium.dao.FreemiumTicketNotificationDao_Impl
import com.lorvibex.data.db.room.freemium.dao.FreemiumUndoneBulkPurchaseDao
import com.lorvibex.data.db.room.freemium.dao.FreemiumUndoneBulkPurchaseDao_Impl
import com.lorvibex.data.db.room.freemium.dao.FreemiumUndoneReadApiEpisodeDao
import com.lorvibex.data.db.room.freemium.dao.FreemiumUndoneReadApiEpisodeDao_Impl
import com.lorvibex.data.db.room.freemium.dao.FreemiumUpdatedComicsDao
import com.lorvibex.data.db.room.freemium.dao.FreemiumUpdatedComicsDao_Impl
import com.lorvibex.data.db.room.freemium.dao.MissionDao
import com.lorvibex.data.db.room.freemium.dao.MissionDao_Impl
import com.lorvibex.data.db.room.freemium.dao.NewUserMissionDao
import com.lorvibex.data.db.room.freemium.dao.NewUserMissionDao_Impl
import com.lorvibex.data.db.room.freemium.dao.PromotionFirstCoinPurchaseEventDao
import com.lorvibex.data.db.room.freemium.dao.PromotionFirstCoinPurchaseEventDao_Impl
import com.lorvibex.data.db.room.freemium.dao.RecentBrowsedBookDao
import com.lorvibex.data.db.room.freemium.dao.RecentBrowsedBookDao_Impl
import com.lorvibex.data.db.room.homemessage.dao.HomeMessageDao
import com.lorvibex.data.db.room.homemessage.dao.HomeMessageDao_Impl
import com.lorvibex.data.db.room.trialreading.dao.TrialReadingPurchaseHistoryDao
import com.lorvibex.data.db.room.trialreading.dao.TrialReadingPurchaseHistoryDao_Impl

/**
 * Concrete AppDatabase whose overrides supply what the RoomDatabase base needs: the open helper
 * with its schema callbacks, the invalidation tracker, the migration and converter requirements,
 * and the DAO instances. The base class owns the fields used below (mDatabase, mCallbacks,
 * openHelper), and the overrides read or set them rather than keeping copies. The class keeps no
 * other state of its own apart from the 24 lazy DAO holders.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO sits behind a Kotlin lazy, whose default mode is synchronized, so the first call to
   * the matching accessor builds it exactly once even under concurrent calls, and every later call
   * returns that same object. Passing this ties the DAO to this database's open helper and
   * transactions. Construction waits for first use, so a DAO that is never requested is never
   * built.
   */
  private val _homeMessageDao: Lazy<HomeMessageDao> = lazy {
    HomeMessageDao_Impl(this)
  }

  private val _freemiumComicsMasterDao: Lazy<FreemiumComicsMasterDao> = lazy {
    FreemiumComicsMasterDao_Impl(this)
  }

  private val _freemiumUpdatedComicsDao: Lazy<FreemiumUpdatedComicsDao> = lazy {
    FreemiumUpdatedComicsDao_Impl(this)
  }

  private val _freemiumReadComicsDao: Lazy<FreemiumReadComicsDao> = lazy {
    FreemiumReadComicsDao_Impl(this)
  }

  private val _freemiumReadEpisodesDao: Lazy<FreemiumReadEpisodesDao> = lazy {
    FreemiumReadEpisodesDao_Impl(this)
  }

  private val _freemiumFavoriteComicDao: Lazy<FreemiumFavoriteComicDao> = lazy {
    FreemiumFavoriteComicDao_Impl(this)
  }

  private val _freemiumCommentsDao: Lazy<FreemiumCommentsDao> = lazy {
    FreemiumCommentsDao_Impl(this)
  }

  private val _freemiumUndoneReadApiEpisodeDao: Lazy<FreemiumUndoneReadApiEpisodeDao> = lazy {
    FreemiumUndoneReadApiEpisodeDao_Impl(this)
  }

  private val _freemiumRecoverTicketTimeDao: Lazy<FreemiumRecoverTicketTimeDao> = lazy {
    FreemiumRecoverTicketTimeDao_Impl(this)
  }

  private val _freemiumTicketNotificationDao: Lazy<FreemiumTicketNotificationDao> = lazy {
    FreemiumTicketNotificationDao_Impl(this)
  }

  private val _entertainmentSpaceDao: Lazy<EntertainmentSpaceDao> = lazy {
    EntertainmentSpaceDao_Impl(this)
  }

  private val _freemiumFavoriteTabBadgeDao: Lazy<FreemiumFavoriteTabBadgeDao> = lazy {
    FreemiumFavoriteTabBadgeDao_Impl(this)
  }

  private val _freemiumBookshelfBadgeDao: Lazy<FreemiumBookshelfBadgeDao> = lazy {
    FreemiumBookshelfBadgeDao_Impl(this)
  }

  private val _freemiumEpisodeLastPageNumberDao: Lazy<FreemiumEpisodeLastPageNumberDao> = lazy {
    FreemiumEpisodeLastPageNumberDao_Impl(this)
  }

  private val _freemiumDepictionModifiedDao: Lazy<FreemiumDepictionModifiedDao> = lazy {
    FreemiumDepictionModifiedDao_Impl(this)
  }

  private val _freemiumReadLaterNotificationDao: Lazy<FreemiumReadLaterNotificationDao> = lazy {
    FreemiumReadLaterNotificationDao_Impl(this)
  }

  private val _bonusMedalDao: Lazy<BonusMedalDao> = lazy {
    BonusMedalDao_Impl(this)
  }

  private val _promotionFirstCoinPurchaseEventDao: Lazy<PromotionFirstCoinPurchaseEventDao> =
      lazy {
    PromotionFirstCoinPurchaseEventDao_Impl(this)
  }

  private val _freemiumUndoneBulkPurchaseDao: Lazy<FreemiumUndoneBulkPurchaseDao> = lazy {
    FreemiumUndoneBulkPurchaseDao_Impl(this)
  }

  private val _missionDao: Lazy<MissionDao> = lazy {
    MissionDao_Impl(this)
  }

  private val _recentBrowsedBookDao: Lazy<RecentBrowsedBookDao> = lazy {
    RecentBrowsedBookDao_Impl(this)
  }

  private val _newUserMissionDao: Lazy<NewUserMissionDao> = lazy {
    NewUserMissionDao_Impl(this)
  }

  private val _trialReadingPurchaseHistoryDao: Lazy<TrialReadingPurchaseHistoryDao> = lazy {
    TrialReadingPurchaseHistoryDao_Impl(this)
  }

  /**
   * Last of the 24 lazily built DAOs. Each one has a matching accessor at the end of the class and
   * a matching entry in getRequiredTypeConverters, so adding a DAO means adding it in all three
   * places.
   */
  private val _comebackMissionDao: Lazy<ComebackMissionDao> = lazy {
    ComebackMissionDao_Impl(this)
  }

  /**
   * Called by the RoomDatabase base while it initialises, with the builder's configuration. The
   * returned helper does not open the file yet. When SQLite later reports a create, upgrade or
   * open, it routes the event through RoomOpenHelper into the delegate below.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 21 passed to the delegate is the schema version. A new file gets createAllTables and
    // then onCreate. A file at a lower version runs its migrations and then onValidateSchema. When
    // destructive fallback is allowed and no migration path exists, it gets dropAllTables followed
    // by createAllTables instead.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(21) {
      // Builds the whole schema in one pass. IF NOT EXISTS turns each statement into a no-op for a
      // table that is already there. Parent tables are created before their children
      // (freemium_comics_master before freemium_inheriting_comics, missions before tasks), so each
      // foreign key refers to a table that already exists.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // The table holds only a TEXT primary key, so it works as a set of names. Inserting the
        // same name a second time conflicts on the key instead of adding a row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `displayed_home_message_names` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))")
        // Keyed by name. closesAt is the only nullable column, so a cached message may have no
        // closing time, while opensAt and position must always be present.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cached_home_messages` (`name` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `url` TEXT NOT NULL, `opensAt` INTEGER NOT NULL, `closesAt` INTEGER, `position` INTEGER NOT NULL, PRIMARY KEY(`name`))")
        // Ten columns keyed by key. Four of them may be null: closesAt, revenueModelType,
        // revenueModelClosesAt and nextRevenueModelType. This table is the parent of
        // freemium_inheriting_comics through that table's currentKey.
        db.execSQL("CREATE TABLE IF NOT EXISTS `freemium_comics_master` (`key` TEXT NOT NULL, `title` TEXT NOT NULL, `authorName` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `closesAt` INTEGER, `isWebtoon` INTEGER NOT NULL, `publishedEpisodeCount` INTEGER NOT NULL, `revenueModelType` TEXT, `revenueModelClosesAt` INTEGER, `nextRevenueModelType` TEXT, PRIMARY KEY(`key`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `freemium_inheriting_comics` (`inheritingRevenueModelType` TEXT NOT NULL, `inheritingKey` TEXT NOT NULL, `currentKey` TEXT NOT NULL, PRIMARY KEY(`inheritingRevenueModelType`, `inheritingKey`), FOREIGN KEY(`currentKey`) REFERENCES `freemium_comics_master`(`key`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // SQLite does not index foreign-key child columns by itself. Without this non-unique
        // index, each delete from freemium_comics_master would scan this whole table to find rows
        // to cascade, and lookups by currentKey would scan too.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_freemium_inheriting_comics_currentKey` ON `freemium_inheriting_comics` (`currentKey`)")
        // The primary key spans (key, updateTime), so one comic can have several update rows. For
        // example, ("A",100) and ("A",200) are two rows, and a conflict on ("A",100) touches only
        // the first. revenueModelType is the only nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `freemium_updated_comics` (`key` TEXT NOT NULL, `title` TEXT NOT NULL, `authorName` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `revenueModelType` TEXT, `isNew` INTEGER NOT NULL, `isUpdated` INTEGER NOT NULL, `isWebtoon` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `updateDateText` TEXT NOT NULL, PRIMARY KEY(`key`, `updateTime`))")
        // One row per comic key with a single readAt. Writing the same key again conflicts on the
        // key instead of adding a second read time.
        db.execSQL("CREATE TABLE IF NOT EXISTS `freemium_read_comics` (`key` TEXT NOT NULL, `readAt` INTEGER NOT NULL, PRIMARY KEY(`key`))")
        // Keyed by (key, episodeNumber), so episode 3 and episode 4 of comic "A" are separate
        // rows. expireAt may be null. hasPurchased is NOT NULL but carries a default, so an insert
        // that leaves it out still succeeds. The validation below expects exactly the same default
        // text, so the two must be changed together.
        db.execSQL("CREATE TABLE IF NOT EXISTS `freemium_read_episodes` (`key` TEXT NOT NULL, `episodeNumber` INTEGER NOT NULL, `readAt` INTEGER NOT NULL, `expireAt` INTEGER, `hasPurchased` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`key`, `episodeNumber`))")
        // One favourite row per comic key, holding the time it was favoured.
        db.execSQL("CREATE TABLE IF NOT EXISTS `freemium_favorite_comics` (`key` TEXT NOT NULL, `favorAt` INTEGER NOT NULL, PRIMARY KEY(`key`))")
        // Holds only its two key columns, so it is a set of (key, episodeNumber) pairs. A pair is
        // either present or absent.
        db.execSQL("CREATE TABLE IF NOT EXISTS `freemium_posted_comment_episodes` (`key` TEXT NOT NULL, `episodeNumber` INTEGER NOT NULL, PRIMARY KEY(`key`, `episodeNumber`))")
        // Only commentId forms the primary key. key and episodeNumber are carried along but play
        // no part in uniqueness, so a commentId can appear only once, even under a different
        // episode.
        db.execSQL("CREATE TABLE IF NOT EXISTS `freemium_liked_comments` (`commentId` TEXT NOT NULL, `key` TEXT NOT NULL, `episodeNumber` INTEGER NOT NULL, PRIMARY KEY(`commentId`))")
        // One readType per (key, episodeNumber). A second row for the same episode of the same
        // comic conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `freemium_undone_read_api_episodes` (`key` TEXT NOT NULL, `episodeNumber` INTEGER NOT NULL, `readType` TEXT NOT NULL, PRIMARY KEY(`key`, `episodeNumber`))")
        // recoverAt may be null here, so a key can be stored with no recovery time at all.
        db.execSQL("CREATE TABLE IF NOT EXISTS `freemium_recover_ticket_times` (`key` TEXT NOT NULL, `recoverAt` INTEGER, PRIMARY KEY(`key`))")
        // Same shape as the remind table that follows, but keyed separately. Here recoverAt is NOT
        // NULL, unlike the column of the same name in freemium_recover_ticket_times, and the
        // validation below mirrors that difference.
        db.execSQL("CREATE TABLE IF NOT EXISTS `freemium_recover_ticket_notifications` (`key` TEXT NOT NULL, `title` TEXT NOT NULL, `recoverAt` INTEGER NOT NULL, PRIMARY KEY(`key`))")
        // One reminder per key, with a title and a remindAt that must both be present.
        db.execSQL("CREATE TABLE IF NOT EXISTS `freemium_remind_ticket_notifications` (`key` TEXT NOT NULL, `title` TEXT NOT NULL, `remindAt` INTEGER NOT NULL, PRIMARY KEY(`key`))")
        // A set of comic keys with no other data. A key's presence is the whole record.
        db.execSQL("CREATE TABLE IF NOT EXISTS `freemium_enabled_ticket_notification_comics` (`key` TEXT NOT NULL, PRIMARY KEY(`key`))")
        // Keyed by key. closesAt is nullable here, as it is in freemium_comics_master, so a
        // recommendation may lack a closing time.
        db.execSQL("CREATE TABLE IF NOT EXISTS `freemium_entertainment_space_recommendation_comics` (`key` TEXT NOT NULL, `title` TEXT NOT NULL, `authorName` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `closesAt` INTEGER, PRIMARY KEY(`key`))")
        // Keyed by an INTEGER id. visibleBadge defaults to 0, so an insert that sets only id and
        // openedDate still satisfies NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `freemium_favorite_tab_badge_management` (`id` INTEGER NOT NULL, `visibleBadge` INTEGER NOT NULL DEFAULT 0, `openedDate` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Same layout as the favourite-tab badge table, except the time column is
        // bookshelfTabOpenedAt. The two tables are validated independently, so a change to one
        // does not carry over to the other.
        db.execSQL("CREATE TABLE IF NOT EXISTS `freemium_bookshelf_badge_management` (`id` INTEGER NOT NULL, `visibleBadge` INTEGER NOT NULL DEFAULT 0, `bookshelfTabOpenedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // One pageNumber per (key, episodeNumber). For example, comic "A" episode 3 can hold page
        // 12 while episode 4 holds its own value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `freemium_episode_last_page_numbers` (`key` TEXT NOT NULL, `episodeNumber` INTEGER NOT NULL, `pageNumber` INTEGER NOT NULL, PRIMARY KEY(`key`, `episodeNumber`))")
        // A set of comic keys, like freemium_enabled_ticket_notification_comics, with no other
        // columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `freemium_depiction_modified` (`key` TEXT NOT NULL, PRIMARY KEY(`key`))")
        // One notifyAt per key. It is NOT NULL, so a row always has a time.
        db.execSQL("CREATE TABLE IF NOT EXISTS `freemium_read_later_notifications` (`key` TEXT NOT NULL, `notifyAt` INTEGER NOT NULL, PRIMARY KEY(`key`))")
        // Per key, a bonusMedalCount and an expireAt. Both are required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bonus_medal` (`key` TEXT NOT NULL, `bonusMedalCount` INTEGER NOT NULL, `expireAt` INTEGER NOT NULL, PRIMARY KEY(`key`))")
        // Keyed by name, with all ten columns NOT NULL, including closesAt. That differs from
        // cached_home_messages, where closesAt may be null. productIdentifiers and giveDate are
        // stored as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `promotion_first_coin_purchase_event` (`name` TEXT NOT NULL, `trackingId` TEXT NOT NULL, `opensAt` INTEGER NOT NULL, `closesAt` INTEGER NOT NULL, `pointBackPercentage` INTEGER NOT NULL, `productIdentifiers` TEXT NOT NULL, `giveDate` TEXT NOT NULL, `homeTopBannerImageUrl` TEXT NOT NULL, `coinPurchaseBannerImageUrl` TEXT NOT NULL, `freemiumBannerImageUrl` TEXT NOT NULL, PRIMARY KEY(`name`))")
        // A set of comic keys, one row per key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `freemium_undone_bulk_purchase` (`key` TEXT NOT NULL, PRIMARY KEY(`key`))")
        // Keyed by missionId. homeBannerUrl and comicDetailBannerUrl are NOT NULL but default to
        // '', so inserts may omit them. The validation below records the same '' default. This
        // table is the parent of tasks.
        db.execSQL("CREATE TABLE IF NOT EXISTS `missions` (`missionId` INTEGER NOT NULL, `missionName` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `homeBannerUrl` TEXT NOT NULL DEFAULT '', `comicDetailBannerUrl` TEXT NOT NULL DEFAULT '', `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `rewardItem` TEXT NOT NULL, `backgroundColor` INTEGER NOT NULL, `hasJoined` INTEGER NOT NULL, PRIMARY KEY(`missionId`))")
        // Each task row points at a missionId in missions. While foreign keys are on, inserting a
        // task for a mission that is absent fails. Deleting mission 5 deletes every task whose
        // missionId is 5. readEpisodeNumbers is a single TEXT column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tasks` (`taskId` INTEGER NOT NULL, `missionId` INTEGER NOT NULL, `taskName` TEXT NOT NULL, `key` TEXT NOT NULL, `requiredEpisodeCount` INTEGER NOT NULL, `progressCount` INTEGER NOT NULL, `rewardItemCount` INTEGER NOT NULL, `taskStatus` TEXT NOT NULL, `readEpisodeNumbers` TEXT NOT NULL, PRIMARY KEY(`taskId`), FOREIGN KEY(`missionId`) REFERENCES `missions`(`missionId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Non-unique index on the child column, so both the cascade from missions and lookups by
        // missionId avoid a full scan of tasks.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tasks_missionId` ON `tasks` (`missionId`)")
        // One row per book key; a later browse of the same key conflicts on the key.
        // revenueModelType is the only nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_browsed_book` (`key` TEXT NOT NULL, `title` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `revenueModelType` TEXT, `publisher` TEXT NOT NULL, `isWebtoon` INTEGER NOT NULL, `browsedAt` INTEGER NOT NULL, PRIMARY KEY(`key`))")
        // Keyed by an INTEGER id, with currentStep, lastMissionAchievedAt and nextDeadlineAt all
        // required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `new_user_missions` (`id` INTEGER NOT NULL, `currentStep` INTEGER NOT NULL, `lastMissionAchievedAt` INTEGER NOT NULL, `nextDeadlineAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // The composite key (key, volume) stores one row per purchased volume. For example,
        // volumes 1 and 2 of "A" are two rows, and a repeat of ("A",1) conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `trial_reading_purchase_history` (`key` TEXT NOT NULL, `volume` INTEGER NOT NULL, PRIMARY KEY(`key`, `volume`))")
        // Keyed by id. closesAt is NOT NULL here, so every row carries a closing time.
        db.execSQL("CREATE TABLE IF NOT EXISTS `comeback_missions` (`id` INTEGER NOT NULL, `currentStep` INTEGER NOT NULL, `closesAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Bookkeeping table used by Room, outside the 30 app tables. It is not dropped, cleared or
        // tracked by the methods below.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed id together with INSERT OR REPLACE keeps exactly one row, overwritten on each
        // create. On open, the stored hash is compared with the identity and legacy hashes passed
        // to RoomOpenHelper at the end of this delegate; a mismatch stops the open. The stored
        // value is identical to the first of those two hashes.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8dce91222880e5d4fd3fd88f916f354c')")
      }

      // Used when destructive fallback replaces a migration. All 30 app tables are dropped, and
      // RoomOpenHelper then calls createAllTables. room_master_table is kept, and createAllTables
      // rewrites its row.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `displayed_home_message_names`")
        db.execSQL("DROP TABLE IF EXISTS `cached_home_messages`")
        db.execSQL("DROP TABLE IF EXISTS `freemium_comics_master`")
        db.execSQL("DROP TABLE IF EXISTS `freemium_inheriting_comics`")
        db.execSQL("DROP TABLE IF EXISTS `freemium_updated_comics`")
        db.execSQL("DROP TABLE IF EXISTS `freemium_read_comics`")
        db.execSQL("DROP TABLE IF EXISTS `freemium_read_episodes`")
        db.execSQL("DROP TABLE IF EXISTS `freemium_favorite_comics`")
        db.execSQL("DROP TABLE IF EXISTS `freemium_posted_comment_episodes`")
        db.execSQL("DROP TABLE IF EXISTS `freemium_liked_comments`")
        db.execSQL("DROP TABLE IF EXISTS `freemium_undone_read_api_episodes`")
        db.execSQL("DROP TABLE IF EXISTS `freemium_recover_ticket_times`")
        db.execSQL("DROP TABLE IF EXISTS `freemium_recover_ticket_notifications`")
        db.execSQL("DROP TABLE IF EXISTS `freemium_remind_ticket_notifications`")
        db.execSQL("DROP TABLE IF EXISTS `freemium_enabled_ticket_notification_comics`")
        db.execSQL("DROP TABLE IF EXISTS `freemium_entertainment_space_recommendation_comics`")
        db.execSQL("DROP TABLE IF EXISTS `freemium_favorite_tab_badge_management`")
        db.execSQL("DROP TABLE IF EXISTS `freemium_bookshelf_badge_management`")
        db.execSQL("DROP TABLE IF EXISTS `freemium_episode_last_page_numbers`")
        db.execSQL("DROP TABLE IF EXISTS `freemium_depiction_modified`")
        db.execSQL("DROP TABLE IF EXISTS `freemium_read_later_notifications`")
        db.execSQL("DROP TABLE IF EXISTS `bonus_medal`")
        db.execSQL("DROP TABLE IF EXISTS `promotion_first_coin_purchase_event`")
        db.execSQL("DROP TABLE IF EXISTS `freemium_undone_bulk_purchase`")
        db.execSQL("DROP TABLE IF EXISTS `missions`")
        db.execSQL("DROP TABLE IF EXISTS `tasks`")
        db.execSQL("DROP TABLE IF EXISTS `recent_browsed_book`")
        db.execSQL("DROP TABLE IF EXISTS `new_user_missions`")
        db.execSQL("DROP TABLE IF EXISTS `trial_reading_purchase_history`")
        db.execSQL("DROP TABLE IF EXISTS `comeback_missions`")
        // mCallbacks is null when the builder was given no callbacks, so the loop is skipped.
        // Callbacks run after every drop, so they see a database whose app tables are gone and not
        // yet recreated.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Runs once for a brand-new file, after createAllTables has built every table and the
      // identity row has been written. Callbacks can therefore insert seed rows into any table
      // here.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // Runs on every open, after any create or migration. The order matters: the connection is
      // recorded and foreign keys are enabled before change tracking starts, and both happen
      // before user callbacks, so callbacks run with both in place.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        // Stored in the base class first, so code reached from the later steps and from the base
        // class sees the open connection.
        mDatabase = db
        // SQLite turns foreign-key enforcement off on every new connection, so it must be switched
        // on at each open. Without it, the cascades from freemium_comics_master and missions would
        // not run, and orphan child rows would be accepted.
        db.execSQL("PRAGMA foreign_keys = ON")
        // Prepares change tracking on this connection for the tables named in
        // createInvalidationTracker. It runs before the callbacks below, so writes they make can
        // reach observers.
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Before any migration step runs, removes Room's FTS content-sync triggers. None of the 30
      // tables here is an FTS table, which matches the empty shadow-table map in
      // createInvalidationTracker.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Runs after migrations and checks that each table in the file matches the entity it backs.
      // For every table it builds an expected TableInfo from literals, reads the real one with
      // TableInfo.read, and compares them with equals. The first mismatch ends the method with a
      // failure result, so tables later in the order go unchecked until earlier ones pass.
      public override fun onValidateSchema(db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        // TableInfo.Column takes the name, the type, notNull, the primary-key position (0 for a
        // column outside the key, otherwise its 1-based place in the key), the default expression,
        // and its source. The HashMap capacity equals the column count, 1 here.
        val _columnsDisplayedHomeMessageNameEntity: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(1)
        _columnsDisplayedHomeMessageNameEntity.put("name", TableInfo.Column("name", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        // Empty foreign-key and index sets mean the file's table must have none either. A foreign
        // key or created index present only in the file makes the comparison fail.
        val _foreignKeysDisplayedHomeMessageNameEntity: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesDisplayedHomeMessageNameEntity: HashSet<TableInfo.Index> =
            HashSet<TableInfo.Index>(0)
        val _infoDisplayedHomeMessageNameEntity: TableInfo = TableInfo("displayed_home_message_names",
            _columnsDisplayedHomeMessageNameEntity, _foreignKeysDisplayedHomeMessageNameEntity,
            _indicesDisplayedHomeMessageNameEntity)
        val _existingDisplayedHomeMessageNameEntity: TableInfo =
            TableInfo.read(db, "displayed_home_message_names")
        if (!_infoDisplayedHomeMessageNameEntity.equals(_existingDisplayedHomeMessageNameEntity)) {
          // The failure message names the table and entity class, then prints the expected and
          // found info one after the other. RoomOpenHelper rejects the database with this text,
          // which is what a maintainer sees when a migration leaves a table misshapen.
          return RoomOpenHelper.ValidationResult(false,
              """
              displayed_home_message_names(com.lorvibex.data.db.room.homemessage.entity.DisplayedHomeMessageNameEntity).
               Expected:
              """.trimIndent() + "\n" + _infoDisplayedHomeMessageNameEntity + "\n Found:\n" +
                  _existingDisplayedHomeMessageNameEntity)
        }
        // Six columns. Only name is in the key (position 1), and closesAt is the one column with
        // notNull false, matching the CREATE statement.
        val _columnsCachedHomeMessageEntity: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(6)
        _columnsCachedHomeMessageEntity.put("name", TableInfo.Column("name", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedHomeMessageEntity.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedHomeMessageEntity.put("url", TableInfo.Column("url", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedHomeMessageEntity.put("opensAt", TableInfo.Column("opensAt", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedHomeMessageEntity.put("closesAt", TableInfo.Column("closesAt", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedHomeMessageEntity.put("position", TableInfo.Column("position", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCachedHomeMessageEntity: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesCachedHomeMessageEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCachedHomeMessageEntity: TableInfo = TableInfo("cached_home_messages",
            _columnsCachedHomeMessageEntity, _foreignKeysCachedHomeMessageEntity,
            _indicesCachedHomeMessageEntity)
        val _existingCachedHomeMessageEntity: TableInfo =
            TableInfo.read(db, "cached_home_messages")
        if (!_infoCachedHomeMessageEntity.equals(_existingCachedHomeMessageEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              cached_home_messages(com.lorvibex.data.db.room.homemessage.entity.CachedHomeMessageEntity).
               Expected:
              """.trimIndent() + "\n" + _infoCachedHomeMessageEntity + "\n Found:\n" +
                  _existingCachedHomeMessageEntity)
        }
        // Ten expected columns with key at key position 1. The four nullable columns from the
        // CREATE statement appear here with notNull false. Changing nullability in only one of the
        // two places breaks validation.
        val _columnsFreemiumComicsMasterEntity: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(10)
        _columnsFreemiumComicsMasterEntity.put("key", TableInfo.Column("key", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumComicsMasterEntity.put("title", TableInfo.Column("title", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumComicsMasterEntity.put("authorName", TableInfo.Column("authorName", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumComicsMasterEntity.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumComicsMasterEntity.put("closesAt", TableInfo.Column("closesAt", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumComicsMasterEntity.put("isWebtoon", TableInfo.Column("isWebtoon", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumComicsMasterEntity.put("publishedEpisodeCount",
            TableInfo.Column("publishedEpisodeCount", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumComicsMasterEntity.put("revenueModelType",
            TableInfo.Column("revenueModelType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumComicsMasterEntity.put("revenueModelClosesAt",
            TableInfo.Column("revenueModelClosesAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumComicsMasterEntity.put("nextRevenueModelType",
            TableInfo.Column("nextRevenueModelType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFreemiumComicsMasterEntity: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesFreemiumComicsMasterEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFreemiumComicsMasterEntity: TableInfo = TableInfo("freemium_comics_master",
            _columnsFreemiumComicsMasterEntity, _foreignKeysFreemiumComicsMasterEntity,
            _indicesFreemiumComicsMasterEntity)
        val _existingFreemiumComicsMasterEntity: TableInfo =
            TableInfo.read(db, "freemium_comics_master")
        if (!_infoFreemiumComicsMasterEntity.equals(_existingFreemiumComicsMasterEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              freemium_comics_master(com.lorvibex.data.db.room.freemium.entity.FreemiumComicsMasterEntity).
               Expected:
              """.trimIndent() + "\n" + _infoFreemiumComicsMasterEntity + "\n Found:\n" +
                  _existingFreemiumComicsMasterEntity)
        }
        // The key positions record the order of the composite key: inheritingRevenueModelType is 1
        // and inheritingKey is 2. Swapping those numbers describes PRIMARY KEY(inheritingKey,
        // inheritingRevenueModelType), which would not match the file.
        val _columnsFreemiumInheritingComicEntity: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(3)
        _columnsFreemiumInheritingComicEntity.put("inheritingRevenueModelType",
            TableInfo.Column("inheritingRevenueModelType", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumInheritingComicEntity.put("inheritingKey",
            TableInfo.Column("inheritingKey", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumInheritingComicEntity.put("currentKey", TableInfo.Column("currentKey", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFreemiumInheritingComicEntity: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(1)
        // The ForeignKey arguments are the referenced table, the on-delete action, the on-update
        // action, the child columns, then the parent columns. So "CASCADE", "NO ACTION" mirrors ON
        // DELETE CASCADE ON UPDATE NO ACTION in the CREATE statement.
        _foreignKeysFreemiumInheritingComicEntity.add(TableInfo.ForeignKey("freemium_comics_master",
            "CASCADE", "NO ACTION", listOf("currentKey"), listOf("key")))
        val _indicesFreemiumInheritingComicEntity: HashSet<TableInfo.Index> =
            HashSet<TableInfo.Index>(1)
        // The Index arguments are the name, unique = false, the columns and their sort orders. The
        // name must match the CREATE INDEX statement exactly, because a differently named index
        // counts as a different one.
        _indicesFreemiumInheritingComicEntity.add(TableInfo.Index("index_freemium_inheriting_comics_currentKey",
            false, listOf("currentKey"), listOf("ASC")))
        val _infoFreemiumInheritingComicEntity: TableInfo =
            TableInfo("freemium_inheriting_comics", _columnsFreemiumInheritingComicEntity,
            _foreignKeysFreemiumInheritingComicEntity, _indicesFreemiumInheritingComicEntity)
        val _existingFreemiumInheritingComicEntity: TableInfo =
            TableInfo.read(db, "freemium_inheriting_comics")
        if (!_infoFreemiumInheritingComicEntity.equals(_existingFreemiumInheritingComicEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              freemium_inheriting_comics(com.lorvibex.data.db.room.freemium.entity.FreemiumInheritingComicEntity).
               Expected:
              """.trimIndent() + "\n" + _infoFreemiumInheritingComicEntity + "\n Found:\n" +
                  _existingFreemiumInheritingComicEntity)
        }
        // Key position 1 is key and key position 2 is updateTime, reflecting the composite primary
        // key. revenueModelType is the only column with notNull false.
        val _columnsFreemiumUpdatedComicEntity: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(10)
        _columnsFreemiumUpdatedComicEntity.put("key", TableInfo.Column("key", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumUpdatedComicEntity.put("title", TableInfo.Column("title", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumUpdatedComicEntity.put("authorName", TableInfo.Column("authorName", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumUpdatedComicEntity.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumUpdatedComicEntity.put("revenueModelType",
            TableInfo.Column("revenueModelType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumUpdatedComicEntity.put("isNew", TableInfo.Column("isNew", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumUpdatedComicEntity.put("isUpdated",
            TableInfo.Column("isUpdated", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumUpdatedComicEntity.put("isWebtoon", TableInfo.Column("isWebtoon", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumUpdatedComicEntity.put("updateTime",
            TableInfo.Column("updateTime", "INTEGER", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumUpdatedComicEntity.put("updateDateText",
            TableInfo.Column("updateDateText", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFreemiumUpdatedComicEntity: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesFreemiumUpdatedComicEntity: HashSet<TableInfo.Index> =
            HashSet<TableInfo.Index>(0)
        val _infoFreemiumUpdatedComicEntity: TableInfo = TableInfo("freemium_updated_comics",
            _columnsFreemiumUpdatedComicEntity, _foreignKeysFreemiumUpdatedComicEntity,
            _indicesFreemiumUpdatedComicEntity)
        val _existingFreemiumUpdatedComicEntity: TableInfo =
            TableInfo.read(db, "freemium_updated_comics")
        if (!_infoFreemiumUpdatedComicEntity.equals(_existingFreemiumUpdatedComicEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              freemium_updated_comics(com.lorvibex.data.db.room.freemium.entity.FreemiumUpdatedComicEntity).
               Expected:
              """.trimIndent() + "\n" + _infoFreemiumUpdatedComicEntity + "\n Found:\n" +
                  _existingFreemiumUpdatedComicEntity)
        }
        // Two columns, with key as the sole key column and readAt required.
        val _columnsFreemiumReadComicEntity: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(2)
        _columnsFreemiumReadComicEntity.put("key", TableInfo.Column("key", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumReadComicEntity.put("readAt", TableInfo.Column("readAt", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFreemiumReadComicEntity: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesFreemiumReadComicEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFreemiumReadComicEntity: TableInfo = TableInfo("freemium_read_comics",
            _columnsFreemiumReadComicEntity, _foreignKeysFreemiumReadComicEntity,
            _indicesFreemiumReadComicEntity)
        val _existingFreemiumReadComicEntity: TableInfo =
            TableInfo.read(db, "freemium_read_comics")
        if (!_infoFreemiumReadComicEntity.equals(_existingFreemiumReadComicEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              freemium_read_comics(com.lorvibex.data.db.room.freemium.entity.FreemiumReadComicEntity).
               Expected:
              """.trimIndent() + "\n" + _infoFreemiumReadComicEntity + "\n Found:\n" +
                  _existingFreemiumReadComicEntity)
        }
        // episodeNumber is key position 2 after key, and expireAt is nullable. hasPurchased
        // carries the default text "false", the same as the CREATE statement, so the defaults
        // match.
        val _columnsFreemiumReadEpisodeEntity: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(5)
        _columnsFreemiumReadEpisodeEntity.put("key", TableInfo.Column("key", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumReadEpisodeEntity.put("episodeNumber",
            TableInfo.Column("episodeNumber", "INTEGER", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumReadEpisodeEntity.put("readAt", TableInfo.Column("readAt", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumReadEpisodeEntity.put("expireAt", TableInfo.Column("expireAt", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumReadEpisodeEntity.put("hasPurchased",
            TableInfo.Column("hasPurchased", "INTEGER", true, 0, "false",
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFreemiumReadEpisodeEntity: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesFreemiumReadEpisodeEntity: HashSet<TableInfo.Index> =
            HashSet<TableInfo.Index>(0)
        val _infoFreemiumReadEpisodeEntity: TableInfo = TableInfo("freemium_read_episodes",
            _columnsFreemiumReadEpisodeEntity, _foreignKeysFreemiumReadEpisodeEntity,
            _indicesFreemiumReadEpisodeEntity)
        val _existingFreemiumReadEpisodeEntity: TableInfo =
            TableInfo.read(db, "freemium_read_episodes")
        if (!_infoFreemiumReadEpisodeEntity.equals(_existingFreemiumReadEpisodeEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              freemium_read_episodes(com.lorvibex.data.db.room.freemium.entity.FreemiumReadEpisodeEntity).
               Expected:
              """.trimIndent() + "\n" + _infoFreemiumReadEpisodeEntity + "\n Found:\n" +
                  _existingFreemiumReadEpisodeEntity)
        }
        // Two columns keyed by key, with favorAt required.
        val _columnsFreemiumFavoriteComicEntity: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(2)
        _columnsFreemiumFavoriteComicEntity.put("key", TableInfo.Column("key", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumFavoriteComicEntity.put("favorAt", TableInfo.Column("favorAt", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFreemiumFavoriteComicEntity: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesFreemiumFavoriteComicEntity: HashSet<TableInfo.Index> =
            HashSet<TableInfo.Index>(0)
        val _infoFreemiumFavoriteComicEntity: TableInfo = TableInfo("freemium_favorite_comics",
            _columnsFreemiumFavoriteComicEntity, _foreignKeysFreemiumFavoriteComicEntity,
            _indicesFreemiumFavoriteComicEntity)
        val _existingFreemiumFavoriteComicEntity: TableInfo =
            TableInfo.read(db, "freemium_favorite_comics")
        if (!_infoFreemiumFavoriteComicEntity.equals(_existingFreemiumFavoriteComicEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              freemium_favorite_comics(com.lorvibex.data.db.room.freemium.entity.FreemiumFavoriteComicEntity).
               Expected:
              """.trimIndent() + "\n" + _infoFreemiumFavoriteComicEntity + "\n Found:\n" +
                  _existingFreemiumFavoriteComicEntity)
        }
        // Both columns sit in the key, at positions 1 and 2, and there is no other column. A
        // migration that adds a column here would fail validation.
        val _columnsFreemiumPostedCommentEpisodeEntity: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(2)
        _columnsFreemiumPostedCommentEpisodeEntity.put("key", TableInfo.Column("key", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumPostedCommentEpisodeEntity.put("episodeNumber",
            TableInfo.Column("episodeNumber", "INTEGER", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFreemiumPostedCommentEpisodeEntity: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesFreemiumPostedCommentEpisodeEntity: HashSet<TableInfo.Index> =
            HashSet<TableInfo.Index>(0)
        val _infoFreemiumPostedCommentEpisodeEntity: TableInfo =
            TableInfo("freemium_posted_comment_episodes", _columnsFreemiumPostedCommentEpisodeEntity,
            _foreignKeysFreemiumPostedCommentEpisodeEntity, _indicesFreemiumPostedCommentEpisodeEntity)
        val _existingFreemiumPostedCommentEpisodeEntity: TableInfo =
            TableInfo.read(db, "freemium_posted_comment_episodes")
        if (!_infoFreemiumPostedCommentEpisodeEntity.equals(_existingFreemiumPostedCommentEpisodeEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              freemium_posted_comment_episodes(com.lorvibex.data.db.room.freemium.entity.FreemiumPostedCommentEpisodeEntity).
               Expected:
              """.trimIndent() + "\n" + _infoFreemiumPostedCommentEpisodeEntity + "\n Found:\n" +
                  _existingFreemiumPostedCommentEpisodeEntity)
        }
        // commentId is the only key column. key and episodeNumber have position 0, which marks
        // them as ordinary required columns rather than part of the key.
        val _columnsFreemiumLikedCommentEntity: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(3)
        _columnsFreemiumLikedCommentEntity.put("commentId", TableInfo.Column("commentId", "TEXT", true,
            1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumLikedCommentEntity.put("key", TableInfo.Column("key", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumLikedCommentEntity.put("episodeNumber",
            TableInfo.Column("episodeNumber", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFreemiumLikedCommentEntity: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesFreemiumLikedCommentEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFreemiumLikedCommentEntity: TableInfo = TableInfo("freemium_liked_comments",
            _columnsFreemiumLikedCommentEntity, _foreignKeysFreemiumLikedCommentEntity,
            _indicesFreemiumLikedCommentEntity)
        val _existingFreemiumLikedCommentEntity: TableInfo =
            TableInfo.read(db, "freemium_liked_comments")
        if (!_infoFreemiumLikedCommentEntity.equals(_existingFreemiumLikedCommentEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              freemium_liked_comments(com.lorvibex.data.db.room.freemium.entity.FreemiumLikedCommentEntity).
               Expected:
              """.trimIndent() + "\n" + _infoFreemiumLikedCommentEntity + "\n Found:\n" +
                  _existingFreemiumLikedCommentEntity)
        }
        // The composite key is key then episodeNumber. readType is required but not part of the
        // key.
        val _columnsFreemiumUndoneReadApiEpisodeEntity: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(3)
        _columnsFreemiumUndoneReadApiEpisodeEntity.put("key", TableInfo.Column("key", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumUndoneReadApiEpisodeEntity.put("episodeNumber",
            TableInfo.Column("episodeNumber", "INTEGER", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumUndoneReadApiEpisodeEntity.put("readType",
            TableInfo.Column("readType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFreemiumUndoneReadApiEpisodeEntity: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesFreemiumUndoneReadApiEpisodeEntity: HashSet<TableInfo.Index> =
            HashSet<TableInfo.Index>(0)
        val _infoFreemiumUndoneReadApiEpisodeEntity: TableInfo =
            TableInfo("freemium_undone_read_api_episodes", _columnsFreemiumUndoneReadApiEpisodeEntity,
            _foreignKeysFreemiumUndoneReadApiEpisodeEntity, _indicesFreemiumUndoneReadApiEpisodeEntity)
        val _existingFreemiumUndoneReadApiEpisodeEntity: TableInfo =
            TableInfo.read(db, "freemium_undone_read_api_episodes")
        if (!_infoFreemiumUndoneReadApiEpisodeEntity.equals(_existingFreemiumUndoneReadApiEpisodeEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              freemium_undone_read_api_episodes(com.lorvibex.data.db.room.freemium.entity.FreemiumUndoneReadApiEpisodeEntity).
               Expected:
              """.trimIndent() + "\n" + _infoFreemiumUndoneReadApiEpisodeEntity + "\n Found:\n" +
                  _existingFreemiumUndoneReadApiEpisodeEntity)
        }
        // recoverAt has notNull false, which allows the null times the CREATE statement permits.
        val _columnsFreemiumRecoverTicketTimeEntity: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(2)
        _columnsFreemiumRecoverTicketTimeEntity.put("key", TableInfo.Column("key", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumRecoverTicketTimeEntity.put("recoverAt",
            TableInfo.Column("recoverAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFreemiumRecoverTicketTimeEntity: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesFreemiumRecoverTicketTimeEntity: HashSet<TableInfo.Index> =
            HashSet<TableInfo.Index>(0)
        val _infoFreemiumRecoverTicketTimeEntity: TableInfo = TableInfo("freemium_recover_ticket_times",
            _columnsFreemiumRecoverTicketTimeEntity, _foreignKeysFreemiumRecoverTicketTimeEntity,
            _indicesFreemiumRecoverTicketTimeEntity)
        val _existingFreemiumRecoverTicketTimeEntity: TableInfo =
            TableInfo.read(db, "freemium_recover_ticket_times")
        if (!_infoFreemiumRecoverTicketTimeEntity.equals(_existingFreemiumRecoverTicketTimeEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              freemium_recover_ticket_times(com.lorvibex.data.db.room.freemium.entity.FreemiumRecoverTicketTimeEntity).
               Expected:
              """.trimIndent() + "\n" + _infoFreemiumRecoverTicketTimeEntity + "\n Found:\n" +
                  _existingFreemiumRecoverTicketTimeEntity)
        }
        // Unlike freemium_recover_ticket_times, recoverAt is expected with notNull true here. A
        // migration that copied the nullable column definition across would fail.
        val _columnsFreemiumRecoverTicketNotificationEntity: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(3)
        _columnsFreemiumRecoverTicketNotificationEntity.put("key", TableInfo.Column("key", "TEXT", true,
            1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumRecoverTicketNotificationEntity.put("title",
            TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumRecoverTicketNotificationEntity.put("recoverAt",
            TableInfo.Column("recoverAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFreemiumRecoverTicketNotificationEntity: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesFreemiumRecoverTicketNotificationEntity: HashSet<TableInfo.Index> =
            HashSet<TableInfo.Index>(0)
        val _infoFreemiumRecoverTicketNotificationEntity: TableInfo =
            TableInfo("freemium_recover_ticket_notifications",
            _columnsFreemiumRecoverTicketNotificationEntity,
            _foreignKeysFreemiumRecoverTicketNotificationEntity,
            _indicesFreemiumRecoverTicketNotificationEntity)
        val _existingFreemiumRecoverTicketNotificationEntity: TableInfo =
            TableInfo.read(db, "freemium_recover_ticket_notifications")
        if (!_infoFreemiumRecoverTicketNotificationEntity.equals(_existingFreemiumRecoverTicketNotificationEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              freemium_recover_ticket_notifications(com.lorvibex.data.db.room.freemium.entity.FreemiumRecoverTicketNotificationEntity).
               Expected:
              """.trimIndent() + "\n" + _infoFreemiumRecoverTicketNotificationEntity + "\n Found:\n" +
                  _existingFreemiumRecoverTicketNotificationEntity)
        }
        // Three columns keyed by key, with title and remindAt both required.
        val _columnsFreemiumRemindTicketNotificationEntity: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(3)
        _columnsFreemiumRemindTicketNotificationEntity.put("key", TableInfo.Column("key", "TEXT", true,
            1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumRemindTicketNotificationEntity.put("title",
            TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumRemindTicketNotificationEntity.put("remindAt",
            TableInfo.Column("remindAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFreemiumRemindTicketNotificationEntity: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesFreemiumRemindTicketNotificationEntity: HashSet<TableInfo.Index> =
            HashSet<TableInfo.Index>(0)
        val _infoFreemiumRemindTicketNotificationEntity: TableInfo =
            TableInfo("freemium_remind_ticket_notifications",
            _columnsFreemiumRemindTicketNotificationEntity,
            _foreignKeysFreemiumRemindTicketNotificationEntity,
            _indicesFreemiumRemindTicketNotificationEntity)
        val _existingFreemiumRemindTicketNotificationEntity: TableInfo =
            TableInfo.read(db, "freemium_remind_ticket_notifications")
        if (!_infoFreemiumRemindTicketNotificationEntity.equals(_existingFreemiumRemindTicketNotificationEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              freemium_remind_ticket_notifications(com.lorvibex.data.db.room.freemium.entity.FreemiumRemindTicketNotificationEntity).
               Expected:
              """.trimIndent() + "\n" + _infoFreemiumRemindTicketNotificationEntity + "\n Found:\n" +
                  _existingFreemiumRemindTicketNotificationEntity)
        }
        // A single key column at position 1, so the table holds only a set of keys.
        val _columnsFreemiumEnabledTicketNotificationComicEntity: HashMap<String,
            TableInfo.Column> = HashMap<String, TableInfo.Column>(1)
        _columnsFreemiumEnabledTicketNotificationComicEntity.put("key",
            TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFreemiumEnabledTicketNotificationComicEntity: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesFreemiumEnabledTicketNotificationComicEntity: HashSet<TableInfo.Index> =
            HashSet<TableInfo.Index>(0)
        val _infoFreemiumEnabledTicketNotificationComicEntity: TableInfo =
            TableInfo("freemium_enabled_ticket_notification_comics",
            _columnsFreemiumEnabledTicketNotificationComicEntity,
            _foreignKeysFreemiumEnabledTicketNotificationComicEntity,
            _indicesFreemiumEnabledTicketNotificationComicEntity)
        val _existingFreemiumEnabledTicketNotificationComicEntity: TableInfo =
            TableInfo.read(db, "freemium_enabled_ticket_notification_comics")
        if (!_infoFreemiumEnabledTicketNotificationComicEntity.equals(_existingFreemiumEnabledTicketNotificationComicEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              freemium_enabled_ticket_notification_comics(com.lorvibex.data.db.room.freemium.entity.FreemiumEnabledTicketNotificationComicEntity).
               Expected:
              """.trimIndent() + "\n" + _infoFreemiumEnabledTicketNotificationComicEntity + "\n Found:\n" +
                  _existingFreemiumEnabledTicketNotificationComicEntity)
        }
        // Five columns keyed by key, with closesAt the only nullable one.
        val _columnsFreemiumEntertainmentSpaceRecommendationComicEntity: HashMap<String,
            TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsFreemiumEntertainmentSpaceRecommendationComicEntity.put("key",
            TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumEntertainmentSpaceRecommendationComicEntity.put("title",
            TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumEntertainmentSpaceRecommendationComicEntity.put("authorName",
            TableInfo.Column("authorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumEntertainmentSpaceRecommendationComicEntity.put("imageUrl",
            TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumEntertainmentSpaceRecommendationComicEntity.put("closesAt",
            TableInfo.Column("closesAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFreemiumEntertainmentSpaceRecommendationComicEntity:
            HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFreemiumEntertainmentSpaceRecommendationComicEntity:
            HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFreemiumEntertainmentSpaceRecommendationComicEntity: TableInfo =
            TableInfo("freemium_entertainment_space_recommendation_comics",
            _columnsFreemiumEntertainmentSpaceRecommendationComicEntity,
            _foreignKeysFreemiumEntertainmentSpaceRecommendationComicEntity,
            _indicesFreemiumEntertainmentSpaceRecommendationComicEntity)
        val _existingFreemiumEntertainmentSpaceRecommendationComicEntity: TableInfo =
            TableInfo.read(db, "freemium_entertainment_space_recommendation_comics")
        if (!_infoFreemiumEntertainmentSpaceRecommendationComicEntity.equals(_existingFreemiumEntertainmentSpaceRecommendationComicEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              freemium_entertainment_space_recommendation_comics(com.lorvibex.data.db.room.freemium.entity.FreemiumEntertainmentSpaceRecommendationComicEntity).
               Expected:
              """.trimIndent() + "\n" + _infoFreemiumEntertainmentSpaceRecommendationComicEntity +
                  "\n Found:\n" + _existingFreemiumEntertainmentSpaceRecommendationComicEntity)
        }
        // visibleBadge is expected with the default "0". A file where that column lacks the
        // default, for example after a migration that left it out, is treated as a mismatch.
        val _columnsFreemiumFavoriteTabBadgeManagementEntity: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(3)
        _columnsFreemiumFavoriteTabBadgeManagementEntity.put("id", TableInfo.Column("id", "INTEGER",
            true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumFavoriteTabBadgeManagementEntity.put("visibleBadge",
            TableInfo.Column("visibleBadge", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumFavoriteTabBadgeManagementEntity.put("openedDate",
            TableInfo.Column("openedDate", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFreemiumFavoriteTabBadgeManagementEntity: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesFreemiumFavoriteTabBadgeManagementEntity: HashSet<TableInfo.Index> =
            HashSet<TableInfo.Index>(0)
        val _infoFreemiumFavoriteTabBadgeManagementEntity: TableInfo =
            TableInfo("freemium_favorite_tab_badge_management",
            _columnsFreemiumFavoriteTabBadgeManagementEntity,
            _foreignKeysFreemiumFavoriteTabBadgeManagementEntity,
            _indicesFreemiumFavoriteTabBadgeManagementEntity)
        val _existingFreemiumFavoriteTabBadgeManagementEntity: TableInfo =
            TableInfo.read(db, "freemium_favorite_tab_badge_management")
        if (!_infoFreemiumFavoriteTabBadgeManagementEntity.equals(_existingFreemiumFavoriteTabBadgeManagementEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              freemium_favorite_tab_badge_management(com.lorvibex.data.db.room.freemium.entity.FreemiumFavoriteTabBadgeManagementEntity).
               Expected:
              """.trimIndent() + "\n" + _infoFreemiumFavoriteTabBadgeManagementEntity + "\n Found:\n" +
                  _existingFreemiumFavoriteTabBadgeManagementEntity)
        }
        // Same checks as the favourite-tab badge table, but against bookshelfTabOpenedAt in place
        // of openedDate.
        val _columnsFreemiumBookshelfBadgeManagementEntity: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(3)
        _columnsFreemiumBookshelfBadgeManagementEntity.put("id", TableInfo.Column("id", "INTEGER",
            true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumBookshelfBadgeManagementEntity.put("visibleBadge",
            TableInfo.Column("visibleBadge", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumBookshelfBadgeManagementEntity.put("bookshelfTabOpenedAt",
            TableInfo.Column("bookshelfTabOpenedAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFreemiumBookshelfBadgeManagementEntity: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesFreemiumBookshelfBadgeManagementEntity: HashSet<TableInfo.Index> =
            HashSet<TableInfo.Index>(0)
        val _infoFreemiumBookshelfBadgeManagementEntity: TableInfo =
            TableInfo("freemium_bookshelf_badge_management",
            _columnsFreemiumBookshelfBadgeManagementEntity,
            _foreignKeysFreemiumBookshelfBadgeManagementEntity,
            _indicesFreemiumBookshelfBadgeManagementEntity)
        val _existingFreemiumBookshelfBadgeManagementEntity: TableInfo =
            TableInfo.read(db, "freemium_bookshelf_badge_management")
        if (!_infoFreemiumBookshelfBadgeManagementEntity.equals(_existingFreemiumBookshelfBadgeManagementEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              freemium_bookshelf_badge_management(com.lorvibex.data.db.room.freemium.entity.FreemiumBookshelfBadgeManagementEntity).
               Expected:
              """.trimIndent() + "\n" + _infoFreemiumBookshelfBadgeManagementEntity + "\n Found:\n" +
                  _existingFreemiumBookshelfBadgeManagementEntity)
        }
        // The composite key is key then episodeNumber, and pageNumber is a required value column.
        val _columnsFreemiumEpisodeLastPageNumberEntity: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(3)
        _columnsFreemiumEpisodeLastPageNumberEntity.put("key", TableInfo.Column("key", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumEpisodeLastPageNumberEntity.put("episodeNumber",
            TableInfo.Column("episodeNumber", "INTEGER", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumEpisodeLastPageNumberEntity.put("pageNumber",
            TableInfo.Column("pageNumber", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFreemiumEpisodeLastPageNumberEntity: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesFreemiumEpisodeLastPageNumberEntity: HashSet<TableInfo.Index> =
            HashSet<TableInfo.Index>(0)
        val _infoFreemiumEpisodeLastPageNumberEntity: TableInfo =
            TableInfo("freemium_episode_last_page_numbers", _columnsFreemiumEpisodeLastPageNumberEntity,
            _foreignKeysFreemiumEpisodeLastPageNumberEntity, _indicesFreemiumEpisodeLastPageNumberEntity)
        val _existingFreemiumEpisodeLastPageNumberEntity: TableInfo =
            TableInfo.read(db, "freemium_episode_last_page_numbers")
        if (!_infoFreemiumEpisodeLastPageNumberEntity.equals(_existingFreemiumEpisodeLastPageNumberEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              freemium_episode_last_page_numbers(com.lorvibex.data.db.room.freemium.entity.FreemiumEpisodeLastPageNumberEntity).
               Expected:
              """.trimIndent() + "\n" + _infoFreemiumEpisodeLastPageNumberEntity + "\n Found:\n" +
                  _existingFreemiumEpisodeLastPageNumberEntity)
        }
        // One key column and nothing else.
        val _columnsFreemiumDepictionModifiedEntity: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(1)
        _columnsFreemiumDepictionModifiedEntity.put("key", TableInfo.Column("key", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFreemiumDepictionModifiedEntity: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesFreemiumDepictionModifiedEntity: HashSet<TableInfo.Index> =
            HashSet<TableInfo.Index>(0)
        val _infoFreemiumDepictionModifiedEntity: TableInfo = TableInfo("freemium_depiction_modified",
            _columnsFreemiumDepictionModifiedEntity, _foreignKeysFreemiumDepictionModifiedEntity,
            _indicesFreemiumDepictionModifiedEntity)
        val _existingFreemiumDepictionModifiedEntity: TableInfo =
            TableInfo.read(db, "freemium_depiction_modified")
        if (!_infoFreemiumDepictionModifiedEntity.equals(_existingFreemiumDepictionModifiedEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              freemium_depiction_modified(com.lorvibex.data.db.room.freemium.entity.FreemiumDepictionModifiedEntity).
               Expected:
              """.trimIndent() + "\n" + _infoFreemiumDepictionModifiedEntity + "\n Found:\n" +
                  _existingFreemiumDepictionModifiedEntity)
        }
        // Two columns keyed by key, with notifyAt required.
        val _columnsFreemiumReadLaterNotificationEntity: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(2)
        _columnsFreemiumReadLaterNotificationEntity.put("key", TableInfo.Column("key", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFreemiumReadLaterNotificationEntity.put("notifyAt",
            TableInfo.Column("notifyAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFreemiumReadLaterNotificationEntity: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesFreemiumReadLaterNotificationEntity: HashSet<TableInfo.Index> =
            HashSet<TableInfo.Index>(0)
        val _infoFreemiumReadLaterNotificationEntity: TableInfo =
            TableInfo("freemium_read_later_notifications",
            _columnsFreemiumReadLaterNotificationEntity,
            _foreignKeysFreemiumReadLaterNotificationEntity,
            _indicesFreemiumReadLaterNotificationEntity)
        val _existingFreemiumReadLaterNotificationEntity: TableInfo =
            TableInfo.read(db, "freemium_read_later_notifications")
        if (!_infoFreemiumReadLaterNotificationEntity.equals(_existingFreemiumReadLaterNotificationEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              freemium_read_later_notifications(com.lorvibex.data.db.room.freemium.entity.FreemiumReadLaterNotificationEntity).
               Expected:
              """.trimIndent() + "\n" + _infoFreemiumReadLaterNotificationEntity + "\n Found:\n" +
                  _existingFreemiumReadLaterNotificationEntity)
        }
        // Three required columns keyed by key.
        val _columnsBonusMedalEntity: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(3)
        _columnsBonusMedalEntity.put("key", TableInfo.Column("key", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBonusMedalEntity.put("bonusMedalCount", TableInfo.Column("bonusMedalCount", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBonusMedalEntity.put("expireAt", TableInfo.Column("expireAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBonusMedalEntity: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesBonusMedalEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoBonusMedalEntity: TableInfo = TableInfo("bonus_medal", _columnsBonusMedalEntity,
            _foreignKeysBonusMedalEntity, _indicesBonusMedalEntity)
        val _existingBonusMedalEntity: TableInfo = TableInfo.read(db, "bonus_medal")
        if (!_infoBonusMedalEntity.equals(_existingBonusMedalEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              bonus_medal(com.lorvibex.data.db.room.freemium.entity.BonusMedalEntity).
               Expected:
              """.trimIndent() + "\n" + _infoBonusMedalEntity + "\n Found:\n" +
                  _existingBonusMedalEntity)
        }
        // Ten columns, all with notNull true. closesAt here differs from the nullable closesAt in
        // cached_home_messages, and each table is validated against its own definition.
        val _columnsPromotionFirstCoinPurchaseEventEntity: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(10)
        _columnsPromotionFirstCoinPurchaseEventEntity.put("name", TableInfo.Column("name", "TEXT",
            true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPromotionFirstCoinPurchaseEventEntity.put("trackingId",
            TableInfo.Column("trackingId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPromotionFirstCoinPurchaseEventEntity.put("opensAt", TableInfo.Column("opensAt",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPromotionFirstCoinPurchaseEventEntity.put("closesAt", TableInfo.Column("closesAt",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPromotionFirstCoinPurchaseEventEntity.put("pointBackPercentage",
            TableInfo.Column("pointBackPercentage", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPromotionFirstCoinPurchaseEventEntity.put("productIdentifiers",
            TableInfo.Column("productIdentifiers", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPromotionFirstCoinPurchaseEventEntity.put("giveDate", TableInfo.Column("giveDate",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPromotionFirstCoinPurchaseEventEntity.put("homeTopBannerImageUrl",
            TableInfo.Column("homeTopBannerImageUrl", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPromotionFirstCoinPurchaseEventEntity.put("coinPurchaseBannerImageUrl",
            TableInfo.Column("coinPurchaseBannerImageUrl", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPromotionFirstCoinPurchaseEventEntity.put("freemiumBannerImageUrl",
            TableInfo.Column("freemiumBannerImageUrl", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPromotionFirstCoinPurchaseEventEntity: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesPromotionFirstCoinPurchaseEventEntity: HashSet<TableInfo.Index> =
            HashSet<TableInfo.Index>(0)
        val _infoPromotionFirstCoinPurchaseEventEntity: TableInfo =
            TableInfo("promotion_first_coin_purchase_event",
            _columnsPromotionFirstCoinPurchaseEventEntity,
            _foreignKeysPromotionFirstCoinPurchaseEventEntity,
            _indicesPromotionFirstCoinPurchaseEventEntity)
        val _existingPromotionFirstCoinPurchaseEventEntity: TableInfo =
            TableInfo.read(db, "promotion_first_coin_purchase_event")
        if (!_infoPromotionFirstCoinPurchaseEventEntity.equals(_existingPromotionFirstCoinPurchaseEventEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              promotion_first_coin_purchase_event(com.lorvibex.data.db.room.freemium.entity.PromotionFirstCoinPurchaseEventEntity).
               Expected:
              """.trimIndent() + "\n" + _infoPromotionFirstCoinPurchaseEventEntity + "\n Found:\n" +
                  _existingPromotionFirstCoinPurchaseEventEntity)
        }
        // One key column, like freemium_depiction_modified.
        val _columnsFreemiumUndoneBulkPurchaseEntity: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(1)
        _columnsFreemiumUndoneBulkPurchaseEntity.put("key", TableInfo.Column("key", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFreemiumUndoneBulkPurchaseEntity: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesFreemiumUndoneBulkPurchaseEntity: HashSet<TableInfo.Index> =
            HashSet<TableInfo.Index>(0)
        val _infoFreemiumUndoneBulkPurchaseEntity: TableInfo =
            TableInfo("freemium_undone_bulk_purchase", _columnsFreemiumUndoneBulkPurchaseEntity,
            _foreignKeysFreemiumUndoneBulkPurchaseEntity, _indicesFreemiumUndoneBulkPurchaseEntity)
        val _existingFreemiumUndoneBulkPurchaseEntity: TableInfo =
            TableInfo.read(db, "freemium_undone_bulk_purchase")
        if (!_infoFreemiumUndoneBulkPurchaseEntity.equals(_existingFreemiumUndoneBulkPurchaseEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              freemium_undone_bulk_purchase(com.lorvibex.data.db.room.freemium.entity.FreemiumUndoneBulkPurchaseEntity).
               Expected:
              """.trimIndent() + "\n" + _infoFreemiumUndoneBulkPurchaseEntity + "\n Found:\n" +
                  _existingFreemiumUndoneBulkPurchaseEntity)
        }
        // The two banner URL columns are expected with the default "''". Every other column has no
        // default, so inserts must supply them.
        val _columnsMissionEntity: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(10)
        _columnsMissionEntity.put("missionId", TableInfo.Column("missionId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMissionEntity.put("missionName", TableInfo.Column("missionName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMissionEntity.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMissionEntity.put("homeBannerUrl", TableInfo.Column("homeBannerUrl", "TEXT", true, 0,
            "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsMissionEntity.put("comicDetailBannerUrl",
            TableInfo.Column("comicDetailBannerUrl", "TEXT", true, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMissionEntity.put("startDate", TableInfo.Column("startDate", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMissionEntity.put("endDate", TableInfo.Column("endDate", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMissionEntity.put("rewardItem", TableInfo.Column("rewardItem", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMissionEntity.put("backgroundColor", TableInfo.Column("backgroundColor", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMissionEntity.put("hasJoined", TableInfo.Column("hasJoined", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMissionEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMissionEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoMissionEntity: TableInfo = TableInfo("missions", _columnsMissionEntity,
            _foreignKeysMissionEntity, _indicesMissionEntity)
        val _existingMissionEntity: TableInfo = TableInfo.read(db, "missions")
        if (!_infoMissionEntity.equals(_existingMissionEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              missions(com.lorvibex.data.db.room.freemium.entity.MissionEntity).
               Expected:
              """.trimIndent() + "\n" + _infoMissionEntity + "\n Found:\n" +
                  _existingMissionEntity)
        }
        // Nine columns with taskId as the only key column. missionId is an ordinary required
        // column that the foreign key below ties to missions.
        val _columnsTaskEntity: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(9)
        _columnsTaskEntity.put("taskId", TableInfo.Column("taskId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTaskEntity.put("missionId", TableInfo.Column("missionId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTaskEntity.put("taskName", TableInfo.Column("taskName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTaskEntity.put("key", TableInfo.Column("key", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTaskEntity.put("requiredEpisodeCount", TableInfo.Column("requiredEpisodeCount",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTaskEntity.put("progressCount", TableInfo.Column("progressCount", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTaskEntity.put("rewardItemCount", TableInfo.Column("rewardItemCount", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTaskEntity.put("taskStatus", TableInfo.Column("taskStatus", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTaskEntity.put("readEpisodeNumbers", TableInfo.Column("readEpisodeNumbers", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTaskEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        // A cascade on delete from missions with no action on update, on missionId in both tables,
        // matching the CREATE statement.
        _foreignKeysTaskEntity.add(TableInfo.ForeignKey("missions", "CASCADE", "NO ACTION",
            listOf("missionId"), listOf("missionId")))
        val _indicesTaskEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        // The expected index must be non-unique and ascending on missionId. Making it unique in
        // the CREATE statement without changing this entry would fail validation.
        _indicesTaskEntity.add(TableInfo.Index("index_tasks_missionId", false,
            listOf("missionId"), listOf("ASC")))
        val _infoTaskEntity: TableInfo = TableInfo("tasks", _columnsTaskEntity,
            _foreignKeysTaskEntity, _indicesTaskEntity)
        val _existingTaskEntity: TableInfo = TableInfo.read(db, "tasks")
        if (!_infoTaskEntity.equals(_existingTaskEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              tasks(com.lorvibex.data.db.room.freemium.entity.TaskEntity).
               Expected:
              """.trimIndent() + "\n" + _infoTaskEntity + "\n Found:\n" +
                  _existingTaskEntity)
        }
        // Seven columns keyed by key. revenueModelType is the only nullable column.
        val _columnsRecentBrowsedBookEntity: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(7)
        _columnsRecentBrowsedBookEntity.put("key", TableInfo.Column("key", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentBrowsedBookEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentBrowsedBookEntity.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentBrowsedBookEntity.put("revenueModelType",
            TableInfo.Column("revenueModelType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentBrowsedBookEntity.put("publisher", TableInfo.Column("publisher", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentBrowsedBookEntity.put("isWebtoon", TableInfo.Column("isWebtoon", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentBrowsedBookEntity.put("browsedAt", TableInfo.Column("browsedAt", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecentBrowsedBookEntity: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesRecentBrowsedBookEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoRecentBrowsedBookEntity: TableInfo = TableInfo("recent_browsed_book",
            _columnsRecentBrowsedBookEntity, _foreignKeysRecentBrowsedBookEntity,
            _indicesRecentBrowsedBookEntity)
        val _existingRecentBrowsedBookEntity: TableInfo =
            TableInfo.read(db, "recent_browsed_book")
        if (!_infoRecentBrowsedBookEntity.equals(_existingRecentBrowsedBookEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              recent_browsed_book(com.lorvibex.data.db.room.freemium.entity.RecentBrowsedBookEntity).
               Expected:
              """.trimIndent() + "\n" + _infoRecentBrowsedBookEntity + "\n Found:\n" +
                  _existingRecentBrowsedBookEntity)
        }
        // Four required INTEGER columns keyed by id.
        val _columnsNewUserMissionEntity: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(4)
        _columnsNewUserMissionEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNewUserMissionEntity.put("currentStep", TableInfo.Column("currentStep", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNewUserMissionEntity.put("lastMissionAchievedAt",
            TableInfo.Column("lastMissionAchievedAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNewUserMissionEntity.put("nextDeadlineAt", TableInfo.Column("nextDeadlineAt",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNewUserMissionEntity: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesNewUserMissionEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoNewUserMissionEntity: TableInfo = TableInfo("new_user_missions",
            _columnsNewUserMissionEntity, _foreignKeysNewUserMissionEntity,
            _indicesNewUserMissionEntity)
        val _existingNewUserMissionEntity: TableInfo = TableInfo.read(db, "new_user_missions")
        if (!_infoNewUserMissionEntity.equals(_existingNewUserMissionEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              new_user_missions(com.lorvibex.data.db.room.freemium.entity.NewUserMissionEntity).
               Expected:
              """.trimIndent() + "\n" + _infoNewUserMissionEntity + "\n Found:\n" +
                  _existingNewUserMissionEntity)
        }
        // key is key position 1 and volume is key position 2, so the pair is unique.
        val _columnsTrialReadingPurchaseHistoryEntity: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(2)
        _columnsTrialReadingPurchaseHistoryEntity.put("key", TableInfo.Column("key", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTrialReadingPurchaseHistoryEntity.put("volume", TableInfo.Column("volume", "INTEGER",
            true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTrialReadingPurchaseHistoryEntity: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesTrialReadingPurchaseHistoryEntity: HashSet<TableInfo.Index> =
            HashSet<TableInfo.Index>(0)
        val _infoTrialReadingPurchaseHistoryEntity: TableInfo =
            TableInfo("trial_reading_purchase_history", _columnsTrialReadingPurchaseHistoryEntity,
            _foreignKeysTrialReadingPurchaseHistoryEntity, _indicesTrialReadingPurchaseHistoryEntity)
        val _existingTrialReadingPurchaseHistoryEntity: TableInfo =
            TableInfo.read(db, "trial_reading_purchase_history")
        if (!_infoTrialReadingPurchaseHistoryEntity.equals(_existingTrialReadingPurchaseHistoryEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              trial_reading_purchase_history(com.lorvibex.data.db.room.trialreading.entity.TrialReadingPurchaseHistoryEntity).
               Expected:
              """.trimIndent() + "\n" + _infoTrialReadingPurchaseHistoryEntity + "\n Found:\n" +
                  _existingTrialReadingPurchaseHistoryEntity)
        }
        // Three required INTEGER columns keyed by id.
        val _columnsComebackMissionEntity: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(3)
        _columnsComebackMissionEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsComebackMissionEntity.put("currentStep", TableInfo.Column("currentStep", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComebackMissionEntity.put("closesAt", TableInfo.Column("closesAt", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysComebackMissionEntity: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesComebackMissionEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoComebackMissionEntity: TableInfo = TableInfo("comeback_missions",
            _columnsComebackMissionEntity, _foreignKeysComebackMissionEntity,
            _indicesComebackMissionEntity)
        val _existingComebackMissionEntity: TableInfo = TableInfo.read(db, "comeback_missions")
        if (!_infoComebackMissionEntity.equals(_existingComebackMissionEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              comeback_missions(com.lorvibex.data.db.room.freemium.entity.ComebackMissionEntity).
               Expected:
              """.trimIndent() + "\n" + _infoComebackMissionEntity + "\n Found:\n" +
                  _existingComebackMissionEntity)
        }
        // Reached only when all 30 tables matched. The null message goes with success.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "8dce91222880e5d4fd3fd88f916f354c", "fbcfba123fad191090f275a64269d8ad")
    // The name comes from the builder's configuration; a null name gives an in-memory database.
    // The callback is the RoomOpenHelper built above, so every create, upgrade and open event
    // passes through the delegate.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The configuration must carry an open-helper factory; the non-null assertion throws if it
    // does not. The chosen factory decides how the file is actually opened.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
    return _helper
  }

  /**
   * Lists the tables whose writes are reported to observers such as DAO queries that return
   * observable results. The map of FTS shadow tables and the map of views to their tables are
   * empty because the schema declares neither. The names must match the CREATE statements exactly,
   * since a table left off this list would change without notifying anyone.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "displayed_home_message_names",
        "cached_home_messages", "freemium_comics_master", "freemium_inheriting_comics",
        "freemium_updated_comics", "freemium_read_comics", "freemium_read_episodes",
        "freemium_favorite_comics", "freemium_posted_comment_episodes", "freemium_liked_comments",
        "freemium_undone_read_api_episodes", "freemium_recover_ticket_times",
        "freemium_recover_ticket_notifications", "freemium_remind_ticket_notifications",
        "freemium_enabled_ticket_notification_comics",
        "freemium_entertainment_space_recommendation_comics", "freemium_favorite_tab_badge_management",
        "freemium_bookshelf_badge_management", "freemium_episode_last_page_numbers",
        "freemium_depiction_modified", "freemium_read_later_notifications", "bonus_medal",
        "promotion_first_coin_purchase_event", "freemium_undone_bulk_purchase", "missions", "tasks",
        "recent_browsed_book", "new_user_missions", "trial_reading_purchase_history",
        "comeback_missions")
  }

  /**
   * Deletes every row from the 30 app tables while keeping the tables, then compacts the file. The
   * schema and room_master_table are left in place, so the database stays valid for later use.
   */
  public override fun clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and VACUUM below block.
    super.assertNotMainThread()
    // The writable database opens the file if it is not open yet, which triggers the create,
    // migration and open callbacks above before anything is deleted.
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // Goes through the RoomDatabase base rather than _db directly. That way the base's change
      // tracking is synced before the writes and observers are refreshed when the transaction
      // ends.
      super.beginTransaction()
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      _db.execSQL("DELETE FROM `displayed_home_message_names`")
      _db.execSQL("DELETE FROM `cached_home_messages`")
      // The parent is deleted before freemium_inheriting_comics. Its cascade already removes the
      // matching child rows, so the child's own DELETE then finds only rows that the cascade did
      // not reach.
      _db.execSQL("DELETE FROM `freemium_comics_master`")
      _db.execSQL("DELETE FROM `freemium_inheriting_comics`")
      _db.execSQL("DELETE FROM `freemium_updated_comics`")
      _db.execSQL("DELETE FROM `freemium_read_comics`")
      _db.execSQL("DELETE FROM `freemium_read_episodes`")
      _db.execSQL("DELETE FROM `freemium_favorite_comics`")
      _db.execSQL("DELETE FROM `freemium_posted_comment_episodes`")
      _db.execSQL("DELETE FROM `freemium_liked_comments`")
      _db.execSQL("DELETE FROM `freemium_undone_read_api_episodes`")
      _db.execSQL("DELETE FROM `freemium_recover_ticket_times`")
      _db.execSQL("DELETE FROM `freemium_recover_ticket_notifications`")
      _db.execSQL("DELETE FROM `freemium_remind_ticket_notifications`")
      _db.execSQL("DELETE FROM `freemium_enabled_ticket_notification_comics`")
      _db.execSQL("DELETE FROM `freemium_entertainment_space_recommendation_comics`")
      _db.execSQL("DELETE FROM `freemium_favorite_tab_badge_management`")
      _db.execSQL("DELETE FROM `freemium_bookshelf_badge_management`")
      _db.execSQL("DELETE FROM `freemium_episode_last_page_numbers`")
      _db.execSQL("DELETE FROM `freemium_depiction_modified`")
      _db.execSQL("DELETE FROM `freemium_read_later_notifications`")
      _db.execSQL("DELETE FROM `bonus_medal`")
      _db.execSQL("DELETE FROM `promotion_first_coin_purchase_event`")
      _db.execSQL("DELETE FROM `freemium_undone_bulk_purchase`")
      // Deleting missions first cascades to tasks. For example, a mission row with 3 tasks leaves
      // 0 of them for the DELETE on tasks that follows.
      _db.execSQL("DELETE FROM `missions`")
      _db.execSQL("DELETE FROM `tasks`")
      _db.execSQL("DELETE FROM `recent_browsed_book`")
      _db.execSQL("DELETE FROM `new_user_missions`")
      _db.execSQL("DELETE FROM `trial_reading_purchase_history`")
      _db.execSQL("DELETE FROM `comeback_missions`")
      // Without this mark, endTransaction rolls every delete back. So an exception from any DELETE
      // leaves all 30 tables as they were.
      super.setTransactionSuccessful()
    } finally {
      // Runs whether or not the deletes succeeded, so the transaction is always closed, committed
      // or rolled back, before the maintenance steps.
      super.endTransaction()
      // A full checkpoint writes pending write-ahead-log pages into the main file before VACUUM
      // runs. The query's cursor is closed at once so it does not hold the connection.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction. When the caller had already opened an outer
      // transaction, it is still active after endTransaction, so the compaction is skipped and the
      // rows stay deleted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Returns the auto-migrations Room can apply alongside any migrations given to the builder. The
   * map holds spec instances keyed by spec class, for steps that need one.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    // Mutable, so further steps can be appended. Room uses the list to find a path from the file's
    // version to version 21.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // Only the 9->10 step has a committed Impl; the other auto-migration classes are absent.
    _autoMigrations.add(AppDatabase_AutoMigration_9_10_Impl())
    // The 9 to 10 step is built without a spec, which is consistent with the empty set returned by
    // getRequiredAutoMigrationSpecs.
    return _autoMigrations
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs. Room checks this
   * against the converters supplied to the builder, and reports an error when a required one is
   * missing. All 24 DAOs have an entry.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
        List<Class<*>>>()
    // Each list comes from that DAO implementation's own static method, so a converter a DAO
    // starts to need shows up here without this map changing.
    _typeConvertersMap.put(FreemiumComicsMasterDao::class.java,
        FreemiumComicsMasterDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FreemiumUndoneReadApiEpisodeDao::class.java,
        FreemiumUndoneReadApiEpisodeDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FreemiumRecoverTicketTimeDao::class.java,
        FreemiumRecoverTicketTimeDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FreemiumTicketNotificationDao::class.java,
        FreemiumTicketNotificationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FreemiumFavoriteTabBadgeDao::class.java,
        FreemiumFavoriteTabBadgeDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FreemiumBookshelfBadgeDao::class.java,
        FreemiumBookshelfBadgeDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FreemiumUpdatedComicsDao::class.java,
        FreemiumUpdatedComicsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FreemiumReadComicsDao::class.java,
        FreemiumReadComicsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FreemiumReadEpisodesDao::class.java,
        FreemiumReadEpisodesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FreemiumFavoriteComicDao::class.java,
        FreemiumFavoriteComicDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FreemiumCommentsDao::class.java,
        FreemiumCommentsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FreemiumEpisodeLastPageNumberDao::class.java,
        FreemiumEpisodeLastPageNumberDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FreemiumDepictionModifiedDao::class.java,
        FreemiumDepictionModifiedDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FreemiumReadLaterNotificationDao::class.java,
        FreemiumReadLaterNotificationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(HomeMessageDao::class.java, HomeMessageDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EntertainmentSpaceDao::class.java,
        EntertainmentSpaceDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BonusMedalDao::class.java, BonusMedalDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PromotionFirstCoinPurchaseEventDao::class.java,
        PromotionFirstCoinPurchaseEventDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FreemiumUndoneBulkPurchaseDao::class.java,
        FreemiumUndoneBulkPurchaseDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MissionDao::class.java, MissionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RecentBrowsedBookDao::class.java,
        RecentBrowsedBookDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NewUserMissionDao::class.java,
        NewUserMissionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TrialReadingPurchaseHistoryDao::class.java,
        TrialReadingPurchaseHistoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ComebackMissionDao::class.java,
        ComebackMissionDao_Impl.getRequiredConverters())
    // The map is built new on every call and holds no shared state.
    return _typeConvertersMap
  }

  /**
   * No auto-migration in this database needs a spec, so the set is empty. Room therefore expects
   * no spec instances from the builder.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Like every accessor below, returns the value of its lazy field, building the DAO on the first
   * call and returning the same instance on every later call for this database object.
   */
  public override fun homeMessageDao(): HomeMessageDao = _homeMessageDao.value

  public override fun freemiumComicsMasterDao(): FreemiumComicsMasterDao = _freemiumComicsMasterDao.value

  public override fun freemiumUpdatedComicsDao(): FreemiumUpdatedComicsDao =
      _freemiumUpdatedComicsDao.value

  public override fun freemiumReadComicsDao(): FreemiumReadComicsDao = _freemiumReadComicsDao.value

  public override fun freemiumReadEpisodesDao(): FreemiumReadEpisodesDao = _freemiumReadEpisodesDao.value

  public override fun freemiumFavoriteComicDao(): FreemiumFavoriteComicDao =
      _freemiumFavoriteComicDao.value

  public override fun freemiumCommentsDao(): FreemiumCommentsDao = _freemiumCommentsDao.value

  public override fun freemiumUndoneReadApiEpisodeDao(): FreemiumUndoneReadApiEpisodeDao =
      _freemiumUndoneReadApiEpisodeDao.value

  public override fun freemiumRecoverTicketTimeDao(): FreemiumRecoverTicketTimeDao =
      _freemiumRecoverTicketTimeDao.value

  public override fun freemiumTicketNotificationDao(): FreemiumTicketNotificationDao =
      _freemiumTicketNotificationDao.value

  public override fun entertainmentSpaceDao(): EntertainmentSpaceDao = _entertainmentSpaceDao.value

  public override fun freemiumFavoriteTabBadgeDao(): FreemiumFavoriteTabBadgeDao =
      _freemiumFavoriteTabBadgeDao.value

  public override fun freemiumBookshelfBadgeDao(): FreemiumBookshelfBadgeDao =
      _freemiumBookshelfBadgeDao.value

  public override fun freemiumEpisodeLastPageNumberDao(): FreemiumEpisodeLastPageNumberDao =
      _freemiumEpisodeLastPageNumberDao.value

  public override fun freemiumDepictionModifiedDao(): FreemiumDepictionModifiedDao =
      _freemiumDepictionModifiedDao.value

  public override fun freemiumReadLaterNotificationDao(): FreemiumReadLaterNotificationDao =
      _freemiumReadLaterNotificationDao.value

  public override fun bonusMedalDao(): BonusMedalDao = _bonusMedalDao.value

  public override fun promotionFirstCoinPurchaseEventDao(): PromotionFirstCoinPurchaseEventDao =
      _promotionFirstCoinPurchaseEventDao.value

  public override fun freemiumUndoneBulkPurchaseDao(): FreemiumUndoneBulkPurchaseDao =
      _freemiumUndoneBulkPurchaseDao.value

  public override fun missionDao(): MissionDao = _missionDao.value

  public override fun recentBrowsedBookDao(): RecentBrowsedBookDao = _recentBrowsedBookDao.value

  public override fun newUserMissionDao(): NewUserMissionDao = _newUserMissionDao.value

  public override fun trialReadingPurchaseHistoryDao(): TrialReadingPurchaseHistoryDao =
      _trialReadingPurchaseHistoryDao.value

  /**
   * The last of the 24 accessors. Each one pairs with one lazy field above, so they all share this
   * database's connection and transactions.
   */
  public override fun comebackMissionDao(): ComebackMissionDao = _comebackMissionDao.value
}
