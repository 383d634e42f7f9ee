/*
 * On invoke, passes the bookmark's page number to the selection callback.
 */
package app.viewer

class PageJumpAction(
    private val onPageSelected: (Int) -> Unit,
    private val bookmark: Bookmark
) : () -> Unit {

    override fun invoke() {
        onPageSelected(bookmark.pageNumber)
    }
}
