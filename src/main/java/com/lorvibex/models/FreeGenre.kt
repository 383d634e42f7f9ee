/*
 * Enum of genres, each with a numeric id, a display title and a drawable resource id.
 */
package com.lorvibex.models

import com.lorvibex.R

enum class FreeGenre(val id: Int, val title: String, val resourceId: Int) {
    /**
     * MALE and FEMALE have resourceId 0, while every later entry points at a drawable.
     */
    MALE(1, "男性向け", 0),
    FEMALE(2, "女性向け", 0),
    SF(9, "異世界 / ファンタジー", R.drawable.ic_fairly_96dp),
    LOVE_STORY(6, "恋愛 / ヒロイン", R.drawable.ic_love_96dp),
    UNDERGROUND(4, "ヤンキー / アングラ", R.drawable.ic_gang_96dp),
    MYSTERY(8, "サスペンス", R.drawable.ic_mystery_96dp),
    ACTION(3, "バトル / アクション", R.drawable.ic_battle_96dp),
    SPORTS(5, "スポーツ", R.drawable.ic_sports_96dp),
    HUMAN_DRAMA(7, "ヒューマンドラマ", R.drawable.ic_human_96dp),
    OTHER(10, "その他", R.drawable.ic_other_96dp);

    companion object {
        fun findById(id: Int): FreeGenre? {
            // Scans values in declaration order and returns null for an unknown id; findById(6)
            // gives LOVE_STORY, because ids do not follow declaration order.
            return values().firstOrNull { it.id == id }
        }
    }
}
