/*
 * Prepares app logs behind a progress dialog, asks the user to confirm sending them along with
 * their size, then uploads and deletes them once the user confirms. prepareAndUploadAppLog chains
 * these lazy Rx steps, so nothing runs until its Completable is subscribed. Both progress steps
 * use Completable.using to show a dialog on subscription and dismiss it when the work ends, fails
 * or is disposed.
 */
package com.lorvibex.utils.applog

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import com.lorvibex.R
import com.lorvibex.data.helper.SchedulerProvider
import com.lorvibex.domain.service.AppLogService
import com.lorvibex.library.dialog.ProgressDialog
import com.lorvibex.library.dialog.RxDialogBuilder
import com.lorvibex.library.dialog.RxDialogResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx3.rxCompletable

class AppLogHelper @Inject constructor(
    private val activity: Activity,
    private val appLogService: AppLogService,
    private val schedulerProvider: SchedulerProvider,
) {

    companion object {
        /**
         * Byte units for getFileSizeString: 1 KB is 1024 bytes and 1 MB is 1,048,576 bytes.
         */
        private const val KB = 1024
        private const val MB = 1024 * 1024
    }

    fun prepareAndUploadAppLog(): Completable {
        return prepareAppLog()
            .andThen(showUploadAppLogConfirmationDialog())
            .flatMapCompletable {
                // Any result other than Positive completes without uploading or deleting.
                if (it is RxDialogResult.Positive) {
                    // Deletion is chained after the upload, so a failed upload propagates its
                    // error and leaves the log in place.
                    uploadAppLog().andThen(rxCompletable { appLogService.deleteAppLog().await() })
                } else {
                    Completable.complete()
                }
            }
    }

    /**
     * アプリログのファイルサイズの取得
     */
    private fun getFileSizeString(): String {
        val fileLength = appLogService.getAppLogFileSize()
        // For example, 1,572,864 bytes gives "1.5" in the MB string and 2,048 bytes gives "2.0" in
        // the KB string; 100 bytes or fewer, including an empty file, shows as 0.1 KB.
        return when {
            fileLength >= MB -> {
                val sizeInMB = String.format(
                    "%.1f", fileLength.toFloat() / MB
                )
                activity.getString(R.string.app_log_file_size_unit_mb, sizeInMB)
            }
            fileLength > 100 -> {
                val sizeInKB = String.format(
                    "%.1f", fileLength.toFloat() / KB
                )
                activity.getString(R.string.app_log_file_size_unit_kb, sizeInKB)
            }
            else -> activity.getString(R.string.app_log_file_size_unit_kb, "0.1")
        }
    }

    /**
     * アプリログファイルを圧縮・暗号化する
     */
    private fun prepareAppLog(): Completable {
        return Completable
            .using(
                {
                    // The dialog is created and shown on the UI thread because subscribeOn runs
                    // this supplier there; unsubscribeOn likewise moves dismissal on dispose to
                    // the UI thread.
                    ProgressDialog.newInstance(
                        activity, activity.getString(R.string.app_log_file_preparing_a_file_message)
                    ).apply {
                        show()
                    }
                },
                {
                    // mergeArray completes only after both the work and the one-second timer
                    // finish, which keeps the dialog up for at least a second, but it fails as
                    // soon as the work fails.
                    Completable.mergeArray(
                        Completable.fromCallable { appLogService.zipAndCryptAppLogFiles() }
                            .subscribeOn(schedulerProvider.io),
                        Completable.timer(1, TimeUnit.SECONDS)
                    )
                },
                {
                    it.dismiss()
                }
            )
            .subscribeOn(schedulerProvider.ui)
            .unsubscribeOn(schedulerProvider.ui)
    }

    private fun showUploadAppLogConfirmationDialog(): Single<RxDialogResult> {
        // Deferred so the size and strings are read at subscription time, which andThen delays
        // until preparation has completed.
        return Single.defer {
            val confirmationMessage = activity.getString(R.string.app_log_confirmation_message)
            val messageWithSize = activity.getString(
                R.string.app_log_sending_confirmation_message_with_log_size,
                getFileSizeString(),
                confirmationMessage
            )
            // confirmationMessageの文字を小さくする
            val message = SpannableString(messageWithSize).also { str ->
                val start = messageWithSize.indexOf(confirmationMessage)
                val end = str.length
                // Shrinks the text from the confirmation message to the end to 70% size; the
                // formatted string must contain that message, otherwise indexOf returns -1 as the
                // span start.
                str.setSpan(RelativeSizeSpan(0.7f), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            RxDialogBuilder(activity)
                .message(message)
                .positiveButtonText(activity.getString(R.string.action_send))
                .negativeButtonText(activity.getString(R.string.app_log_send_cancel))
                .cancelable(false)
                .build()
        }
    }

    private fun uploadAppLog(): Completable {
        return Completable
            .using(
                {
                    ProgressDialog.newInstance(
                        activity, activity.getString(R.string.app_log_upload_waiting_for_communication_message)
                    ).apply {
                        show()
                    }
                },
                {
                    // Same minimum-display pattern as prepareAppLog, but the upload suspends
                    // inside rxCompletable on the coroutine default dispatcher instead of
                    // schedulerProvider.io.
                    Completable.mergeArray(
                        rxCompletable { appLogService.uploadAppLog().await() },
                        Completable.timer(1, TimeUnit.SECONDS)
                    )
                },
                {
                    it.dismiss()
                }
            )
            .subscribeOn(schedulerProvider.ui)
            .unsubscribeOn(schedulerProvider.ui)
    }
}
