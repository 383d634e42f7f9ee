/*
 * Maps stored integer ids to read-list sort orders.
 */
package com.lorvibex.domain.value

/**
 * 全て読む一覧のソートの種類
 */
enum class ReadComicsSortType(val id: Int) {
    /**
     * 読書日順
     */
    READ(0),

    /**
     * 更新日順
     */
    UPDATE(1),
    ;

    companion object {
        /**
         * Ids other than 0 and 1 throw NullPointerException through !!.
         */
        operator fun invoke(id: Int): ReadComicsSortType {
            return values().firstOrNull {
                it.id == id
            }!!
        }
    }
}
