/*
 * Groups small static helpers with one class that serves several callback interfaces. kind is
 * stored only so invoke can pick a listener type, and the secondary constructors drop their
 * arguments and fix kind at 10, 9 or 13. parse reads a JSON object into a report file, apply
 * unwraps a ValueHolder, and then ignores its input and returns an already-successful task.
 */
package ad.render

import android.util.Base64
import android.util.JsonReader
import analytics.AnalyticsCallbacks
import androidx.media3.common.a_2
import app.ads2.AdEventData
import app.player.listener.PlayerUpdate
import com.google.android.gms.internal.ads.zzdn
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.c_2
import com.google.protobuf.CodedOutputStream
import composer.FlagRecorder
import decoder.DecoderEvaluation
import eventlist.ListenerList
import functions.Mapper
import json.JsonParsing
import listeners.ListenerRegistry
import playeranalytics.PlayerAnalyticsListener
import resource.ResourceException
import text.IntToStringFinisher
import values.ValueHolder
import java.io.IOException

class MultiCallback(
  @JvmField val kind: Int,
) : Mapper, SuccessContinuation<Any?, Void?>, ListenerRegistry.Event, JsonParsing.ObjectParser, ListenerList.Event {
  @Suppress("UNUSED_PARAMETER")
  constructor(eventTime: AnalyticsCallbacks.EventTime, payload: AdEventData) : this(10)

  @Suppress("UNUSED_PARAMETER")
  constructor(eventTime: AnalyticsCallbacks.EventTime, update: PlayerUpdate, extra: Int) : this(9)

  @Suppress("UNUSED_PARAMETER")
  constructor(eventTime: PlayerAnalyticsListener.EventTime, mediaInfo: a_2, evaluation: DecoderEvaluation) : this(13)

  companion object {
    // Groups resource error codes into result codes, for example 6101 gives 14, 1501 and 5001 both
    // give 15, and any unlisted code gives 16.
    @JvmStatic
    fun mapErrorCode(error: ResourceException): Int = when (error.code) {
      1 -> 1
      1001 -> 13
      1007 -> 11
      1500 -> 14
      1501, 5001 -> 15
      3000 -> 3
      3001 -> 6
      3002 -> 7
      3003 -> 8
      6100, 6101, 6102, 6103 -> 14
      6199 -> 15
      5002, 3100, 9250, 9251, 5004, 1010 -> 14
      else -> 16
    }

    // Adds the untagged varint size of value to three sizes the caller already has; for example,
    // 300 takes 2 bytes, so 300, 1, 2, 3 gives 8.
    @JvmStatic
    fun computeTaggedSize(value: Int, first: Int, second: Int, third: Int): Int =
      CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third

    // Normal Int overflow applies, so the result can be negative.
    @JvmStatic
    fun hashCombine(offset: Int, factor: Int, text: String): Int =
      (text.hashCode() + offset) * factor

    // Only checks value for null, naming message in the error; the returned builder is empty and
    // does not hold value.
    @JvmStatic
    fun newStringBuilder(value: String?, message: String): StringBuilder {
      if (value == null) {
        throw NullPointerException("$message must not be null")
      }
      return StringBuilder()
    }

    @JvmStatic
    fun logWithCode(code: Int, prefix: String, tag: String): Unit =
      zzdn.zzf(tag, StringBuilder(prefix).append(code).toString())

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun setBooleanFlags(recorder: FlagRecorder, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
      recorder.record(first)
      recorder.record(second)
      recorder.record(third)
      recorder.record(fourth)
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun logWithPrefix(prefix: String, suffix: String, logger: com.applovin.impl.sdk.o_2, tag: String) {
      logger.a(tag, StringBuilder(prefix).append(suffix).toString())
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun appendFields(builder: StringBuilder, first: Int, separator: String, second: Int, suffix: String) {
      builder.append(first)
      builder.append(separator)
      builder.append(second)
      builder.append(suffix)
    }
  }

  @Throws(IOException::class)
  override fun parse(reader: JsonReader): Any? {
    reader.beginObject()
    var filename: String? = null
    var contents: ByteArray? = null
    // Unknown keys are skipped and a repeated key overwrites the earlier value; contents are
    // stored as the bytes decoded from Base64 text.
    while (reader.hasNext()) {
      val key = reader.nextName()
      key.javaClass
      when (key) {
        "filename" -> {
          filename = reader.nextString()
          filename ?: throw NullPointerException("Null filename")
        }
        "contents" -> {
          contents = Base64.decode(reader.nextString(), 2)
          contents ?: throw NullPointerException("Null contents")
        }
        else -> reader.skipValue()
      }
    }
    reader.endObject()
    if (filename != null && contents != null) {
      return report.ReportFile(filename, contents)
    }
    // Each missing field is appended with a leading space after the fixed prefix, so an object
    // lacking both reports both.
    val builder = StringBuilder()
    filename ?: builder.append(" filename")
    contents ?: builder.append(" contents")
    throw IllegalStateException(
      IntToStringFinisher.finish(builder, "Missing required properties:")
    )
  }

  override fun apply(o: Any?): Any? = (o as ValueHolder).unwrap()

  override fun invoke(o: Any?) {
    // Kinds 9 and 10 come from the constructors taking AnalyticsCallbacks event times, so o must
    // be that type; all others, including 13, expect a PlayerAnalyticsListener, and nothing beyond
    // the cast is done.
    when (kind) {
      9, 10 -> (o as AnalyticsCallbacks).javaClass
      else -> (o as PlayerAnalyticsListener).javaClass
    }
  }

  override fun then(o: Any?): Task<Void?> {
    o as c_2.a_2?
    return Tasks.forResult(null as Void?)
  }
}
