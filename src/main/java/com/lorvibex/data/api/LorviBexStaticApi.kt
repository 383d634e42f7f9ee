/*
 * Declares Retrofit endpoints for version-1 server data: server time, free-trial titles, free book
 * lists and announcement titles. Results come as an RxJava Single or as a Retrofit Call that the
 * caller must execute or enqueue.
 */
package com.lorvibex.data.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Tag
import io.reactivex.rxjava3.core.Single

import com.lorvibex.data.dto.ServerTimeDto
import com.lorvibex.data.entity.AnnouncementsTitlesEntity
import com.lorvibex.domain.model.FreeBookData
import com.lorvibex.domain.model.FreeBookTitleList

interface LorviBexStaticApi {

    // region ホーム
    @GET("/api/v1/home/current_time.json")
    fun getServerTime(): Single<ServerTimeDto>
    // endregion ホーム

    @GET("/api/v1/book_titles.json")
    fun getFreeTrialTitleList(): Call<FreeBookTitleList>

    @GET("/api/v1/free_book_titles/{key}.json")
    fun getFreeBookList(
        @Path("key") key: String
    ): Call<FreeBookData>

    @GET("api/v1/announcements/titles.json")
    fun getAnnouncementTitles(
        @Tag ignoreServiceUnavailableErrorPost: IgnoreServiceUnavailableErrorPost? = null,
    ): Single<AnnouncementsTitlesEntity>

}
