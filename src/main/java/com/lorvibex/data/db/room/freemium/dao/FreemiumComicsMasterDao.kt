/*
 * Replaces the freemium comics master data in one transaction. updateAll clears
 * freemium_comics_master and then inserts the new comics and the inheriting comics.
 */
package com.lorvibex.data.db.room.freemium.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.lorvibex.data.db.room.freemium.entity.FreemiumComicsMasterEntity
import com.lorvibex.data.db.room.freemium.entity.FreemiumInheritingComicEntity

@Dao
abstract class FreemiumComicsMasterDao {

    @Transaction
    open suspend fun updateAll(
        comics: List<FreemiumComicsMasterEntity>,
        inheritingComics: List<FreemiumInheritingComicEntity>,
    ) {
        deleteAll()
        insertAll(comics)
        insertInheritingComics(inheritingComics)
    }

    @Query("DELETE FROM freemium_comics_master")
    abstract suspend fun deleteAll()

    @Insert
    abstract suspend fun insertAll(comics: List<FreemiumComicsMasterEntity>)

    @Insert
    abstract suspend fun insertInheritingComics(inheritingComics: List<FreemiumInheritingComicEntity>)
}
