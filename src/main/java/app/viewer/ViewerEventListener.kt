/*
 * Callbacks for end of book, last page reached and navigation-button clicks.
 */
package app.viewer

interface ViewerEventListener {
    fun onEndOfBook()
    fun onLastPageReached()
    fun onNavigationButtonClicked()
}
