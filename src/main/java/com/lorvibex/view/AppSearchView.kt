/*
 * A SearchView preset with the app's look: a fixed hint, always expanded, a styled text field, a
 * hidden clear button and a gray magnifier icon. All setup runs once in init by finding
 * appcompat's internal child views by their ids, so it depends on those ids being present in
 * SearchView's layout.
 */
package com.lorvibex.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import com.lorvibex.R

class AppSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.searchViewStyle
) : SearchView(context, attrs, defStyleAttr) {
    init {
        queryHint = context.getString(R.string.hint_search_input)
        // Not iconified by default, so the text field shows at once instead of only an icon.
        setIconifiedByDefault(false)

        // 入力部分のスタイル変更
        val searchBox = findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        searchBox.setTextColor(ContextCompat.getColor(context, R.color.secondary900))
        searchBox.setHintTextColor(ContextCompat.getColor(context, R.color.secondary500))
        // This overload reads the value as sp.
        searchBox.setTextSize(16f)

        // サーチバー内のバツボタン変更
        findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn).run {
            visibility = View.GONE
            // The drawable is also removed so the button stays blank even if SearchView makes it
            // visible again when text is entered.
            setImageDrawable(null)
        }
        // 検索前にサーチバーに表示される虫眼鏡のアイコン変更
        findViewById<ImageView>(androidx.appcompat.R.id.search_mag_icon)
            .setImageResource(R.drawable.ic_search_gray)
    }
}
