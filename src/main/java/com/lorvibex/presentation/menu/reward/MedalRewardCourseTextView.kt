/*
 * Builds a styled two-line label once, in init. A large course letter sits above a fixed
 * product-name line, on a dark translucent background. The course is read from the text_difference
 * XML attribute.
 */
package com.lorvibex.presentation.menu.reward

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.lorvibex.R

/**
 * 勲章報酬のコースを表すテキストView
 */
class MedalRewardCourseTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        /**
         * 表示させたい報酬コース
         */
        val course: Course
        context.obtainStyledAttributes(
            attrs,
            R.styleable.MedalRewardCourseTextView
        ).apply {
            // The attribute is an index into Course.values() and defaults to 0, which is A. An
            // index outside 0..4 throws ArrayIndexOutOfBoundsException during inflation.
            course = Course.values()[getInt(R.styleable.MedalRewardCourseTextView_text_difference, 0)]
        }.recycle()

        // The whole text starts at 6dp, and the span below enlarges only the course letter.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 6F)
        setTypeface(null, android.graphics.Typeface.BOLD)
        val res = resources
        setTextColor(ResourcesCompat.getColor(res, R.color.white, null))
        // Keeps the padding already set from XML for start, end and top, and replaces only the
        // bottom padding with a dimension resource.
        val textPaddingBottom = res.getDimensionPixelSize(R.dimen.horizontal_padding_xxs)
        val textPaddingStart = paddingLeft
        val textPaddingEnd = paddingRight
        val textPaddingTop = paddingTop
        setPadding(textPaddingStart, textPaddingTop, textPaddingEnd, textPaddingBottom)
        setLineSpacing(0F, 0.95F)
        setBackgroundResource(R.drawable.bg_black_transparent)
        gravity = Gravity.CENTER
        val spannableString = SpannableString.valueOf(
            "${course.name}\n${context.getString(R.string.medal_reward_course_product_name)}"
        )
        // Applies 16dp (true means dip units) from 0 to course.name.length, for example 0..1 for
        // T. Only the letter is enlarged, while the newline and product name stay at 6dp.
        spannableString.setSpan(
            AbsoluteSizeSpan(16, true),
            0,
            course.name.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        text = spannableString
    }

    enum class Course {
        /**
         * Declaration order matters because each ordinal is the integer read from the XML
         * attribute.
         */
        A, B, C, T, S
    }
}
