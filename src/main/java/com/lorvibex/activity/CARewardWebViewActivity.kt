/*
 * Shows a rewards page in a WebView. After the layout is set, a coroutine tied to the activity
 * lifecycle reads the advertising id and the stored user id, and signs the user id with a hex
 * SHA-256 digest. It then builds the page URL and loads it with JavaScript on. Link taps go
 * through OnCreateWebViewClient.
 */
package com.lorvibex.activity

import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import com.lorvibex.R
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.AdvertisingIdProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.apache.commons.codec.binary.Hex
import org.apache.commons.codec.digest.DigestUtils

@AndroidEntryPoint
@SupportOrientation
open class CARewardWebViewActivity : Hilt_CARewardWebViewActivity() {

    @Inject
    lateinit var advertisingIdProvider: AdvertisingIdProvider

    @Inject
    lateinit var appPrefsRepository: AppPrefsRepository

    companion object {
        private const val M_ID = "YOUR_MEDIA_ID"
        private const val CRYPT_KEY = "YOUR_CRYPT_KEY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ca_reward_web_view)
        val webView = findViewById<WebView>(R.id.ca_webview)!!
        webView.webViewClient = OnCreateWebViewClient()

        lifecycleScope.launch {
            val adInfo = advertisingIdProvider.getAdvertisingInfo()
            // adInfo can be null; dpid is then null, and the dpid parameter is left out of the URL
            // below.
            val dpid = adInfo?.id
            val userId = appPrefsRepository.userId
            // Hex-encoded SHA-256 of the user id followed by the key
            val cryptSrc = appPrefsRepository.userId + CRYPT_KEY
            val crypt = String(Hex.encodeHex(DigestUtils.sha256(cryptSrc.toByteArray())))
            // Parameters go on in the order m_id, user_id, crypt, then dpid only when present.
            // Uri.Builder percent-encodes each value.
            val url = Uri.parse("https://sw.mobadme.jp/").buildUpon()
                .appendQueryParameter("m_id", M_ID)
                .appendQueryParameter("user_id", userId)
                .appendQueryParameter("crypt", crypt)
                .run { if (dpid != null) appendQueryParameter("dpid", dpid) else this }
                .build()
                .toString()

            webView.settings.javaScriptEnabled = true
            webView.loadUrl(url)
        }
    }
}
