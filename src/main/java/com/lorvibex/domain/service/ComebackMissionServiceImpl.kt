/*
 * Tracks a comeback mission by fetching its state and step achievements from a repository and
 * mirroring them into a local copy. Every write to the local copy also stamps a last-checked time
 * in app preferences. An achievement that moves the step forward rewrites the local mission and
 * pushes SP medal and premium ticket totals onward. STEP2 schedules a notification at the
 * mission's close time, while STEP3 and INVALID cancel all notifications. Viewer checks read the
 * local mission first and ask the server only when that mission can still progress. A status sync
 * refetches only after a long gap, measured in Tokyo calendar months.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.libs.plusDays
import com.lorvibex.domain.libs.startOfDay
import com.lorvibex.domain.model.ComebackMission
import com.lorvibex.domain.model.ComebackMissionAchieve
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.ComebackMissionRepository
import com.lorvibex.domain.value.ComebackMissionStep
import com.lorvibex.domain.value.DeadlineLabel
import com.lorvibex.domain.value.comebackmission.AchievableStepOnViewer
import com.lorvibex.userproperty.UserPropertyManager
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

class ComebackMissionServiceImpl @Inject constructor(
    private val appPrefsRepository: AppPrefsRepository,
    private val comebackMissionRepository: ComebackMissionRepository,
    private val currentDateProvider: CurrentDateProvider,
    private val premiumTicketService: PremiumTicketService,
    private val userPropertyManager: UserPropertyManager,
    private val notificationService: ComebackMissionNotificationService,
) : ComebackMissionService {

    /**
     * Always requests step 1 and processes a successful result without comparing against the local
     * step or touching notifications, unlike executeStepAchievement; the repository result is
     * returned unchanged.
     */
    override suspend fun achieveStep1(): Result<ComebackMissionAchieve> {
        val result = comebackMissionRepository.fetchComebackMissionStepAchievement(1)

        result.onSuccess { achieve ->
            processMissionAchievement(achieve)
        }

        return result
    }

    /**
     * Yields the server's achievable step when it has one. Otherwise it aligns the local step with
     * the server's current step and yields null. Repository failures become a failed Result
     * through getOrThrow inside runCatching.
     */
    private suspend fun achievableComebackMissionStep(): Result<ComebackMissionStep?> {
        return runCatching {
            val achievable = comebackMissionRepository.achievableComebackMissionStep().getOrThrow()
            achievable.achievableStep?.let { return@runCatching it }

            getLocalComebackMission().run {
                // NOTE: ローカルの現在ステップと差異があるときのみサーバーのステップをローカルに反映させ、`null` を返す。
                if (this?.currentStep != achievable.currentStep) {
                    // With closesAt 0, a STEP1 or STEP2 mission fails isComebackMissionValid from
                    // then on, because the current time is never below 0; an ELIGIBLE mission
                    // stays valid.
                    val newMission = ComebackMission(
                        currentStep = achievable.currentStep,
                        closesAt = 0,
                        recommendedTitles = emptyList(),
                    )
                    updateLocalComebackMission(newMission)
                }
                // Null is returned whether or not the local copy was rewritten.
                return@runCatching null
            }
        }
    }

    /**
     * If there is no local mission, isStepAdvanced is false, so nothing is saved or credited and
     * only notifications are adjusted.
     */
    override suspend fun executeStepAchievement(step: ComebackMissionStep): Result<ComebackMissionAchieve> {
        return runCatching {
            val achieve = comebackMissionRepository.fetchComebackMissionStepAchievement(step.id).getOrThrow()
            controlNotificationByAchievedStep(achieve.updatedStep, achieve.closesAt)
            // This comparison must run before processMissionAchievement, which overwrites the
            // local step it compares against.
            if (isStepAdvanced(achieve)) {
                processMissionAchievement(achieve)
            }
            achieve
        }
    }

    override suspend fun getAchievableComebackMissionStep(
        type: FreemiumComicReadType,
    ): Result<AchievableStepOnViewer?> {
        // Returns success(null) without any network call when the local mission rules out
        // progress.
        if (!shouldFetchComebackMissionAchievement(type)) {
            return Result.success(null)
        }

        // A failure stays a failure and a null step stays null.
        return achievableComebackMissionStep().map { step ->
            step?.let { AchievableStepOnViewer.from(it) }
        }
    }

    override suspend fun getComebackMissionSteps(source: String?): Result<ComebackMission> {
        return runCatching {
            val mission = comebackMissionRepository.getComebackMissionSteps(source).getOrThrow()
            // Only notifications are adjusted here; the local copy is written by callers such as
            // syncComebackMissionStatus.
            controlNotificationByAchievedStep(mission.currentStep, mission.closesAt)
            mission
        }
    }

    /**
     * Buckets an epoch-millis deadline into half-open day ranges that start at today's start of
     * day. For example, a deadline one millisecond before tomorrow's start gives TODAY, and
     * exactly tomorrow's start gives TOMORROW. Anything before today's start, or at or after the
     * start of the third day ahead, gives null.
     */
    override fun getDeadlineLabel(deadline: Long): DeadlineLabel? {
        val today = currentDateProvider.provide().startOfDay()

        val tomorrow = today.plusDays(1)
        val dayAfterTomorrow = today.plusDays(2)
        val twoDaysAfterTomorrow = today.plusDays(3)

        return when (deadline) {
            in today.time..<tomorrow.time -> DeadlineLabel.TODAY
            in tomorrow.time..<dayAfterTomorrow.time -> DeadlineLabel.TOMORROW
            in dayAfterTomorrow.time..<twoDaysAfterTomorrow.time -> DeadlineLabel.DAY_AFTER_TOMORROW
            else -> null
        }
    }

    override suspend fun getLocalComebackMission(): ComebackMission? {
        return comebackMissionRepository.getLocalComebackMission()
    }

    override suspend fun isComebackMissionActive(): Boolean {
        // A missing local mission counts as inactive.
        return getLocalComebackMission()?.let { isComebackMissionValid(it) } ?: false
    }

    override suspend fun syncComebackMissionStatus() {
        val now = currentDateProvider.provide()
        val lastCheckedAt = appPrefsRepository.comebackMissionLastCheckedAt

        // NOTE: 未確認（`lastCheckedAt == 0`）または、最終チェックが前月1日より前の場合のみ取得
        if (lastCheckedAt == 0L || hasUnusedMonth(lastCheckedAt, now)) {
            // On failure getOrNull drops the error and leaves lastCheckedAt unchanged, so the next
            // sync tries again.
            getComebackMissionSteps().getOrNull()?.let { mission ->
                updateLocalComebackMission(mission)
            }
        } else {
            // Keeping the stamp current means a refetch needs a gap of more than a whole calendar
            // month between syncs.
            appPrefsRepository.comebackMissionLastCheckedAt = now.time
        }
    }

    override suspend fun updateLocalComebackMission(mission: ComebackMission) {
        comebackMissionRepository.updateLocalComebackMission(mission)
        // Each local write resets the window that hasUnusedMonth measures.
        appPrefsRepository.comebackMissionLastCheckedAt = currentDateProvider.provide().time
    }

    /**
     * Steps other than STEP2, STEP3 and INVALID leave existing notifications as they are.
     */
    private suspend fun controlNotificationByAchievedStep(step: ComebackMissionStep, closesAt: Long) {
        when (step) {
            ComebackMissionStep.STEP2 -> {
                notificationService.registerNotification(closesAt)
            }
            ComebackMissionStep.STEP3,
            ComebackMissionStep.INVALID,
            -> {
                notificationService.cancelAllNotifications()
            }
            else -> {}
        }
    }

    /**
     * Checks whether lastCheckedAt falls before 00:00 Tokyo time on the first day of the month
     * before threshold. For example, with a threshold of 10 March, 31 January returns true and 1
     * February returns false.
     */
    private fun hasUnusedMonth(
        lastCheckedAt: Long,
        threshold: Date,
    ): Boolean {
        val tokyo = TimeZone.getTimeZone("Asia/Tokyo")
        val lastCheckedCal = Calendar.getInstance(tokyo).apply {
            timeInMillis = lastCheckedAt
        }
        val thresholdCal = Calendar.getInstance(tokyo).apply {
            time = threshold
            // The month is moved back before the day is set to 1, so 15 January correctly becomes
            // 1 December of the previous year.
            add(Calendar.MONTH, -1)
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return lastCheckedCal.before(thresholdCal)
    }

    /**
     * ELIGIBLE is valid whatever closesAt holds. STEP1 and STEP2 are valid only while the wall
     * clock is strictly below closesAt. Every other step is invalid.
     */
    private fun isComebackMissionValid(mission: ComebackMission): Boolean {
        return when (mission.currentStep) {
            ComebackMissionStep.ELIGIBLE -> true
            ComebackMissionStep.STEP1, ComebackMissionStep.STEP2 -> {
                System.currentTimeMillis() < mission.closesAt
            }
            else -> false
        }
    }

    private suspend fun isStepAdvanced(achieve: ComebackMissionAchieve): Boolean {
        val currentMission = getLocalComebackMission() ?: return false
        return achieve.updatedStep != currentMission.currentStep
    }

    /**
     * Overwrites the local mission first, which also stamps lastCheckedAt, and then applies each
     * achieved item. totalCount is stored as an absolute total rather than added to the old value.
     */
    private suspend fun processMissionAchievement(achieve: ComebackMissionAchieve) {
        val newMission = ComebackMission(
            currentStep = achieve.updatedStep,
            closesAt = achieve.closesAt,
            recommendedTitles = achieve.recommendedTitles,
        )
        updateLocalComebackMission(newMission)

        achieve.achievedItems.forEach { item ->
            when (item.type) {
                ComebackMissionAchieve.ItemType.SP_MEDAL -> {
                    appPrefsRepository.spMedalCount = item.totalCount
                    /**
                     * NOTE: ローカルの SP メダル数の数値を利用者プロパティにも反映
                     */
                    userPropertyManager.sendSpMedalCount(item.totalCount)
                }
                ComebackMissionAchieve.ItemType.PREMIUM_TICKET -> {
                    premiumTicketService.updatePremiumTicketInfo(item.totalCount, null)
                }
            }
        }
    }

    /**
     * The server is queried only for a valid local mission at STEP1 or STEP2, and only for
     * FREE_MEDAL or SP_MEDAL reads.
     */
    private suspend fun shouldFetchComebackMissionAchievement(type: FreemiumComicReadType): Boolean {
        val mission = getLocalComebackMission() ?: return false
        if (!isComebackMissionValid(mission)) return false

        return when (mission.currentStep) {
            ComebackMissionStep.STEP1,
            ComebackMissionStep.STEP2,
            -> type == FreemiumComicReadType.FREE_MEDAL || type == FreemiumComicReadType.SP_MEDAL
            else -> false
        }
    }
}
