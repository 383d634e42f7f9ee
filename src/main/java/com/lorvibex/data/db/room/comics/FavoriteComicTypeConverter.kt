/*
 * Lets Room store a FavoriteComicType as its constant name; valueOf throws
 * IllegalArgumentException if a stored name matches no constant.
 */
package com.lorvibex.data.db.room.comics

import androidx.room.TypeConverter
import com.lorvibex.domain.value.FavoriteComicType

internal object FavoriteComicTypeConverter {

    @JvmStatic
    @TypeConverter
    fun String.toBookType(): FavoriteComicType {
        return FavoriteComicType.valueOf(this)
    }

    @JvmStatic
    @TypeConverter
    fun FavoriteComicType.toBookTypeName(): String {
        return name
    }
}
