/*
 * Base WebViewClient for offerwall screens, where subclasses supply the hosting activity and a log
 * tag. Navigating to the special close URL finishes the activity, and the special browser URL goes
 * to an external browser instead of loading in the WebView; other URLs load normally. Load errors,
 * and HTTP errors on the main frame, are logged and finish the activity. openInBrowser unwraps the
 * real target from the url query parameter, URL-decodes it and launches a VIEW intent, and shows
 * one error dialog when no app can handle it.
 */
package com.lorvibex.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import com.lorvibex.R
import com.lorvibex.dialog.ErrorDialogFragment
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import timber.log.Timber

abstract class OfferwallWebViewClient : WebViewClient() {
    abstract val activity: FragmentActivity
    abstract val tag: String

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request becomes the string "null", which matches neither custom URL and so loads
        // normally.
        val loadUrl = request?.url.toString()
        return when {
            isCloseUrl(loadUrl) -> {
                // true.apply runs the side effect and still yields true, so the WebView does not
                // load the custom URL itself.
                true.apply {
                    activity.finish()
                }
            }
            isBrowserUrl(loadUrl) -> {
                true.apply {
                    openInBrowser(activity, loadUrl)
                }
            }
            else -> false
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        Timber
            .tag(tag)
            .e("[onReceivedError]errorCode : %s, description : %s", error?.errorCode.toString(), error?.description)
        // This finishes for any load error, including ones on subresources, unlike
        // onReceivedHttpError.
        activity.finish()
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        Timber
            .tag(tag)
            .e("[onReceivedHttpError] status code : %s, reasonPhrase : %s", errorResponse?.statusCode.toString(), errorResponse?.reasonPhrase)
        // An HTTP error status on the main frame closes the screen, the same as a load error.
        if (request?.isForMainFrame == true) {
            activity.finish()
        }
    }

    companion object {
        private fun isCloseUrl(loadUrl: String): Boolean {
            return loadUrl == "lorvibex://webview_close"
        }

        private fun isBrowserUrl(loadUrl: String): Boolean {
            // Only the prefix is checked here; openInBrowser then takes the target from the url
            // query parameter.
            val prefix = "lorvibex://open/browser?url="
            return loadUrl.startsWith(prefix)
        }

        fun openInBrowser(activity: FragmentActivity, url: String) {
            Uri.parse(url).getQueryParameter("url")?.let { encodedUrl ->
                try {
                    val decodedUrl = URLDecoder.decode(encodedUrl, "UTF-8")
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(decodedUrl))
                    activity.startActivity(intent)
                } catch (e: UnsupportedEncodingException) {
                    Timber.e(e, "Failed to decode browser URL")
                } catch (e: ActivityNotFoundException) {
                    Timber.e(e, "No browser found to open URL")
                    val fragmentManager = activity.supportFragmentManager
                    val dialogTag = ErrorDialogFragment::class.java.simpleName
                    // Checking the tag first keeps repeated failures from stacking duplicate
                    // dialogs.
                    if (fragmentManager.findFragmentByTag(dialogTag) == null) {
                        val transaction = fragmentManager.beginTransaction()
                        val fragment = ErrorDialogFragment.newInstance(
                            name = null,
                            message = activity.getString(R.string.offerwall_purchase_browser_not_found),
                            oneButton = true,
                            cancelable = true
                        )
                        transaction.add(fragment, dialogTag)
                        transaction.commit()
                    }
                } catch (e: Exception) {
                    // Any other exception is logged and swallowed, so the screen stays open.
                    Timber.e(e, "Unexpected error opening browser URL")
                }
            }
        }
    }
}
