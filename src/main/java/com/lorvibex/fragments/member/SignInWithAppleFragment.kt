/*
 * Runs the Sign in with Apple authorization flow in a WebView inside a full-screen dialog. The
 * activity-scoped view model supplies a nonce through LiveData, and the fragment then loads
 * Apple's authorize URL with that nonce and a random state value. The WebView client keeps Apple
 * pages in the WebView and hands the redirect URI and state to the view model. Cancelling the
 * dialog calls cancel on the view model, and the companion helpers find the dialog by tag so that
 * show opens only one.
 */
package com.lorvibex.fragments.member

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.core.view.isGone
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lorvibex.R
import com.lorvibex.presentation.menu.siwa.SignInWithAppleViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject

@AndroidEntryPoint
class SignInWithAppleFragment : Hilt_SignInWithAppleFragment() {

    /**
     * Generated once per fragment instance, so a recreated fragment gets a new value. The same
     * string goes into the query and to setSignInAppleResult with the redirect.
     */
    private val state: String = UUID.randomUUID().toString()

    /**
     * Scoped to the activity, so the result outlives this dialog. The factory is injected by Hilt
     * before the lazy delegate is first read in onViewCreated.
     */
    private val viewModel: SignInWithAppleViewModel by activityViewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var progress: ProgressBar
    private lateinit var webView: WebView

    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            // Hidden after the first finished page. Nothing shows it again for later loads.
            progress.isGone = true
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?,
        ): Boolean =
            shouldOverrideUrl(view, request?.url)
    }

    /**
     * For nonce "n1", this yields the authorize URL with client_id, response_type=code,
     * redirect_uri, state=<uuid>, response_mode=fragment and nonce=n1, in that order.
     */
    private fun createUri(nonce: String): Uri =
        Uri.parse(AUTHORIZATION_URI)
            .buildUpon()
            .appendQueryParameter("client_id", CLIENT_ID)
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("redirect_uri", "https://comicreader.example/sign_in_with_apple_done")
            .appendQueryParameter("state", state)
            .appendQueryParameter("response_mode", "fragment")
            .appendQueryParameter("nonce", nonce)
            .build()

    // Keeps Apple's pages inside the WebView and passes the redirect back to the view model.
    private fun shouldOverrideUrl(view: WebView?, uri: Uri?): Boolean {
        // Substring checks on the full URL. The Apple domain is tested first, so a URL containing
        // both strings is loaded rather than reported.
        if (uri?.toString()?.contains(APPLE_ID_DOMAIN) == true) {
            view?.loadUrl(uri.toString())
            return true
        } else if (uri?.toString()?.contains("https://comicreader.example/sign_in_with_apple_done") == true) {
            // Returning true stops the WebView from navigating to the redirect host itself.
            viewModel.setSignInAppleResult(state, uri)
            return true
        }
        // Other URLs are left for the WebView to load normally.
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The safe calls skip this when there is no dialog window. Together with MATCH_PARENT, the
        // transparent background lets the layout fill the screen.
        dialog?.window?.apply {
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Called for back press or touch outside, but not when the companion's dismiss closes the
        // dialog.
        viewModel.cancel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestFeature must run before content is set, which DialogFragment does after this
        // returns.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_sign_in_with_apple, container, false)
        webView = view.findViewById(R.id.web_view)
        webView.settings.javaScriptEnabled = true
        // Set here, before any loadUrl in onViewCreated, so the first redirect is already
        // intercepted.
        webView.webViewClient = webViewClient
        progress = view.findViewById(R.id.progress)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null values are skipped, and each new nonce reloads the page. LiveData replays the last
        // value, so a recreated view reloads with the current nonce.
        viewModel.nonce.observe(viewLifecycleOwner, Observer {
            webView.loadUrl(createUri(it ?: return@Observer).toString())
        })
        // Called after the observer is registered, and again on every view creation.
        viewModel.request()
    }

    companion object {
        private const val AUTHORIZATION_URI = "https://appleid.apple.com/auth/authorize"
        private const val APPLE_ID_DOMAIN = "appleid.apple.com"
        private const val CLIENT_ID = "YOUR_APPLE_SERVICE_ID"
        private const val TAG = "SignInWithAppleFragment"

        private fun newInstance() = SignInWithAppleFragment()

        fun show(fragmentManager: FragmentManager) {
            // Does nothing while a fragment with this tag is already attached.
            if (null != fragmentManager.findFragmentByTag(TAG)) return
            newInstance().show(fragmentManager, TAG)
        }

        fun dismiss(fragmentManager: FragmentManager) {
            val fragment = fragmentManager.findFragmentByTag(TAG)
            // The type check keeps another fragment that shares the tag from being dismissed. If
            // none is found, nothing happens.
            if (fragment is SignInWithAppleFragment) {
                fragment.dismiss()
            }
        }
    }
}
