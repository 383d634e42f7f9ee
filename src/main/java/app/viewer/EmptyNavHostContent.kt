package app.viewer

object EmptyNavHostContent : (w.n_2) -> Any? {
    /**
     * Ignores the receiver and always returns the shared value w.X_2.a.
     */
    override operator fun invoke(`$this$NavHost`: w.n_2): Any? {
        return w.X_2.a
    }
}
