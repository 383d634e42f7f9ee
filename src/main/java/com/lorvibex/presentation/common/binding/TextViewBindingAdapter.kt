/*
 * Binding adapters for TextViews that switch text, enabled state and visibility from booleans,
 * resource ids, counts and nullable models. They also add a leading badge icon to titles and
 * shorten large counts with string resources.
 */
package com.lorvibex.presentation.common.binding

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.lorvibex.R
import com.lorvibex.presentation.common.item.ComicUiModel
import com.lorvibex.utils.ImageMarginSpan

object TextViewBindingAdapter {
    private const val TEN_THOUSAND = 10000
    private const val HUNDRED_MILLION = 100000000

    @BindingAdapter("hasDownload")
    @JvmStatic
    fun setHasDownloaded(view: TextView, hasDownloaded: Boolean) {
        view.apply {
            if (hasDownloaded) {
                // Once downloaded, the view is disabled, so it shows the disabled state and stops
                // taking clicks.
                isEnabled = false
                setText(R.string.episode_button_download_done)
            } else {
                isEnabled = true
                setText(R.string.episode_button_download)
            }
        }
    }

    @BindingAdapter("iconsTextBold", "iconsIsGold", "iconsIsNew", requireAll = false)
    @JvmStatic
    fun setIcons(view: TextView, text: CharSequence?, iconsIsGold: Boolean?, iconsIsNew: Boolean?) {
        // The new badge wins over the gold badge; 0 means no badge. A missing attribute arrives as
        // null, and == true treats null as false.
        val drawable = when {
            iconsIsNew == true -> R.drawable.ic_comic_badge_new
            iconsIsGold == true -> R.drawable.ic_comic_badge_gold
            else -> 0
        }
        // With no badge, or with null text, the text is set as is.
        if (text != null && drawable != 0) {
            val span = ImageMarginSpan(view.context, drawable)

            view.text = SpannableStringBuilder().apply {
                // The image span covers a single space placed before the text, so the icon takes
                // that character's place. EXCLUSIVE_EXCLUSIVE keeps the appended text outside the
                // span.
                append(" ", span, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                append(text)
            }
        } else {
            view.text = text
        }
    }

    @BindingAdapter("textResId")
    @JvmStatic
    fun setTextResId(view: TextView, @StringRes stringRes: Int) {
        // An id of 0 hides the view and leaves its current text unchanged.
        if (stringRes != 0) {
            view.setText(stringRes)
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    @BindingAdapter("tagText")
    @JvmStatic
    fun setTagText(view: TextView, text: String?) {
        view.apply {
            // Only null hides the view; an empty string keeps it visible, unlike
            // setTextOrGoneIfEmpty.
            visibility = if (text != null) View.VISIBLE else View.GONE
            this.text = text
        }
    }

    @BindingAdapter("countText")
    @JvmStatic
    fun setCountText(view: TextView, count: Int) {
        // Each branch divides as a float and passes the quotient to a format string. For example,
        // 250000000 gives 2.5f to text_billion and 123456 gives 12.3456f to text_ten_thousand.
        // Counts below 10000, including negatives, are shown as plain digits.
        view.text = when {
            count >= HUNDRED_MILLION ->
                view.context.getString(R.string.text_billion, count / (HUNDRED_MILLION.toFloat()))
            count >= TEN_THOUSAND ->
                view.context.getString(R.string.text_ten_thousand, count / (TEN_THOUSAND.toFloat()))
            else -> count.toString()
        }
    }

    @BindingAdapter("bookshelfAdded")
    @JvmStatic
    fun setIsAddedToBookshelf(view: TextView, isAdded: Boolean) {
        view.apply {
            if (isAdded) {
                isEnabled = false
                setText(R.string.tag_button_bookshelf_added)
            } else {
                isEnabled = true
                setText(R.string.tag_button_bookshelf_add)
            }
        }
    }

    @BindingAdapter("announcement")
    @JvmStatic
    fun setAnnouncement(view: TextView, announcement: ComicUiModel.Announcement?) {
        // The text color comes from the model's resource id. When the model is null, the view is
        // only hidden, so the old text and color stay.
        if (announcement != null) {
            view.visibility = View.VISIBLE
            view.text = announcement.text
            view.setTextColor(ContextCompat.getColor(view.context, announcement.textColorResId))
        } else {
            view.visibility = View.GONE
        }
    }

    @BindingAdapter("textOrGoneIfEmpty")
    @JvmStatic
    fun setTextOrGoneIfEmpty(view: TextView, text: CharSequence?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
