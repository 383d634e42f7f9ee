/*
 * Builds "section_impression" analytics events; no subclass overrides the event name, so only the
 * parameters differ. Each subclass's params getter makes a new Bundle of string values from its
 * constructor fields and enum section names on every read.
 */
package com.lorvibex.utils.analytics

import android.os.Bundle
import com.lorvibex.domain.model.freemium.RevenueModelType

sealed class SectionEvent {
    open val eventName: String = "section_impression"
    /**
     * The base case gives an empty Bundle, and since it is a getter, changes to a returned Bundle
     * do not carry over to later reads.
     */
    open val params: Bundle
        get() = Bundle()

    class NewUserMission : SectionEvent() {
        override val params: Bundle
            get() = Bundle().apply {
                putString("screenName", "home")
                putString("sectionName", "newUserMission")
            }
    }

    class ComebackMission : SectionEvent() {
        override val params: Bundle
            get() = Bundle().apply {
                putString("screenName", "returnUserMissionDetail")
                putString("sectionName", "returnUserMission_mangaRecommend")
            }
    }

    sealed class FreemiumComicDetail : SectionEvent() {
        class Impression(
            private val revenueModelType: RevenueModelType?,
            private val section: Section
        ) : FreemiumComicDetail() {
            override val params: Bundle
                get() = Bundle().apply {
                    // The screen prefix follows the title's revenue model, and null means a closed
                    // title; for example TICKET with STORE_RANKING gives screenName
                    // "waitingFree/mangaDetail" and sectionName "mangaDetail/storeRanking".
                    // Because this when is an expression with no else, a new RevenueModelType
                    // constant needs its own branch here.
                    val screenName = when (revenueModelType) {
                        null -> "closed/mangaDetail"
                        RevenueModelType.MEDAL -> "free/mangaDetail"
                        RevenueModelType.TICKET -> "waitingFree/mangaDetail"
                        RevenueModelType.SELL -> "sell/mangaDetail"
                    }
                    putString("screenName", screenName)
                    putString("sectionName", section.sectionName)
                }
        }

        enum class Section(val sectionName: String) {
            TOP10_RANKING("mangaDetail/currentlyReadingTop10"),
            RECENT_BROWSED_BOOKS("mangaDetail/recentlyViewedTitle"),
            STORE_RANKING("mangaDetail/storeRanking")
        }
    }

    sealed class DailyBonus : SectionEvent() {
        class Impression(
            private val section: Section,
            private val mangaKey: String,
            private val mangaTitle: String,
            private val item: String
        ) : DailyBonus() {
            /**
             * Unlike the other events, this one carries no screenName but adds the manga key,
             * title and item.
             */
            override val params: Bundle
                get() = Bundle().apply {
                    putString("sectionName", section.sectionName)
                    putString("mangaKey", mangaKey)
                    putString("mangaTitle", mangaTitle)
                    putString("item", item)
                }
        }

        /**
         * The sectionName string is what gets logged, not the constant's name.
         */
        enum class Section(val sectionName: String) {
            DAILY_BONUS_RECOMMEND("dailyBonusRecommend")
        }
    }
}
