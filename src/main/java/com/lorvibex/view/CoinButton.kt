/*
 * A FrameLayout that acts as a button, showing either a price with a coin icon or a status text.
 * init inflates a layout holding one TextView, rounds the corners, and applies the text and
 * textSize XML attributes. setPurchaseComicStatus and setStoreBookStatus then change the icon,
 * text, enabled state, background and visibility. In the layout editor nothing is inflated, so the
 * status setters must not be called there.
 */
package com.lorvibex.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorvibex.R
import com.lorvibex.presentation.common.binding.ViewBindingAdapter
import com.lorvibex.presentation.store.bookshelf.purchase.PurchaseComicStatus
import com.lorvibex.presentation.store.common.StoreBookStatus

class CoinButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only in init outside edit mode. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var textView: TextView

    init {
        setBackgroundResource(R.drawable.bg_btn_primary)

        if (!isInEditMode) {
            View.inflate(context, R.layout.layout_coin_button, this)

            // Converts 2dp to pixels. For example, density 3 gives 6px.
            val dp2 = resources.displayMetrics.density * 2.0f
            ViewBindingAdapter.setCornerRadius(this, dp2)

            textView = findViewById(R.id.button_text)
            val ta = context.obtainStyledAttributes(attrs, R.styleable.CoinButton, defStyleAttr, 0)
            setText(ta.getString(R.styleable.CoinButton_text))
            textView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                ta.getDimensionPixelSize(R.styleable.CoinButton_textSize, 12).toFloat()
            )
            // Called only after every attribute has been read. The TypedArray must not be used
            // after recycling.
            ta.recycle()
        }
    }

    private fun setText(text: CharSequence?) {
        textView.text = text
    }

    private fun showCoinIcon(show: Boolean) {
        if (show) {
            textView.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_comic_purchaced_icon, 0, 0, 0
            )
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    fun setPurchaseComicStatus(status: PurchaseComicStatus?) {
        // Null leaves the button's current state unchanged.
        if (status == null) {
            return
        }
        visibility = View.VISIBLE
        when (status) {
            is PurchaseComicStatus.Purchasable -> {
                isEnabled = true
                showCoinIcon(true)
                setText(status.price.toString())
                // Restores the drawable background, because the Purchased case replaces it with a
                // flat color.
                setBackgroundResource(R.drawable.bg_btn_primary)
            }
            PurchaseComicStatus.Purchased -> {
                isEnabled = false
                showCoinIcon(false)
                setText(context.getString(R.string.comic_purchased))
                setBackgroundColor(ContextCompat.getColor(context, R.color.secondary500))
            }
        }
    }

    fun setStoreBookStatus(status: StoreBookStatus?) {
        if (status == null) {
            return
        }
        // Unlike setPurchaseComicStatus, this never changes isEnabled or the background, so both
        // keep whatever was set before.
        when (status) {
            is StoreBookStatus.Purchasable -> {
                visibility = View.VISIBLE
                showCoinIcon(true)
                setText(status.price.toString())
            }
            is StoreBookStatus.Readable -> {
                visibility = View.VISIBLE
                showCoinIcon(false)
                setText(context.getString(R.string.store_book_readable_text))
            }
            StoreBookStatus.Unreadable -> {
                // GONE removes the button from layout. The text and icon are left as they were.
                visibility = View.GONE
            }
        }
    }
}
