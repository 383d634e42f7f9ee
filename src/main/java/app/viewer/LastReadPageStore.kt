/*
 * Contract for persisting the most recently read page by its id.
 */
package app.viewer

interface LastReadPageStore {
    fun saveLastReadPage(pageId: String)
}
