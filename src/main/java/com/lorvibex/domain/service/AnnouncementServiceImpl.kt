/*
 * Fetches announcement counts at most once an hour and passes title requests straight to the
 * repository. Single.defer runs the count flow at each subscription. That flow checks the stored
 * last fetch time, builds a since-date from preferences, and records the fetch time only after a
 * successful response.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.entity.AnnouncementEntity
import com.lorvibex.data.entity.NewsCountEntity
import com.lorvibex.domain.libs.AppDateFormatterProvider
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.repository.AnnouncementRepository
import com.lorvibex.domain.repository.AppPrefsRepository
import java.util.Date
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class AnnouncementServiceImpl @Inject constructor(
    private val repository: AnnouncementRepository,
    private val appPrefsRepository: AppPrefsRepository,
    private val appDateFormatterProvider: AppDateFormatterProvider,
) : AnnouncementService {

    // 前回取得から1時間以内は取得しない
    override fun getAnnouncement(): Single<NewsCountEntity> =
        Single.defer { createAnnouncementFlow(this) }

    override fun getAnnouncementTitles(): Single<List<AnnouncementEntity>> =
        repository.getAnnouncementTitles()

    companion object {
        // アナウンスを取得するフロー
        private fun createAnnouncementFlow(
            impl: AnnouncementServiceImpl,
        ): Single<NewsCountEntity> {
            val lastMillis = impl.appPrefsRepository.newsCountLastFetchedMillis
            val addTime = TimeUnit.HOURS.toMillis(1)
            val nowMillis = Date().time
            // With a last fetch at 10:00 the limit is 11:00, so a call at 10:30 returns early. At
            // 11:00 exactly, the sum equals now and the request goes ahead.
            if ((lastMillis + addTime) > nowMillis) {
                // This Single never emits or fails, so subscribers simply wait and no request is
                // made.
                return Single.never()
            }
            val dateFormatter = impl.appDateFormatterProvider.get()
            // Falls back from the last opened announcement view date to the install date, then to
            // the fixed 2014/1/1, skipping empty strings.
            val lastNewsUpdatedAt =
                impl.appPrefsRepository.lastOpenedAtAnnouncementView.takeIf { it.isNotEmpty() }
                    ?.let { dateStr ->
                        dateFormatter.stringToDate(dateStr, DateFormatPattern.YYYYMMDDHHMMSS_DASH)
                    }
                    ?: impl.appPrefsRepository.installDate.takeIf { it.isNotEmpty() }
                        ?.let { dateStr ->
                            dateFormatter.stringToDate(dateStr, DateFormatPattern.YYYYMMDD_SLASH)
                        }
                    ?: dateFormatter.stringToDate("2014/1/1", DateFormatPattern.YYYYMMDD_SLASH)

            val lastNewsUpdatedAtText =
                dateFormatter.dateToString(lastNewsUpdatedAt, DateFormatPattern.YYYYMMDDHHMMSS_Z)

            return impl.repository.getAnnouncement(
                lastNewsUpdatedAtText,
            ).doOnSuccess {
                // Stores nowMillis, taken before the request, and only on success, so a failed
                // request is retried on the next call.
                saveNewsCountFetchedMillis(
                    impl = impl,
                    millis = nowMillis,
                    it,
                )
            }
        }

        // アナウンスを最終取得日時を保存
        @JvmStatic
        fun saveNewsCountFetchedMillis(
            impl: AnnouncementServiceImpl,
            millis: Long,
            it: NewsCountEntity,
        ) {
            impl.appPrefsRepository.newsCountLastFetchedMillis = millis
        }
    }
}
