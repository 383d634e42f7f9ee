package com.lorvibex.domain.repository

import com.lorvibex.data.entity.EpisodeDetailEntity
import com.lorvibex.domain.model.ReadMedalComicEpisode
import io.reactivex.rxjava3.core.Completable as b_2
import io.reactivex.rxjava3.core.Flowable as h_2
import io.reactivex.rxjava3.core.Single as s_2
import java.util.Date

/**
 * Extends the Repository marker interface, unlike most repositories here.
 */
interface ReadMedalComicEpisodeRepository : Repository {

    suspend fun countReadMedalComicEpisodes(): Int

    fun findReadMedalComicEpisodesAsFlowable(userId: String): h_2<out List<ReadMedalComicEpisode>>

    /**
     * This overload takes no userId and returns a list; the suspend overload returns one nullable
     * episode.
     */
    fun findLatestReadMedalComicEpisode(): s_2<List<ReadMedalComicEpisode>>

    suspend fun findLatestReadMedalComicEpisode(userId: String): ReadMedalComicEpisode?

    suspend fun findReadMedalComicEpisodeByVolume(userId: String, volume: Int): ReadMedalComicEpisode?

    suspend fun findReadMedalComicEpisodeByEpisodeId(userId: String, episodeId: Int): ReadMedalComicEpisode?

    fun saveReadMedalComicEpisode(
        date: Date,
        episodeDetailEntity: EpisodeDetailEntity,
        readType: ReadMedalComicEpisode.ReadType?,
    ): b_2

    fun saveReadMedalComicEpisodePageNumber(
        userId: String,
        episodeId: Int,
        pageNumber: Int
    ): b_2

    /**
     * May return null, so callers need a fallback page.
     */
    suspend fun loadReadMedalComicEpisodePageNumber(
        userId: String,
        episodeId: Int,
    ): Int?
}
