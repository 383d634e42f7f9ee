/*
 * Two-argument function object whose behaviour is fixed by kind, which the two constructors set.
 * Kind 0 reads the bookmark at index b and returns the span that BookmarkItemKeyLambda gives it,
 * always GridItemSpan(1). Kind 1 treats a as the Composer and composes the stored content inside
 * ProvideTextStyle with the stored style.
 */
package app.viewer

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

class BookmarkItemsLambda private constructor(
    private val kind: Int,
    private val arg: Any?,
    private val extra: Any?
) : (Any?, Any?) -> Any? {

    constructor(span: BookmarkItemKeyLambda, bookmarks: List<*>) : this(0, span, bookmarks)

    constructor(style: androidx.compose.ui.text.TextStyle, content: (Composer, Int) -> Unit, changed: Int) : this(1, style, content)

    override fun invoke(a: Any?, b: Any?): Any? =
        when (kind) {
            0 -> {
                val bookmarks = extra as List<*>
                val index = b as Int
                // An index outside the list throws IndexOutOfBoundsException.
                val bookmark = bookmarks[index]
                // The span of every bookmark cell (GridItemSpan).
                (arg as BookmarkItemKeyLambda).invoke(a, bookmark) as GridItemSpan
            }

            else -> {
                val composer = a as Composer
                // This cast only checks the type; a non-Int value throws ClassCastException.
                b as Int

                @Suppress("UNCHECKED_CAST")
                val bottomHand =
                    extra as (Composer, Int) -> Unit
                val middleHand =
                    arg as androidx.compose.ui.text.TextStyle

                // ProvideTextStyle(middleHand) { bottomHand }, in source form.
                composeWith(composer) {
                    // The content runs with the current composer and a changed value of 0.
                    ProvideTextStyle(middleHand) { bottomHand(currentComposer, 0) }
                }
                Unit
            }
        }
}
