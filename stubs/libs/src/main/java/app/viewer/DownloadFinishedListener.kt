// Stand-in for the absent reader engine's download callback (app.viewer.DownloadFinishedListener),
// written from its callers: told the path of each file once its download has been written.
package app.viewer

fun interface DownloadFinishedListener {
    fun invoke(contentPath: String)
}
