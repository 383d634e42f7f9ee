/*
 * Writes timestamped log lines to the app log file on a dedicated background thread. Callers post
 * a message and a class name through sendMessage, which wraps them in Data. handleMessage then
 * runs on the looper thread, builds the line and passes it to the repository, so writes happen one
 * at a time in posting order.
 */
package com.lorvibex.utils.applog

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import com.lorvibex.domain.repository.AppLogRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AppLogWriteHandler private constructor(
    looper: Looper,
    private val appLogRepository: AppLogRepository,
) : Handler(looper) {

    /**
     * Used only from handleMessage, which runs on the single looper thread.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    companion object {
        fun create(appLogRepository: AppLogRepository): AppLogWriteHandler {
            val handlerThread = HandlerThread("WriteHandlerThread")
            handlerThread.start()
            // The thread is started first so that its looper exists when the handler is built.
            return AppLogWriteHandler(handlerThread.looper, appLogRepository)
        }
    }

    override fun handleMessage(msg: Message) {
        (msg.obj as? Data)?.let {
            val message = it.message
            val className = it.className
            val output = buildString {
                append(dateFormat.format(Date()))
                append(" ")
                append(className)
                append(" ")
                append(message)
                append("\n")
            }
            appLogRepository.writeToAppLogFile(output)
        }
    }

    data class Data(
        val message: String,
        val className: String,
    )

    fun sendMessage(
        what: Int,
        message: String,
        className: String,
    ) {
        val data = Data(message, className)
        sendMessage(obtainMessage(what, data))
    }
}
