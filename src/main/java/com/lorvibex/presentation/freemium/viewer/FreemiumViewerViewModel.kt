package com.lorvibex.presentation.freemium.viewer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lorvibex.appsflyer.AppsFlyerEventTracker
import com.lorvibex.data.entity.v2.FirstReadMissionEntity
import com.lorvibex.data.entity.v2.FreemiumEpisodeDetailEntity
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.FirstReadMissionLogsRepository
import com.lorvibex.domain.repository.PromotionPointBackEventRepository
import com.lorvibex.domain.repository.RecentBrowsedBookRepository
import com.lorvibex.domain.repository.RemoteConfigRepository
import com.lorvibex.domain.service.BonusMedalService
import com.lorvibex.domain.service.ComebackMissionService
import com.lorvibex.domain.service.CrashlyticsService
import com.lorvibex.domain.service.FreemiumFavoriteComicService
import com.lorvibex.domain.service.FreemiumMovieService
import com.lorvibex.domain.service.FreemiumReadConfirmationService
import com.lorvibex.domain.service.FreemiumReadLaterNotificationService
import com.lorvibex.domain.service.FreemiumTicketService
import com.lorvibex.domain.service.FreemiumViewerService
import com.lorvibex.domain.service.LoginBonusRewardService
import com.lorvibex.domain.service.MissionService
import com.lorvibex.domain.service.NewUserMissionNotificationService
import com.lorvibex.domain.service.NewUserMissionService
import com.lorvibex.domain.service.NewUserMissionV1Service
import com.lorvibex.domain.service.PremiumTicketService
import com.lorvibex.domain.service.UserService
import com.lorvibex.presentation.bonusmedal.message.BonusMedalReceivableDialogUiState
import com.lorvibex.presentation.common.utils.ToastHelper
import com.lorvibex.presentation.freemium.common.ComicReadConfirmation
import com.lorvibex.presentation.freemium.common.ReadConfirmationLogicExecutor
import com.lorvibex.presentation.freemium.common.footer.FreemiumComicFooterUiModelCreator
import com.lorvibex.presentation.mission.IMissionDialog
import com.lorvibex.presentation.mission.MissionDialogState
import com.lorvibex.presentation.mission.Receive
import com.lorvibex.userproperty.UserPropertyManager
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.topic.FirebaseTopicHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Suppress("unused")
class FreemiumViewerViewModel : ViewModel, Receive, IMissionDialog {

    /**
     * Only one job is held here, and assigning a new one does not cancel the old one. Cancel the
     * previous job first if only one may run at a time.
     */
    private var dialogJob: Job? = null

    /**
     * Null until a mission has been assigned, so every read must handle null.
     */
    private var firstReadMission: FirstReadMissionEntity? = null

    private val viewerService: FreemiumViewerService

    private val ticketService: FreemiumTicketService

    private val movieService: FreemiumMovieService

    private val userService: UserService

    private val readConfirmationLogicExecutor: ReadConfirmationLogicExecutor

    private val favoriteComicService: FreemiumFavoriteComicService

    private val toastHelper: ToastHelper

    private val gtmEventTracker: GtmEventTracker

    private val appsFlyerEventTracker: AppsFlyerEventTracker

    private val savedStateHandle: SavedStateHandle

    private val appPrefsRepository: AppPrefsRepository

    private val remoteConfigRepository: RemoteConfigRepository

    private val firstReadMissionLogsRepository: FirstReadMissionLogsRepository

    private val freemiumReadLaterNotificationService: FreemiumReadLaterNotificationService

    private val readConfirmationService: FreemiumReadConfirmationService

    private val newUserMissionService: NewUserMissionService

    private val crashlyticsService: CrashlyticsService

    private val bonusMedalService: BonusMedalService

    private val promotionPointBackEventRepository: PromotionPointBackEventRepository

    private val premiumTicketService: PremiumTicketService

    private val userPropertyManager: UserPropertyManager

    private val loginBonusRewardService: LoginBonusRewardService

    private val missionService: MissionService

    private val firebaseTopicHelper: FirebaseTopicHelper

    private val recentBrowsedBookRepository: RecentBrowsedBookRepository

    private val comebackMissionService: ComebackMissionService

    private val newUserMissionV1Service: NewUserMissionV1Service

    private val newUserMissionNotificationService: NewUserMissionNotificationService

    /**
     * Mutable and private, so only this class can change the state. Collectors see only the
     * read-only StateFlow type.
     */
    private val _uiState: MutableStateFlow<FreemiumViewerUiState>

    val uiState: StateFlow<FreemiumViewerUiState>

    val isFavorite: StateFlow<Boolean>

    private val lastPageCreatedEvent: MutableSharedFlow<Unit>

    private val _eventState: MutableStateFlow<FreemiumViewerEventState>

    val eventState: StateFlow<FreemiumViewerEventState>

    /**
     * Request flows are SharedFlows, so an emission is a signal to act, not a value that is kept
     * for later collectors.
     */
    private val requestToFindEpisodeDetail: MutableSharedFlow<Unit>

    /**
     * The payload is nullable, so a request may carry no identifier.
     */
    private val requestToAddPickupComicToFavorite: MutableSharedFlow<String?>

    private val requestToToggleFavorite: MutableSharedFlow<Unit>

    private val requestToOpenCommentScreen: MutableSharedFlow<Unit>

    private val requestToShare: MutableSharedFlow<ShareType>

    private val footerUiModelCreator: FreemiumComicFooterUiModelCreator

    /**
     * The type is nullable so the flow can hold "no confirmation". StateFlow drops a new value
     * equal to the current one, so setting the same confirmation again does not notify collectors.
     */
    private val _dialogUiState: MutableStateFlow<ComicReadConfirmation?>

    private val dialogUiState: StateFlow<ComicReadConfirmation?>

    private val _bonusMedalReceivableDialogUiState: MutableStateFlow<BonusMedalReceivableDialogUiState?>

    private val bonusMedalReceivableDialogUiState: StateFlow<BonusMedalReceivableDialogUiState?>

    private val receiveAction: MutableSharedFlow<String>

    private val _missionDialogState: MutableStateFlow<MissionDialogState?>

    /**
     * Exposed as StateFlow, so a new collector gets the current dialog state, or null, at once.
     */
    val missionDialogState: StateFlow<MissionDialogState?>

    private val _comebackMissionDialogState: MutableStateFlow<ComebackMissionDialogState?>

    val comebackMissionDialogState: StateFlow<ComebackMissionDialogState?>

    private val getNewUserMissionAchievementV1: MutableSharedFlow<Unit>

    /**
     * Typed as plain Flow, so collectors get no current value the way they would from a StateFlow.
     */
    private val entityFlow: Flow<FreemiumEpisodeDetailEntity>

    /**
     * A StateFlow always holds a Boolean, so readers can check it without waiting for an emission.
     */
    private val canReadNextEpisodeByCm: StateFlow<Boolean>

    /**
     * Private to this class, so these constants cannot be used from outside it.
     */
    private companion object {
        const val READ_EPISODE = "read_episode"

        const val HAS_SENT_FAVORITE_PICKUP_EVENT = "has_sent_favorite_pickup_event"
    }
}
