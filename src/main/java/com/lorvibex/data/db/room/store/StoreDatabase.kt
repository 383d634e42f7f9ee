package com.lorvibex.data.db.room.store

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lorvibex.data.db.room.store.dao.BrowsedStoreBookDao
import com.lorvibex.data.db.room.store.dao.StoreTabBadgeDao

/**
 * 閲覧済みストア作品と、ストアタブのバッジで既読扱いにした新刊を保存する DB。
 */
abstract class StoreDatabase : RoomDatabase() {
    abstract fun browsedStoreBookDao(): BrowsedStoreBookDao

    abstract fun storeTabBadgeDao(): StoreTabBadgeDao

    companion object {
        @Volatile
        private var instance: StoreDatabase? = null

        fun getInstance(context: Context): StoreDatabase =
            instance ?: synchronized(this) {
                Room.databaseBuilder(
                    context = context,
                    klass = StoreDatabase::class.java,
                    name = "lorvibex_store.db",
                ).build().also { instance = it }
            }
    }
}
