package app.viewer

import androidx.compose.runtime.Composer

class BookmarkItemsLambda private constructor(
    private val kind: Int,
    private val arg: Any?,
    private val extra: Any?
) : (Any?, Any?) -> Any? {

    /**
     * Builds the per-index item branch over bookmarks.
     */
    constructor(span: BookmarkItemKeyLambda, bookmarks: List<*>) : this(0, span, bookmarks)

    /**
     * changed is discarded; the else branch always passes its own fixed value.
     */
    constructor(style: androidx.compose.ui.text.TextStyle, content: androidx.compose.runtime.internal.ComposableLambdaImpl, changed: Int) : this(1, style, content)

    override fun invoke(a: Any?, b: Any?): Any? =
        when (kind) {
            0 -> {
                val bookmarks = extra as List<*>
                val index = b as Int
                // The index must be within bookmarks, otherwise the list lookup throws.
                val bookmark = bookmarks[index]
                val provider = (arg as BookmarkItemKeyLambda).invoke(a, bookmark) as F.d_2
                // Returns a new F.d_2 built from provider.a rather than provider itself.
                F.d_2(provider.a)
            }

            else -> {
                val composer = a as Composer
                b as Int

                val bottomHand =
                    extra as androidx.compose.runtime.internal.ComposableLambdaImpl
                val middleHand =
                    arg as androidx.compose.ui.text.TextStyle

                U.w0_2.a(
                    middleHand,
                    bottomHand,
                    composer,
                    C8.i_2.b(1)
                )
                Unit
            }
        }
}
