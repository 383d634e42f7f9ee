/*
 * Room database holding the bookmark and last-read-page tables, opened once per process through
 * getInstance.
 */
package com.lorvibex.bridevel

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [BookmarkEntity::class, LastReadPageEntity::class], version = 1, exportSchema = true)
abstract class BrideVelDatabase : RoomDatabase() {
    abstract fun brideVelDao(): BrideVelDao

    companion object {
        /**
         * Volatile with the inner null check, so only one thread builds the database and the
         * others see the finished instance.
         */
        @Volatile
        private var instance: BrideVelDatabase? = null

        fun getInstance(context: Context): BrideVelDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context,
                    BrideVelDatabase::class.java,
                    "access_store_viewer.db"
                ).build().also { instance = it }
            }
    }
}
