/*
 * Shows one web page inside the app menu and connects it to native actions. The URL comes from the
 * arguments, gets app query parameters appended and is loaded once the view exists; the
 * WebViewClient keeps pages under the app's static site in the WebView, hands other links to
 * external apps, and turns two custom links into a mail composer and an app log upload. The URL is
 * also published on a subject whose prefix is mapped to an analytics Screen. The mail coroutine
 * and the upload subscription are both cancelled in onDestroy.
 */
package com.lorvibex.fragments.menu

import io.reactivex.rxjava3.subjects.PublishSubject
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lorvibex.R
import com.lorvibex.data.helper.SchedulerProvider
import com.lorvibex.data.library.toString
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.utils.AdvertisingIdProvider
import com.lorvibex.utils.NetworkManager
import com.lorvibex.utils.SharedPreferencesUtils
import com.lorvibex.utils.Utility
import com.lorvibex.utils.analytics.ObservableScreen
import com.lorvibex.utils.analytics.Screen
import com.lorvibex.utils.applog.AppLogHelper
import com.lorvibex.utils.appendAppQueryParameters
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.net.URLDecoder
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private const val QUERY_PARAM_INQUIRY = "inquiry"

private const val QUERY_PARAM_HREF = "href"

private const val SCHEME_POST_LOG = "exampleapp://app.example/post_log"

private const val SCHEME_MAILTO = "exampleapp://app.example/mailto"

@AndroidEntryPoint
class MenuWebViewFragment : Hilt_MenuWebViewFragment(), ObservableScreen {

