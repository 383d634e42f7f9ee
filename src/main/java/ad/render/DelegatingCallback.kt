/*
 * Adapts one stored target to several callback interfaces: pipeline stage, database helper
 * factory, value consumer, mapper, item click handler, listener event and task continuation. Each
 * override casts target to the type it needs and forwards to it, so a mismatched target fails with
 * ClassCastException. Only apply reads kind. The secondary constructor drops the event time and
 * stores the VideoDimensions with kind 9.
 */
package ad.render

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import app.player.listener.PlayerListenerHost
import app.player.listener.PlayerNotifier
import app.viewer.BookmarkSaver
import com.applovin.impl.v4_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.D_2
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.G_2
import com.google.firebase.messaging.J_2
import com.lorvibex.data.repository.BoundIndexedFunction
import com.lorvibex.data.repository.StoreTopDataSource
import com.lorvibex.helper.RecoveryJobHelper
import com.lorvibex.presentation.home.HomeAdapter
import com.xwray.groupie.i_2
import com.xwray.groupie.l_2
import consumers.ValueConsumer
import eventlist.ListenerList
import functions.Mapper
import listeners.EventFlags
import listeners.ListenerRegistry
import pipeline.Pipeline
import playeranalytics.PlayerAnalyticsListener
import androidx.sqlite.db.SupportSQLiteOpenHelper
import textinput.SharedRunnable
import video.VideoDimensions
import java.util.ArrayDeque

class DelegatingCallback(
  @JvmField val target: Any?,
  @JvmField val kind: Int,
) : Pipeline.Stage, SupportSQLiteOpenHelper.Factory, ListenerRegistry.FinishedEvent, ValueConsumer, SuccessContinuation<Any?, Void>, Mapper, l_2, ListenerList.Event {
  @Suppress("UNUSED_PARAMETER")
  constructor(eventTime: PlayerAnalyticsListener.EventTime, size: VideoDimensions) : this(size, 9)

  /**
   * Requires target to be a Context and the configuration to carry a callback and a non-empty
   * name, or IllegalArgumentException is thrown; both boolean flags are passed as true.
   */
  override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
    val context = target as Context
    val callback = configuration.callback ?: throw IllegalArgumentException("Must set a callback to create the configuration.")
    val name = configuration.name
    if (name == null || name.length == 0) {
      throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
    }
    SupportSQLiteOpenHelper.Configuration(context, name, callback, true, true)
    return sqlitehelper.DefaultOpenHelper(context, name, callback, true, true)
  }

  override fun accept(o: Any?) {
    (target as BookmarkSaver).accept(o as Bitmap)
  }

  /**
   * Chooses the mapper by kind: 3 and 5 have their own helpers, and every other value, including
   * 9, goes to the error mapper, always with target first and o passed on.
   */
  override fun apply(o: Any?): Any? = when (kind) {
    3 -> com.applovin.impl.sdk.ad.b_2.e(target as com.applovin.impl.sdk.ad.b_2, o as v4_2)
    5 -> StoreTopDataSource.applyStoreTopMapper(target as BoundIndexedFunction, o)
    else -> RecoveryJobHelper.applyErrorMapper(target as BoundIndexedFunction, o)
  }

  /**
   * The listener gets the flags wrapped as one events object, and only after target has passed its
   * cast to PlayerListenerHost.
   */
  override fun onFinished(o: Any?, flags: EventFlags) {
    val listener = o as PlayerNotifier.Listener
    (target as PlayerListenerHost).javaClass
    listener.onEvents(PlayerNotifier.EventsWrapper(flags))
  }

  override fun e(item: i_2, view: View) {
    HomeAdapter.onItemClick(target as HomeAdapter, item, view)
  }

  override fun invoke(o: Any?) {
    val listener = o as PlayerAnalyticsListener
    val size = target as VideoDimensions
    listener.onVideoSizeChanged(size)
    val width = size.width
  }

  /**
   * Queues a pending task for the topic held in target on subscriber o and returns it; the task is
   * completed elsewhere, not in this method.
   */
  override fun then(o: Any?): Task<Void> {
    val topic = target as String
    val subscriber = o as J_2
    val storeRef = FirebaseMessaging.m
    subscriber.javaClass
    val operation = G_2("S", topic)
    val store = subscriber.h
    val tracker: D_2
    synchronized(store) {
      tracker = store.a
      val name = operation.c
      tracker.javaClass
      // Under both locks, a non-empty name that tracker.c does not contain is added to tracker.d,
      // and only a first-time add queues a SharedRunnable on tracker.e; return@synchronized leaves
      // only the lock block, so the code below always runs.
      if (!TextUtils.isEmpty(name)) {
        if (!name.contains(tracker.c)) {
          synchronized(tracker.d) {
            if (tracker.d.add(name)) {
              val syncTask = SharedRunnable(tracker, 5)
              tracker.e.execute(syncTask)
              return@synchronized
            } else {
              return@synchronized
            }
          }
        }
      }
    }

    val source = TaskCompletionSource<Void>()
    synchronized(subscriber.e) {
      val key = operation.c
      // One deque per operation key is created on first use, so repeated calls for the same key
      // queue their sources in order.
      val deque = if (subscriber.e.containsKey(key)) {
        subscriber.e[key]!!
      } else {
        val newDeque = ArrayDeque<TaskCompletionSource<Void>>()
        subscriber.e.put(key, newDeque)
        newDeque
      }
      deque.add(source)
    }

    val task = source.getTask()
    val pending = subscriber.h.a()

    // subscriber.f(0) runs only when h.a() is non-null and g, read under the subscriber's lock, is
    // false; both paths return the same task.
    if (pending != null) {
      var running: Boolean
      synchronized(subscriber) {
        running = subscriber.g
      }

      if (!running) {
        subscriber.f(0L.toLong())
        return task
      }
    }

    return task
  }
}
