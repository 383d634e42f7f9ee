package app.viewer

object BookmarkItemKeyLambda : (Any?, Any?) -> Any? {
    /**
     * Ignores both arguments, so the result never depends on the item.
     */
    override fun invoke(a: Any?, b: Any?): Any? {
        // Every bookmark item spans a single line.
        val span = B0.x_2.a(1)
        return F.d_2(span)
    }
}
