/*
 * Maps stored integer ids to favorite-list sort orders.
 */
package com.lorvibex.domain.value

/**
 * お気に入り漫画一覧のソートの種類
 */
enum class FavoriteComicsSortType(val id: Int) {
    /**
     * お気に入り順
     */
    FAVORITE(0),

    /**
     * アップデート順
     */
    UPDATE(1);

    companion object {
        /**
         * Ids other than 0 or 1 make the !! throw a NullPointerException.
         */
        operator fun invoke(id: Int): FavoriteComicsSortType {
            return values().firstOrNull {
                it.id == id
            }!!
        }
    }
}
