/*
 * Connects an activity to the multi-book download service and exposes its progress as LiveData
 * events. The binder binds on create, and again when a start broadcast arrives while unbound, but
 * only if the service is already running. Once connected, each status the service emits is mapped
 * to an event and posted. A cancel broadcast posts Cancel directly, and Success, Failure and
 * Cancel are each followed by Idle. On destroy, or when the service disconnects, the subscription
 * is cleared and the connection released.
 */
package com.lorvibex.presentation.store.bookshelf.common

import javax.inject.Inject
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorvibex.data.helper.DownloadMultipleStoreBooksStatus
import com.lorvibex.presentation.store.bookshelf.service.DownloadMultipleStoreBooksService
import timber.log.Timber

class DownloadMultipleStoreBooksServiceBinder @Inject constructor(
    private val activity: Activity,
) : LifecycleEventObserver {
    /**
     * Starts as Idle, so an observer that attaches before any broadcast or status sees a resting
     * state.
     */
    private val _event: MutableLiveData<DownloadMultipleStoreBooksEvent> =
        MutableLiveData<DownloadMultipleStoreBooksEvent>().apply { value = DownloadMultipleStoreBooksEvent.Idle }
    val event: LiveData<DownloadMultipleStoreBooksEvent>
        get() = _event

    /**
     * Holds the status subscription made in onServiceConnected. Unbind clears it, so no events
     * arrive after the connection is released.
     */
    private val disposable = CompositeDisposable()
    private var downloadService: DownloadMultipleStoreBooksService? = null

    private val uiHandler = Handler(Looper.getMainLooper())

    /**
     * Guards against binding twice and against calling unbindService for a connection that was
     * never bound.
     */
    private var bound = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                ACTION_START_DOWNLOAD_MULTIPLE_STORE_BOOKS -> {
                    // A start broadcast that arrives while already bound is ignored, so Start is
                    // posted at most once per binding.
                    if (!bound) {
                        postEvent(DownloadMultipleStoreBooksEvent.Start)
                        bindToService()
                    }
                }
                ACTION_CANCEL_DOWNLOAD_MULTIPLE_STORE_BOOKS -> {
                    postEvent(DownloadMultipleStoreBooksEvent.Cancel)
                }
            }
        }
    }

    private fun bindToService() {
        // Flag 0 omits BIND_AUTO_CREATE, so binding never creates the service. When the service is
        // not running, nothing is bound and bound stays false.
        if (DownloadMultipleStoreBooksService.isRunning()) {
            activity.bindService(
                DownloadMultipleStoreBooksService.createIntent(activity),
                connection,
                0,
            )
            // Set when binding starts, so unbind runs even before the connection arrives.
            bound = true
        }
    }

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            Timber.tag("DownloadService").e("onServiceConnected # $name")
            // If the binder is another type, nothing is subscribed.
            val local = binder as? DownloadMultipleStoreBooksService.LocalBinder ?: return
            val service = local.getService()
            val subscription = service.getStatus().subscribeBy(
                onError = Timber::e,
                onNext = {
                    postEvent(it.toEvent())
                },
            )
            disposable.add(subscription)

            downloadService = service
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            Timber.tag("DownloadService").e("onServiceDisconnected # $name")
            // Clearing the subscription and resetting bound lets a later start broadcast bind
            // again.
            unbind()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate()
            Lifecycle.Event.ON_DESTROY -> onDestroy()
            else -> {}
        }
    }

    private fun onCreate() {
        bindToService()
        IntentFilter()
            .apply {
                addAction(ACTION_START_DOWNLOAD_MULTIPLE_STORE_BOOKS)
                addAction(ACTION_CANCEL_DOWNLOAD_MULTIPLE_STORE_BOOKS)
            }
            .run {
                // The overload that takes an export flag exists from API 33 onward, so older
                // versions use the two-argument call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activity.registerReceiver(receiver, this, Context.RECEIVER_EXPORTED)
                } else {
                    activity.registerReceiver(receiver, this)
                }
            }
    }

    private fun onDestroy() {
        // Unbind is skipped when nothing was bound, because unbindService throws for a connection
        // that is not registered.
        if (bound) {
            unbind()
        }
        activity.unregisterReceiver(receiver)
    }

    // Finished events are followed by Idle so observers can reset their state
    private fun postEvent(event: DownloadMultipleStoreBooksEvent) {
        // postValue may be called off the main thread, so the thread the status stream delivers on
        // does not matter.
        _event.postValue(event)
        when (event) {
            DownloadMultipleStoreBooksEvent.Success,
            is DownloadMultipleStoreBooksEvent.Failure,
            DownloadMultipleStoreBooksEvent.Cancel,
            -> {
                // Idle goes through the main looper rather than being set at once, so the finished
                // event is posted first.
                uiHandler.post {
                    postEvent(DownloadMultipleStoreBooksEvent.Idle)
                }
            }
            DownloadMultipleStoreBooksEvent.Idle,
            DownloadMultipleStoreBooksEvent.Start,
            -> {}
            is DownloadMultipleStoreBooksEvent.Progress -> {}
        }
    }

    private fun DownloadMultipleStoreBooksStatus.toEvent(): DownloadMultipleStoreBooksEvent {
        return when {
            // Success is checked first, so a status with total 0 and downloaded 0 also maps to
            // Success.
            totalBooks == downloadedBooks -> {
                DownloadMultipleStoreBooksEvent.Success
            }
            // For example, total 5, downloaded 3 and failed 2 gives Failure(2). With failed 1 the
            // sum is 4, so the status falls through to Progress.
            totalBooks == downloadedBooks + failedBooks -> {
                DownloadMultipleStoreBooksEvent.Failure(failureBooks = failedBooks)
            }
            else -> {
                DownloadMultipleStoreBooksEvent.Progress(
                    totalBooks = totalBooks,
                    downloadedBooks = downloadedBooks,
                    failureBooks = failedBooks,
                    downloadingBookProgress = downloadingBookProgress,
                    downloadingBookName = downloadingBookTitleName,
                )
            }
        }
    }

    private fun unbind() {
        Timber.tag("DownloadService").e("Binder # unbind")
        disposable.clear()
        activity.unbindService(connection)
        bound = false
        downloadService = null
    }

    /**
     * Requires the activity to be an AppCompatActivity. Registering here lets ON_CREATE reach
     * onStateChanged, either when it happens or as catch-up when the activity is already created.
     */
    init {
        (activity as AppCompatActivity).lifecycle.addObserver(this)
    }
}
