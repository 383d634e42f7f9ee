/*
 * Plants a Timber tree that forwards only error-priority logs and logs tagged "AdMob" to a handler
 * built from AppLogRepository. For each such log, it walks the current thread's stack to find the
 * first app-package frame that directly calls a Timber frame. It then sends that frame's class
 * name together with the priority and the message. Logs with no such frame are dropped.
 */
package com.lorvibex.initializer

import android.util.Log
import com.lorvibex.LorviBexApplication
import com.lorvibex.domain.repository.AppLogRepository
import com.lorvibex.utils.applog.AppLogWriteHandler
import timber.log.Timber
import javax.inject.Inject

class TimberInitializer @Inject constructor(private val appLogRepository: AppLogRepository) : AppInitializer {

    override fun init(application: LorviBexApplication) {
        Timber.plant(FileLoggingTree(appLogRepository))
    }

    class FileLoggingTree(appLogRepository: AppLogRepository) : Timber.DebugTree() {

        /**
         * The handler is created once per tree, and every accepted log goes through it.
         */
        private val handler = AppLogWriteHandler.create(appLogRepository)

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // A log is kept if its priority is ERROR or its tag is "AdMob". For example, WARN with
            // tag "AdMob" is kept, while WARN with tag "Net" returns here.
            if (priority != Log.ERROR && tag != "AdMob") {
                return
            }
            // The fold keeps its first match and passes it through unchanged for all later frames.
            // A null result skips sending.
            Thread
                .currentThread()
                .stackTrace
                .let { stack ->
                    stack.foldIndexed<StackTraceElement, StackTraceElement?>(null) { index, acc, stackTrace ->
                        if (acc != null) {
                            // 見つけたらそれを返す
                            acc
                        } else {
                            // 見つかってないときは次の条件を満たす stack を探す。
                            // この fold 終了直後の内部呼び出し確認で false になるよう index+1 が存在しないときも fold の範囲外とする。
                            val stackCount = stack.count() - 2
                            // stackCount is one less than the last index, so stack[index + 1]
                            // stays in bounds. For a 10-frame stack, only indices 0 to 8 are
                            // examined.
                            if (index > stackCount || index < 0) return@foldIndexed null
                            val stackClassName = stackTrace.className
                            // 条件1: line.className に TIMBER_CLASS_NAME を含む。TIMBER_CLASS_NAME を含む層は Timber 内部呼び出しと見なせそう
                            if (stackClassName.contains(TIMBER_CLASS_NAME)) {
                                // 条件2: 条件1内 Timber 内部処理からの呼び出し先はこのアプリ内であった時
                                val nextStackClassName = stack[index + 1].className
                                // The frame after the Timber frame is its caller. Only an
                                // app-package caller is accepted; otherwise the search moves on to
                                // outer frames.
                                if (nextStackClassName.contains(PACKAGE_NAME)) {
                                    stack[index + 1]
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        }
                    }
                }?.className?.let { className ->
                    handler.sendMessage(
                        what = priority,
                        message = message,
                        className = className,
                    )
                }
        }

        companion object {
            /**
             * Matching uses contains, so any class name that includes this text qualifies.
             */
            private const val PACKAGE_NAME = "com.lorvibex"
            private const val TIMBER_CLASS_NAME = "timber.log.Timber"
        }
    }
}
