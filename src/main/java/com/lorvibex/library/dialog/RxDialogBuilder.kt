/*
 * Wraps an AlertDialog in an RxJava Single. The setters store values and return the builder for
 * chaining, and build returns a Single that creates and shows a new dialog on the main thread for
 * each subscriber. The dialog emits Positive, Negative or Cancel depending on how the user closes
 * it, and it is dismissed when the subscription is disposed.
 */
package com.lorvibex.library.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class RxDialogBuilder(private val context: Context) {
    private var title: String? = null
    private var message: CharSequence? = null
    private var positiveButtonText: String? = null
    private var negativeButtonText: String? = null
    private var cancelable: Boolean = true

    fun title(title: String): RxDialogBuilder {
        this.title = title
        return this
    }

    fun message(message: CharSequence): RxDialogBuilder {
        this.message = message
        return this
    }

    fun positiveButtonText(text: String): RxDialogBuilder {
        this.positiveButtonText = text
        return this
    }

    fun negativeButtonText(text: String): RxDialogBuilder {
        this.negativeButtonText = text
        return this
    }

    fun cancelable(boolean: Boolean): RxDialogBuilder {
        this.cancelable = boolean
        return this
    }

    fun build(): Single<RxDialogResult> {
        // The builder's fields are read when someone subscribes, not when build is called, so
        // setter calls made in between still take effect.
        val subscribed = Single.create<RxDialogResult> { emitter -> subscribeBuild(this, emitter) }
            .subscribeOn(AndroidSchedulers.mainThread())
        // Disposal runs the cancellable that dismisses the dialog, so it is kept on the main
        // thread as well.
        return subscribed.unsubscribeOn(AndroidSchedulers.mainThread())
    }

    private companion object {
        fun subscribeBuild(builder: RxDialogBuilder, emitter: SingleEmitter<RxDialogResult>) {
            val dialog = AlertDialog.Builder(builder.context)
                .apply {
                    builder.title?.let { setTitle(it) }
                    builder.message?.let { setMessage(it) }
                    // A button is added only for a text that was set; with no buttons and
                    // cancelable false, the user cannot close the dialog and the Single emits
                    // nothing until disposed.
                    builder.positiveButtonText?.let {
                        setPositiveButton(it) { _, _ ->
                            emitter.onSuccess(RxDialogResult.Positive)
                        }
                    }
                    builder.negativeButtonText?.let {
                        setNegativeButton(it, emitNegativeResult(emitter))
                    }
                    setCancelable(builder.cancelable)
                    if (builder.cancelable) {
                        setOnCancelListener { emitter.onSuccess(RxDialogResult.Cancel) }
                    }
                }
                .show()

            // 購読解除時にダイアログを閉じる
            emitter.setCancellable {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }

        fun emitNegativeResult(emitter: SingleEmitter<RxDialogResult>): DialogInterface.OnClickListener {
            return DialogInterface.OnClickListener { _: DialogInterface, _: Int ->
                emitter.onSuccess(RxDialogResult.Negative)
            }
        }
    }
}
