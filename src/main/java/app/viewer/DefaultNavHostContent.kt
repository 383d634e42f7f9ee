package app.viewer

object DefaultNavHostContent : (w.n_2) -> Any? {
    /**
     * Ignores the receiver and always returns the shared value w.Z_2.a.
     */
    override operator fun invoke(`$this$NavHost`: w.n_2): Any? {
        return w.Z_2.a
    }
}
