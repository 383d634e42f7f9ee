/*
 * Inflates the home navigation button row and sizes its four buttons so the whole row fits the
 * screen width. updateButtonWidths runs at construction and again on every configuration change,
 * because a rotation changes the available width. It starts from the default width and 11sp text.
 * While four buttons plus twice the 16dp margin exceed the screen width, it shrinks each button by
 * twice the 4dp margin and the text by 1sp.
 */
package com.lorvibex.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Size
import android.util.TypedValue
import android.view.WindowManager
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout

import com.lorvibex.R

import timber.log.Timber

class HomeNavButtonsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    init {
        inflate(context, R.layout.layout_home_nav_buttons, this)
        updateButtonWidths()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        updateButtonWidths()
    }

    /**
     * ボタン幅を画面サイズから計算して、全ボタンが画面内に収まるように設定する
     */
    fun updateButtonWidths() {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val screenWidth = Size(metrics.widthPixels, metrics.heightPixels).width
        val minMargin = resources.getDimensionPixelSize(R.dimen.dimen_4dp)
        val maxMargin = resources.getDimensionPixelSize(R.dimen.dimen_16dp)
        // This is the space reserved beside the buttons, twice the 16dp margin.
        val totalMargin = maxMargin * 2

        val originalButtonWidth = context.resources.getDimensionPixelSize(
            R.dimen.home_nav_button_default_width,
        )
        val buttons = listOf<Button>(
            findViewById(R.id.nav_up_button),
            findViewById(R.id.nav_free_button),
            findViewById(R.id.nav_original_button),
            findViewById(R.id.nav_store_button),
        )

        // 全ボタンが画面幅に収まるまで、ボタン幅と文字サイズを小さくする
        var buttonWidth = originalButtonWidth
        var textSizeSp = 11
        // Example: screen 1080px, default width 300px, 16dp=48px, 4dp=12px. 4*300+96=1296 is too
        // wide, giving 276px at 10sp. Then 1200 gives 252px at 9sp. Then 1104 gives 228px at 8sp.
        // Then 4*228+96=1008 fits.
        do {
            if (screenWidth >= buttons.size * buttonWidth + totalMargin) {
                break
            }
            textSizeSp--
            buttonWidth -= (minMargin * 2)
        } while (true)

        Timber.i("screenWidth = $screenWidth, buttonWidth = $buttonWidth, totalMargin = $totalMargin")

        buttons.forEach {
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp.toFloat())
            val layoutParams = it.layoutParams
            layoutParams.width = buttonWidth
            // Reassigning layoutParams requests a new layout, so the new width takes effect.
            it.layoutParams = layoutParams
        }
    }
}
