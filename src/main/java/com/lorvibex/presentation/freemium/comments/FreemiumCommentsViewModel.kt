/*
 * Backs an episode comment screen with two paged comment lists, one newest first and one by like
 * count, and lets the user post, like and report comments. Each list merges the server pages with
 * the set of comments the user has liked and with like increments recorded locally, so the shown
 * counts update without a reload. Posting checks guideline consent and banned words before a
 * request runs, and the request drives a progress dialog, error handling and a refresh signal.
 * One-off commands reach the view through a buffered channel. All Rx subscriptions live in one
 * CompositeDisposable that is disposed in onCleared.
 */
package com.lorvibex.presentation.freemium.comments

import com.lorvibex.BR
import com.lorvibex.R
import com.lorvibex.data.helper.SchedulerProvider
import com.lorvibex.data.library.toDate
import com.lorvibex.data.library.toString
import com.lorvibex.domain.exception.FrozenUserException
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.exception.free.comments.NgWordCommentMessageException
import com.lorvibex.domain.exception.freemium.AlreadyPostedComment
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.service.CommentGuidelineService
import com.lorvibex.domain.service.CrashlyticsService
import com.lorvibex.domain.service.FreemiumCommentService
import com.lorvibex.helper.CommentNgWordChecker
import com.lorvibex.presentation.common.utils.ConnectionState
import com.lorvibex.presentation.common.utils.KeyboardHelper
import com.lorvibex.presentation.common.utils.ProgressDialogHelper
import com.lorvibex.presentation.common.utils.ToastHelper
import com.lorvibex.presentation.common.viewmodel.ObservableViewModel
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.cachedIn
import androidx.paging.map
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Flowables
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.processors.PublishProcessor
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber
import kotlin.ranges.coerceIn
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * bookKey, episodeNumber and maxCommentLength are read once from params; ConnectionState supplies
 * the loading and error flags and the retry hook.
 */
