/*
 * Decides whether recommendations may appear. getStatus checks conditions in order: dev build,
 * enabled period, then visible period. A dev build or a failed enabled period gives DisabledAll, a
 * failed visible period gives DisabledDisplay, and passing all checks gives Enabled.
 * canDisplayRecommendationItems adds a per-screen gate that holds back the store top until a delay
 * after first install. isDev and that delay are supplied at creation through the assisted Factory.
 */
package com.lorvibex.aigentrecommendation.service

import android.content.Context
import android.content.pm.PackageManager
import com.lorvibex.aigentrecommendation.data.AigentRecommendationSpec
import com.lorvibex.aigentrecommendation.data.AigentRecommendationStatus
import com.lorvibex.aigentrecommendation.repository.RecommendationPeriodRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext

class AigentRecommendationStatusService @AssistedInject constructor(
    @ApplicationContext appContext: Context,
    private val recommendationPeriodRepository: RecommendationPeriodRepository,
    @Assisted private val isDev: Boolean,
    @Assisted private val displayEnabledMillis: Long,
) {
    /**
     * The package manager is queried once, on the first STORE_TOP check, and the value is cached
     * afterwards.
     */
    private val appInstalledTime: Long by lazy {
        appContext.readAppInstalledTime()
    }

    fun canDisplayRecommendationItems(spec: AigentRecommendationSpec): Boolean {
        return when (spec) {
            AigentRecommendationSpec.STORE_TOP -> {
                val currentTime = System.currentTimeMillis()
                // With the three-day delay from ServiceModule, an app first installed at time T
                // shows the store top from T + 259,200,000 ms onward.
                currentTime >= (appInstalledTime + displayEnabledMillis)
            }

            AigentRecommendationSpec.STORE_VOLUME_DETAIL -> {
                true
            }
        }
    }

    /**
     * The caller supplies nowMillis, while canDisplayRecommendationItems reads the system clock
     * itself.
     */
    fun getStatus(nowMillis: Long): AigentRecommendationStatus<Unit> {
        // 開発版のみ
        val isDev = isDev
        // Dev builds return DisabledAll before Remote Config is read at all.
        if (isDev) {
            return AigentRecommendationStatus.DisabledAll
        }

        val triStateRecommendationEnabledPeriod =
            recommendationPeriodRepository.recommendationEnabledPeriod

        // すべて無効
        // リモートコンフィグ値が取れなかった場合
        if (triStateRecommendationEnabledPeriod == null) {
            return AigentRecommendationStatus.DisabledAll
        }
        // リモートコンフィグで定義された期間外
        val isIncludeEnabledPeriod = triStateRecommendationEnabledPeriod.isInclude(nowMillis)
        if (!isIncludeEnabledPeriod) {
            return AigentRecommendationStatus.DisabledAll
        }

        // The visible period is read only once the enabled check has passed, so any DisabledAll
        // result returns before this value is parsed.
        val triStateRecommendationVisiblePeriod =
            recommendationPeriodRepository.recommendationVisiblePeriod

        // 表示無効
        // リモートコンフィグ値が取れなかった場合
        if (triStateRecommendationVisiblePeriod == null) {
            return AigentRecommendationStatus.DisabledDisplay
        }
        // リモートコンフィグで定義された期間外
        val isIncludeVisiblePeriod = triStateRecommendationVisiblePeriod.isInclude(nowMillis)
        if (!isIncludeVisiblePeriod) {
            return AigentRecommendationStatus.DisabledDisplay
        }

        // 有効
        return AigentRecommendationStatus.Enabled(Unit)
    }

    /**
     * Hilt builds the service with injected dependencies, and the caller passes isDev and
     * displayEnabledMillis here.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            isDev: Boolean,
            displayEnabledMillis: Long,
        ): AigentRecommendationStatusService
    }

    companion object {
        private fun Context.readAppInstalledTime(): Long {
            val packageInfo = packageManager
                .getPackageInfo(packageName, PackageManager.GET_META_DATA)
            return packageInfo.firstInstallTime
        }
    }
}
