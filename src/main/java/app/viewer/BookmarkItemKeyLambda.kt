package app.viewer

import androidx.compose.foundation.lazy.grid.GridItemSpan

object BookmarkItemKeyLambda : (Any?, Any?) -> Any? {
    /**
     * Ignores both arguments, so the result never depends on the item.
     */
    override fun invoke(a: Any?, b: Any?): Any? {
        // Every bookmark item spans a single line.
        return GridItemSpan(1)
    }
}