    companion object {
        private const val ARG_URL = "URL"
        private const val ARG_SHOULD_SHOW_WEB_TITLE = "SHOULD_SHOW_WEB_TITTLE"
        /**
         * Arguments are the only input; url and shouldShowWebTitle read them lazily on first use.
         */
        @JvmStatic
        fun newInstance(url: String, shouldShowWebTitle: Boolean) =
            MenuWebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_URL, url)
                    putBoolean(ARG_SHOULD_SHOW_WEB_TITLE, shouldShowWebTitle)
                }
            }
    }

    @Inject lateinit var appLogHelper: AppLogHelper
    @Inject lateinit var schedulerProvider: SchedulerProvider
    @Inject lateinit var advertisingIdProvider: AdvertisingIdProvider
    private var job = Job()
    /**
     * Main-dispatched scope tied to job, so an openMail coroutine stops when onDestroy cancels the
     * job.
     */
    private var coroutineScope: CoroutineScope = CoroutineScope(job + Dispatchers.Main)
    private lateinit var webView: WebView
    private lateinit var refreshLayout: SwipeRefreshLayout
    /**
     * Lazy without locking, so it is meant to be read from the main thread; the first read needs
     * arguments and an attached context.
     */
    private val url: String by lazy(LazyThreadSafetyMode.NONE) { readUrlArgument() }
    private val shouldShowWebTitle: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        readShouldShowWebTitleArg()
    }

    /**
     * Matches by prefix in the listed order; a URL that fits none emits nothing, so no screen is
     * reported for it.
     */
    private fun mapUrlToScreen(url: String): Observable<Screen>{
        return when {
            url.startsWith("https://static.comicapp.example/api/v1/home/help.html") -> Observable.just(Screen.Menu.Help())
            url.startsWith("https://static.comicapp.example/api/v1/home/help_manga_bang.html") -> Observable.just(Screen.Menu.HowToUse())
            url.startsWith("https://static.comicapp.example/api/v1/home/terms.html") -> Observable.just(Screen.Menu.TermsOfUse())
            url.startsWith("https://static.comicapp.example/api/v1/home/privacypolicy.html") -> Observable.just(Screen.Menu.PrivacyPolicy())
            url.startsWith("https://static.comicapp.example/api/v1/home/feedback.html") -> Observable.just(Screen.Menu.ContactUs())
            url.startsWith("https://static.comicapp.example/api/v1/home/company.html") -> Observable.just(Screen.Menu.SpecifiedCommercialTransaction())
            url.startsWith("https://static.comicapp.example/api/v1/home/fund_settlement.html") -> Observable.just(Screen.Menu.PaymentService())
            else -> Observable.empty()
        }
    }

    /**
     * A PublishSubject does not replay, so only observers subscribed to screen before onCreate
     * publishes the URL receive it.
     */
    private val urlSubject: PublishSubject<String> = PublishSubject.create()
    private val disposable = CompositeDisposable()

    /**
     * Each read builds a new chain over the subject; the maximum concurrency lets every emitted
     * URL be mapped without waiting on earlier ones.
     */
    override val screen: Observable<Screen>
        get() = urlSubject.flatMap({ mapUrlToScreen(it) }, Integer.MAX_VALUE)

    /**
     * Builds the prefilled mail body as headed sections: app version, device model and OS release,
     * the stored user id (empty if none was saved), the advertising id only when one is known, and
     * the current time only when the subject equals one specific category. It ends with the
     * inquiry heading so the user writes below it.
     */
    private fun getFeedbackUserInfo(advertisingId: String?, subject: String): String {
        val userId = SharedPreferencesUtils.loadString(requireContext(), "id", "")
        val message = StringBuilder()

        message.append("■アプリのバージョン").append("\n")
            .append("v5.7.3").append("\n\n")
            .append("■あなたの使っている端末とOS").append("\n")
            .append("${Build.MODEL} / Android ${Build.VERSION.RELEASE}")
            .append("\n\n")
            .append("■あなたのユーザID").append("\n")
            .append(userId).append("\n\n")

        advertisingId?.let {
            message.append("■あなたの広告ID").append("\n").append(it).append("\n\n")
        }

        if (subject == "不具合の報告") {
            message.append("■不具合が発生した時刻").append("\n")
                .append(Date().toString(DateFormatPattern.CRASH_REPORT_TIME)).append("\n\n")
        }

        message.append("■お問い合わせ内容").append("\n")
        return message.toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading url here triggers the lazy argument read; a blank URL is not published, so
        // nothing is reported for it.
        if (url.isNotBlank()) urlSubject.onNext(url)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_menu_webview, container, false)
    }

    /**
     * The WebView is stopped and destroyed before the view hierarchy goes away, since a new one is
     * created with the next view.
     */
    override fun onDestroyView() {
        webView.stopLoading()
        webView.destroy()
        super.onDestroyView()
    }

    /**
     * Cancelling job stops a pending openMail, and disposing ends an upload still in flight so its
     * callbacks no longer touch the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
        disposable.dispose()
    }

    /**
     * Forwarding the lifecycle lets the WebView pause and resume its work together with the
     * fragment.
     */
    override fun onPause() {
        super.onPause()
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Loads only while the WebView has no URL, so coming back after onStop does not reload; a
        // pull to refresh reloads explicitly.
        if (webView.url.isNullOrBlank()) {
            loadUrl()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        refreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        refreshLayout.setOnRefreshListener { loadUrl() }
        refreshLayout.setColorSchemeResources(R.color.accent)
        // Posted so the indicator is set after the layout is attached; onPageFinished clears it.
        refreshLayout.post { showRefreshIndicator() }

        webView = view.findViewById(R.id.webView)
        webView.settings.javaScriptEnabled = true
        // A scale of 0 leaves the initial zoom to the WebView's default.
        webView.setInitialScale(0)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Also ends a pull-to-refresh that triggered loadUrl.
                if (refreshLayout.isRefreshing) refreshLayout.isRefreshing = false
                if(shouldShowWebTitle) {
                // The cast needs the host activity to be an AppCompatActivity; a page without a
                // title leaves the bar unchanged.
                view.title?.let { (activity as AppCompatActivity).supportActionBar?.title = it }
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                // Order matters: the two custom links are caught before the host check, which
                // would otherwise send them out as external links. Returning true keeps the
                // WebView from loading the URL itself.
                return when {
                    url.startsWith("comicapp://comicapp.example/mailto") -> {
                        parseMailToScheme(url)
                        true
                    }
                    url.startsWith("comicapp://comicapp.example/post_log") -> {
                        uploadAppLog()
                        true
                    }
                    // Links outside the app's static site open in an external app
                    !url.startsWith("https://static.comicapp.example") -> {
                        try {
                            // If no app can handle the link, the exception is ignored and the
                            // current page stays.
                            startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) })
                        } catch (e: ActivityNotFoundException) {
                        }
                        true
                    }
                    else -> false
                }
            }
        }
    }

    private fun clearCacheAndLoadUrl() {
        // Passing false drops the WebView's in-memory cache but keeps disk files before the stored
        // url is loaded.
        webView.clearCache(false)
        webView.loadUrl(url)
    }

    private fun readShouldShowWebTitleArg() = requireArguments().getBoolean(ARG_SHOULD_SHOW_WEB_TITLE, false)

    /**
     * The URL argument must be present; the result is that argument passed through
     * appendAppQueryParameters.
     */
    private fun readUrlArgument() = requireArguments().getString(ARG_URL)!!
        .let { it.appendAppQueryParameters(requireContext()) }

    private fun loadUrl() {
        // The actual load is passed as a callback to checkNetworkStatus rather than run directly.
        NetworkManager().checkNetworkStatus(requireContext()) { clearCacheAndLoadUrl() }
    }

    private fun showRefreshIndicator() {
        refreshLayout.isRefreshing = true
    }

    /**
     * Runs on the main dispatcher; the advertising id may be null, in which case the body leaves
     * out that section.
     */
    private fun openMail(email: String, subject: String) = coroutineScope.launch {
        val advertisingId = advertisingIdProvider.getAdvertisingInfo()?.id
        startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(email)).apply {
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, getFeedbackUserInfo(advertisingId, subject))
        })
    }

    // A non-blank "inquiry" parameter asks the user to pick a subject first; otherwise the decoded "href" is opened directly
    private fun parseMailToScheme(writeUrl: String) {
        val uri = Uri.parse(writeUrl)
        // Worked cases: no inquiry gives null and so false; inquiry "" makes isBlank true and so
        // false; inquiry "1" makes isBlank false and so true.
        val isContactForm = uri.getQueryParameter("inquiry")?.isBlank().let {
            when(it) {
                null, true -> false
                else -> true
            }
        }
        // href arrives percent-encoded, e.g. "%20" becomes a space, and the decoded string is used
        // as the whole mailto URI.
        val emailAddressAndSubject = URLDecoder.decode(uri.getQueryParameter("href"), "UTF-8")

        if (isContactForm) selectMailSubject(emailAddressAndSubject)
        else startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(emailAddressAndSubject)))
    }

    /**
     * The chosen subject comes from the same array resource that filled the list, indexed by
     * which; the address string is passed on unchanged.
     */
    private fun selectMailSubject(emailAddressAndSubject: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.select_project)
            .setItems(R.array.feedback_contact_categories) { dialog, which ->
                val subject = resources.getStringArray(R.array.feedback_contact_categories)[which]
                val email = emailAddressAndSubject
                openMail(email, subject)
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Callbacks run on the UI scheduler because they show a toast or dialog; the subscription is
     * kept in disposable so onDestroy can stop it.
     */
    private fun uploadAppLog() {
        appLogHelper.prepareAndUploadAppLog()
            .observeOn(schedulerProvider.ui)
            .subscribeBy(
                onComplete = { showUploadSuccessToast() },
                onError = { handleUploadError(it) }
            )
            .also(disposable::add)
    }

    private fun handleUploadError(it: Throwable) {
        // An UnauthorizedUserException calls Utility.factoryReset on the activity instead of
        // showing the failure dialog.
        if (it is UnauthorizedUserException) Utility.factoryReset(requireActivity())
        else AlertDialog.Builder(requireContext())
            .setMessage(R.string.alert_upload_applog_fail)
            .setPositiveButton(R.string.ok) { _, _ -> }
            .show()
    }

    private fun showUploadSuccessToast() {
        Toast.makeText(context, R.string.alert_upload_applog_success, Toast.LENGTH_SHORT).show()
    }
}