class FreemiumCommentsViewModel @Inject constructor(
    private val freemiumCommentService: FreemiumCommentService,
    private val commentGuidelineService: CommentGuidelineService,
    params: FreemiumCommentsParams,
    private val schedulerProvider: SchedulerProvider,
    private val crashlyticsService: CrashlyticsService,
    private val progressDialogHelper: ProgressDialogHelper,
    private val toastHelper: ToastHelper,
    private val keyboardHelper: KeyboardHelper,
    private val commentNgWordChecker: CommentNgWordChecker,
) : ObservableViewModel(), ConnectionState {

    /**
     * Each post request emits Loading first and then exactly one of Success or Failure; a
     * Failure's error is routed to handlePostCommentError.
     */
    sealed class PostCommentState {
        object Loading : PostCommentState()
        object Success : PostCommentState()
        class Failure(val error: Throwable) : PostCommentState()
    }

    /**
     * Commands for the view, sent through eventChannel; in ShowFrozenUserErrorDialog the flag is
     * true when posting failed and false when reporting failed.
     */
    sealed interface Event {
        data class ShowGuidelineDialog(val visibleAgreementButton: Boolean) : Event
        object ShowNgWordErrorDialog : Event
        data class ShowFrozenUserErrorDialog(val postCommentError: Boolean) : Event
        object FactoryReset : Event
    }

    /**
     * A BehaviorProcessor keeps each tab's latest LoadState so combineLatest in init can pair
     * them; toSerialized makes onNext calls from different threads safe.
     */
    private val _newTabLoadState =
        BehaviorProcessor.create<LoadState>().toSerialized()

    private val _popularTabLoadState =
        BehaviorProcessor.create<LoadState>().toSerialized()

    /**
     * Starts true and stays true until both tabs have reported a state, because combineLatest
     * emits nothing before that.
     */
    override val showLoading = ObservableBoolean(true)
    override val showError = ObservableBoolean(false)

    /**
     * Each Unit triggers one post of whatever commentMessage holds when the event is processed.
     */
    private val postCommentEvent = PublishProcessor.create<Unit>()

    /**
     * Carries comment IDs; because of the debounce below, only the last ID in a one-second quiet
     * period is liked, so tapping A then B within a second sends only B.
     */
    private val likeCommentEvent = PublishProcessor.create<String>()

    private val reportCommentEvent = PublishProcessor.create<String>()

    private val bookKey = params.bookKey
    private val episodeNumber = params.episodeNumber
    private val maxCommentLength = params.maxCommentLength

    private val _hasPostedComment = ObservableBoolean()
    val hasPostedComment: ObservableBoolean
        get() = _hasPostedComment

    private val _sendButtonIsEnabled = ObservableBoolean()
    val sendButtonIsEnabled: ObservableBoolean
        get() = _sendButtonIsEnabled

    /**
     * Starts at maxCommentLength because the message starts empty.
     */
    private val _possibleInputCommentLength = ObservableInt(maxCommentLength)
    val possibleInputCommentLength: ObservableInt
        get() = _possibleInputCommentLength

    private val disposable = CompositeDisposable()

    /**
     * BUFFERED lets events sent while no collector is active wait in the queue; trySend fails
     * instead of suspending when the buffer is full, and receiveAsFlow hands each event to a
     * single collector.
     */
    private val eventChannel = kotlinx.coroutines.channels.Channel<Event>(kotlinx.coroutines.channels.Channel.BUFFERED)

    val event: Flow<Event> = eventChannel.receiveAsFlow()

    /**
     * With no replay and DROP_LATEST, tryEmit never suspends; a refresh sent while another is
     * still buffered is dropped, and one sent with no subscriber is lost.
     */
    private val _refreshEvent = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST,
    )
    val refreshEvent: SharedFlow<Unit> = _refreshEvent.asSharedFlow()

    /**
     * Holds IDs liked successfully since the last successful post; each adds one to the server
     * count, so a count of 4 shows as 5.
     */
    private val incrementLikeCountCommentIds = MutableStateFlow(emptySet<String>())

    /**
     * combine re-maps the whole PagingData whenever the pages, the liked IDs or the increment set
     * change. cachedIn is applied before combine so loaded pages are kept within viewModelScope.
     * createdAt is parsed with the dash pattern and reformatted for display.
     */
    val commentsOrderedByNewFlow = combine(
        FreemiumCommentsPagingSource
            .createPagerFlow(
                freemiumCommentService = freemiumCommentService,
                bookKey = bookKey,
                episodeNumber = episodeNumber,
                orderByNew = true,
            )
            .cachedIn(viewModelScope),
        freemiumCommentService.findLikedCommentIds(
            bookKey = bookKey,
            episodeNumber = episodeNumber,
        ),
        incrementLikeCountCommentIds,
    ) { pagingData, likedCommentIds, incrementIds ->
        pagingData.map { comment ->
            CommentUiModel(
                id = comment.id,
                message = comment.message,
                likeCount = comment.likeCount + if (incrementIds.contains(comment.id)) {
                    1
                } else {
                    0
                },
                createdAt = comment.createdAt
                    .toDate(DateFormatPattern.YYYYMMDD_DASH)
                    .toString(DateFormatPattern.YYYYMD_JP),
                hasLiked = likedCommentIds.contains(comment.id),
            )
        }
    }

    /**
     * Same mapping as the newest-first list, but paged by like count; local increments change the
     * counts without reordering pages that are already loaded.
     */
    val commentsOrderedByLikeCountFlow = combine(
        FreemiumCommentsPagingSource
            .createPagerFlow(
                freemiumCommentService = freemiumCommentService,
                bookKey = bookKey,
                episodeNumber = episodeNumber,
                orderByNew = false,
            )
            .cachedIn(viewModelScope),
        freemiumCommentService.findLikedCommentIds(
            bookKey = bookKey,
            episodeNumber = episodeNumber,
        ),
        incrementLikeCountCommentIds,
    ) { pagingData, likedCommentIds, incrementIds ->
        pagingData.map { comment ->
            CommentUiModel(
                id = comment.id,
                message = comment.message,
                likeCount = comment.likeCount +
                        if (incrementIds.contains(comment.id)) 1 else 0,
                createdAt = comment.createdAt
                    .toDate(DateFormatPattern.YYYYMMDD_DASH)
                    .toString(DateFormatPattern.YYYYMD_JP),
                hasLiked = likedCommentIds.contains(comment.id),
            )
        }
    }

    init {
        // A failed lookup is mapped to true, so the flag reads as already posted when the check
        // errors.
        disposable.add(
            freemiumCommentService.hasPostedComment(bookKey, episodeNumber)
                .observeOn(schedulerProvider.ui)
                .onErrorReturnItem(true)
                .subscribeBy(onNext = _hasPostedComment::set)
        )

        // Loading wins over error: new Error with popular Loading gives showLoading true and
        // showError false; new Error with popular NotLoading gives showError true; both NotLoading
        // clears both flags.
        disposable.add(
            Flowables.combineLatest(
                _newTabLoadState,
                _popularTabLoadState,
            ).subscribeBy(onNext = { (newTabLoadState, popularTabLoadState) ->
                showLoading.set(
                    newTabLoadState is LoadState.Loading ||
                            popularTabLoadState is LoadState.Loading
                )
                showError.set(
                    newTabLoadState is LoadState.Error &&
                            popularTabLoadState !is LoadState.Loading ||
                            newTabLoadState !is LoadState.Loading &&
                            popularTabLoadState is LoadState.Error
                )
            })
        )

        // Hides the keyboard, then flatMap starts one post per event, so overlapping posts can run
        // at once; share() lets the three subscribers below observe a single request instead of
        // each starting its own.
        postCommentEvent
            .doOnNext { keyboardHelper.hideSoftwareKeyboard() }
            .flatMap {
                freemiumCommentService
                    .postEpisodeComment(bookKey, episodeNumber, commentMessage)
                    .toFlowable()
                    .map<PostCommentState> { PostCommentState.Success }
                    .onErrorReturn { PostCommentState.Failure(it) }
                    .startWithItem(PostCommentState.Loading)
            }
            .share()
            .let { events ->
                disposable.add(
                    events
                        .map { it == PostCommentState.Loading }
                        .observeOn(schedulerProvider.ui)
                        .subscribeBy(onNext = { isLoading ->
                            if (isLoading) {
                                progressDialogHelper.show()
                            } else {
                                progressDialogHelper.dismiss()
                            }
                        })
                )

                disposable.add(
                    events
                        .ofType(PostCommentState.Failure::class.java)
                        .map { it.error }
                        .observeOn(schedulerProvider.ui)
                        .subscribeBy(onNext = ::handlePostCommentError)
                )

                // After a successful post the lists are told to refresh, and the local like
                // increments are cleared so counts come only from the reloaded data.
                disposable.add(
                    events
                        .ofType(PostCommentState.Success::class.java)
                        .observeOn(schedulerProvider.ui)
                        .subscribeBy(onNext = {
                            _refreshEvent.tryEmit(Unit)
                            incrementLikeCountCommentIds.update { emptySet() }
                            toastHelper.show(R.string.comment_posted)
                        })
                )
            }

        // Debounced on the io scheduler; onErrorComplete ends a failed like quietly, so the stream
        // keeps running and that comment's count is not incremented.
        disposable.add(
            likeCommentEvent
                .debounce(1, TimeUnit.SECONDS, schedulerProvider.io)
                .flatMapCompletable { likedCommentId ->
                    freemiumCommentService
                        .likeComment(likedCommentId, bookKey, episodeNumber)
                        .doOnComplete {
                            // Because this is a set, liking the same comment twice still adds only
                            // one to its count.
                            incrementLikeCountCommentIds.update { likeCommentIds ->
                                likeCommentIds + likedCommentId
                            }
                        }
                        .onErrorComplete()
                }
                .subscribeBy()
        )

        // observeOn moves the toast and the error handler onto the UI scheduler; errors are turned
        // into completion through handleReportCommentError, so one failed report does not end the
        // stream.
        disposable.add(
            reportCommentEvent
                .flatMapCompletable { commentId ->
                    freemiumCommentService
                        .reportComment(commentId)
                        .observeOn(schedulerProvider.ui)
                        .andThen(Completable.fromAction {
                            toastHelper.show(R.string.report_confirm_message)
                        })
                        .onErrorResumeNext { error ->
                            Completable.fromAction { handleReportCommentError(error) }
                        }
                }
                .subscribeBy(onError = { Timber.e(it) })
        )
    }

    /**
     * Disposes every Rx subscription created in init; flows cached in viewModelScope are cancelled
     * when that scope ends.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    /**
     * The binding is notified first; send is enabled only for text that is not blank, so
     * whitespace alone keeps it disabled.
     */
    @get:Bindable
    var commentMessage: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.commentMessage)
            _sendButtonIsEnabled.set(commentMessage.isNotBlank())
            updatePossibleInputCommentLength()
        }

    /**
     * Uses the same refresh signal that a successful post sends.
     */
    override fun onRetryButtonClicked() {
        _refreshEvent.tryEmit(Unit)
    }

    /**
     * The view reports each tab's LoadState here, which feeds the combined loading and error
     * flags.
     */
    fun updateNewTabLoadState(loadState: LoadState) {
        _newTabLoadState.onNext(loadState)
    }

    fun updatePopularTabLoadState(loadState: LoadState) {
        _popularTabLoadState.onNext(loadState)
    }

    fun likeComment(commentId: String) {
        likeCommentEvent.onNext(commentId)
    }

    fun reportComment(commentId: String) {
        reportCommentEvent.onNext(commentId)
    }

    /**
     * Guideline consent is checked before banned words, and no request is made unless both pass;
     * the server can still reject the text, which handlePostCommentError handles.
     */
    fun postComment() {
        if (!commentGuidelineService.hasAgreedGuideline) {
            eventChannel.trySend(Event.ShowGuidelineDialog(visibleAgreementButton = true))
            return
        }
        if (commentNgWordChecker(commentMessage)) {
            eventChannel.trySend(Event.ShowNgWordErrorDialog)
            return
        }
        postCommentEvent.onNext(Unit)
    }

    /**
     * Maps server failures to view commands or toasts; only unexpected errors are logged to Timber
     * and Crashlytics.
     */
    private fun handlePostCommentError(e: Throwable) {
        when (e) {
            is UnauthorizedUserException -> {
                eventChannel.trySend(Event.FactoryReset)
            }
            is FrozenUserException -> {
                eventChannel.trySend(Event.ShowFrozenUserErrorDialog(postCommentError = true))
            }
            // A user cannot post comment 2 or more times to a episode.
            is AlreadyPostedComment -> {
                toastHelper.show(R.string.comment_posted_already)
            }
            // NG Word has found
            is NgWordCommentMessageException -> {
                eventChannel.trySend(Event.ShowNgWordErrorDialog)
            }
            else -> {
                Timber.e(e)
                crashlyticsService.logException(e)
                toastHelper.show(R.string.error_message_for_toast)
            }
        }
    }

    /**
     * Unlike posting, there are no cases for an already-posted comment or banned words here, so
     * those errors fall into the generic branch.
     */
    private fun handleReportCommentError(e: Throwable) {
        when (e) {
            is UnauthorizedUserException -> {
                eventChannel.trySend(Event.FactoryReset)
            }
            is FrozenUserException -> {
                eventChannel.trySend(Event.ShowFrozenUserErrorDialog(postCommentError = false))
            }
            else -> {
                Timber.e(e)
                crashlyticsService.logException(e)
                toastHelper.show(R.string.error_message_for_toast)
            }
        }
    }

    /**
     * With a maximum of 100, a 30-character message leaves 70, and a 120-character message gives
     * -20, which is coerced to 0.
     */
    private fun updatePossibleInputCommentLength() {
        val possibleInputLength = (maxCommentLength - commentMessage.length)
            .coerceIn(0, maxCommentLength)
        if (possibleInputLength != _possibleInputCommentLength.get()) {
            _possibleInputCommentLength.set(possibleInputLength)
        }
    }
}
