/*
 * Upgrades the store schema from version 3 to 4 by adding the store_tab_badge_seen_new_volume
 * table, keyed by contentId; existing tables and rows are left unchanged.
 */
package com.lorvibex.data.db.room.store;

import androidx.room.migration.Migration;

import androidx.annotation.NonNull;

import androidx.sqlite.db.SupportSQLiteDatabase;

final class StoreDatabase_AutoMigration_3_4_Impl extends Migration {
  public StoreDatabase_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `store_tab_badge_seen_new_volume` (`contentId` TEXT NOT NULL, PRIMARY KEY(`contentId`))");
  }
}
