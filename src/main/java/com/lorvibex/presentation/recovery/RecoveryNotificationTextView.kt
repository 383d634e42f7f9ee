/*
 * A text view that slides a message in from above, holds it for five seconds, then slides it back
 * up and hides it. Window insets widen the top and side padding so the text stays clear of the
 * system bars. Each call to showWithAnimation builds a fresh three-step sequence and cancels any
 * sequence still running.
 */
package com.lorvibex.presentation.recovery

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.lorvibex.R
import timber.log.Timber

/**
 * メッセージを上からスライドさせて一定時間表示するアニメーションつきのView
 */
class RecoveryNotificationTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * The current set is kept between calls so that a new message can cancel the sequence that is
     * still running.
     */
    private var animatorSet = AnimatorSet()

    init {
        // This base padding is added to every inset and is also used alone at the bottom.
        val padding = resources.getDimensionPixelSize(R.dimen.margin_small)
        // WindowInsetsの分だけ上・左右のpaddingを広げる
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets: WindowInsetsCompat ->
            Timber.w("setOnApplyWindowInsetsListener")
            // The bottom gets no inset, so only the top and side system bars push the text inward.
            setPadding(
                insets.systemWindowInsetLeft + padding,
                insets.systemWindowInsetTop + padding,
                insets.systemWindowInsetRight + padding,
                padding
            )
            // The insets are returned without being consumed, so views further down the hierarchy
            // still receive them.
            insets
        }
    }

    fun showWithAnimation(message: CharSequence) {
        text = message
        visibility = View.VISIBLE

        if (animatorSet.isRunning) {
            // 実行中のアニメーションがあれば、いったんキャンセル
            // 状態は戻さない
            animatorSet.cancel()
        }

        // The height is read when this is called, so an unlaid-out view (height 0) appears without
        // sliding; with a height of 120 the view moves from -120 to 0 over 250 ms.
        val translateUp = ObjectAnimator.ofFloat(this, "translationY", -height.toFloat(), 0f)
        translateUp.duration = 250L
        translateUp.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // Visibility is set again when the slide actually starts, in addition to the
                // direct assignment above.
                visibility = View.VISIBLE
            }
        })

        // 表示したまま5000ms待つ

        val keepShowing = ObjectAnimator.ofFloat(this, "alpha", 1f)
        // With a single target value of 1, this animator mostly acts as a 5000 ms pause between
        // the two slides.
        keepShowing.duration = 5000L

        // 消す
        val translateDown = ObjectAnimator.ofFloat(this, "translationY", 0f, -height.toFloat())
        translateDown.duration = 250L
        translateDown.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // INVISIBLE keeps the view's layout space while hiding it.
                visibility = View.INVISIBLE
            }
        })

        // A new set is created each time so the cancelled one is never restarted.
        animatorSet = AnimatorSet()
        animatorSet.playSequentially(translateUp, keepShowing, translateDown)
        animatorSet.start()
    }
}
