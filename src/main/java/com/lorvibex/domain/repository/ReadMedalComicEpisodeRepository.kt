/*
 * Declares storage of read medal comic episodes. It supports counting them, observing or finding
 * them for a user by volume or by episode id, saving a read record built from an episode detail,
 * and saving or loading a page number for each user and episode.
 */
package com.lorvibex.domain.repository

import com.lorvibex.data.entity.EpisodeDetailEntity
import com.lorvibex.domain.model.ReadMedalComicEpisode
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.util.Date

/**
 * Extends the Repository marker interface, which adds no members.
 */
interface ReadMedalComicEpisodeRepository : Repository {

    suspend fun countReadMedalComicEpisodes(): Int

    fun findReadMedalComicEpisodesAsFlowable(userId: String): Flowable<out List<ReadMedalComicEpisode>>

    /**
     * This Single overload takes no user id and emits a list, while the suspend overload below
     * takes a user id and returns one nullable episode.
     */
    fun findLatestReadMedalComicEpisode(): Single<List<ReadMedalComicEpisode>>

    suspend fun findLatestReadMedalComicEpisode(userId: String): ReadMedalComicEpisode?

    suspend fun findReadMedalComicEpisodeByVolume(userId: String, volume: Int): ReadMedalComicEpisode?

    suspend fun findReadMedalComicEpisodeByEpisodeId(userId: String, episodeId: Int): ReadMedalComicEpisode?

    fun saveReadMedalComicEpisode(
        date: Date,
        episodeDetailEntity: EpisodeDetailEntity,
        readType: ReadMedalComicEpisode.ReadType?,
    ): Completable

    fun saveReadMedalComicEpisodePageNumber(
        userId: String,
        episodeId: Int,
        pageNumber: Int
    ): Completable

    /**
     * The result is nullable, so callers need a fallback page number when none is returned.
     */
    suspend fun loadReadMedalComicEpisodePageNumber(
        userId: String,
        episodeId: Int,
    ): Int?
}
