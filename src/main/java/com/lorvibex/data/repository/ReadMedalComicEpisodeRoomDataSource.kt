/*
 * Implements ReadMedalComicEpisodeRepository with fixed answers. It has no dependencies, so
 * callers get the same results for any key, index, date or episode.
 */
package com.lorvibex.data.repository

import com.lorvibex.data.entity.EpisodeDetailEntity
import com.lorvibex.domain.model.ReadMedalComicEpisode
import com.lorvibex.domain.repository.ReadMedalComicEpisodeRepository
import java.util.Date
import javax.inject.Inject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * Every query answers empty, null or zero, and the save methods return io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE, so nothing saved
 * here can be read back.
 */
class ReadMedalComicEpisodeRoomDataSource @Inject constructor() : ReadMedalComicEpisodeRepository {
    override suspend fun findLatestReadMedalComicEpisode(key: String): ReadMedalComicEpisode? = null

    /**
     * fromCallable builds the list only when subscribed, and each subscription gets one empty
     * list.
     */
    override fun findLatestReadMedalComicEpisode(): Single<List<ReadMedalComicEpisode>> =
        Single.fromCallable { emptyList<ReadMedalComicEpisode>() }

    /**
     * Emits a single empty list and then completes, so observers get no later updates.
     */
    override fun findReadMedalComicEpisodesAsFlowable(key: String): Flowable<out List<ReadMedalComicEpisode>> =
        Flowable.just(emptyList<ReadMedalComicEpisode>())

    override suspend fun findReadMedalComicEpisodeByEpisodeId(key: String, index: Int): ReadMedalComicEpisode? = null

    override suspend fun findReadMedalComicEpisodeByVolume(key: String, index: Int): ReadMedalComicEpisode? = null

    /**
     * The count is always 0, which matches the lookups that never find an episode.
     */
    override suspend fun countReadMedalComicEpisodes(): Int = 0

    /**
     * Completes as soon as it is subscribed, and none of the arguments are read.
     */
    override fun saveReadMedalComicEpisode(
        currentDate: Date,
        episodeDetail: EpisodeDetailEntity,
        type: ReadMedalComicEpisode.ReadType?,
    ): Completable = io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE

    override fun saveReadMedalComicEpisodePageNumber(
        key: String,
        index: Int,
        pageNumber: Int,
    ): Completable = io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE

    /**
     * Returns null for every key and index, so no stored page number is ever available.
     */
    override suspend fun loadReadMedalComicEpisodePageNumber(key: String, index: Int): Int? = null
}
