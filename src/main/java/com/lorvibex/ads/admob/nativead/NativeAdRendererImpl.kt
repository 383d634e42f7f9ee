/*
 * Renders an already loaded native ad into a caller-supplied container. displayNativeAd inflates
 * either the full-screen layout or the standard layout. It then binds the icon, headline, body,
 * advertiser, call-to-action and media views to the NativeAdView and registers the ad. Finally, it
 * makes the ad view the container's only child.
 */
package com.lorvibex.ads.admob.nativead

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.lorvibex.R
import com.lorvibex.ads.core.nativead.NativeAdRenderer

class NativeAdRendererImpl(
    private val ad: NativeAd,
    private val isFullScreen: Boolean = false,
) : NativeAdRenderer {

    override fun displayNativeAd(parent: ViewGroup) {
        val inflater = LayoutInflater.from(parent.context)
        // Inflating with a parent attaches the layout and returns that parent, so the lookup
        // searches the whole container.
        val adView: NativeAdView = if (isFullScreen) {
            inflater.inflate(R.layout.fullscreen_native_ad, parent)
        } else {
            inflater.inflate(R.layout.view_admob_native_ad, parent)
        }.findViewById(R.id.native_ad_ad_view)

        // アイコン画像
        val iconImage = adView.findViewById<ImageView>(R.id.native_ad_icon_image).also {
            adView.iconView = it
        }

        ad.icon.let {
            // Without an icon the view is set to GONE, so the layout reserves no space for it.
            if (it == null) {
                adView.iconView?.visibility = View.GONE
            } else {
                @Suppress("DEPRECATION")
                iconImage.setImageDrawable(it.drawable)
                adView.iconView?.visibility = View.VISIBLE
            }
        }

        adView.headlineView = adView.findViewById<TextView>(R.id.native_ad_headline_text).also {
            it.text = ad.headline
        }

        adView.bodyView = adView.findViewById<TextView>(R.id.native_ad_body_text).also {
            it.text = ad.body
        }

        adView.advertiserView = adView.findViewById<TextView>(R.id.native_ad_advertiser_text).also {
            it.text = ad.advertiser
        }

        // In full-screen mode the button is registered as the call-to-action view, but its text is
        // left as the layout defines it.
        if (isFullScreen) {
            adView.callToActionView = adView.findViewById(R.id.native_ad_call_to_action_button)
        } else {
            adView.callToActionView =
                adView.findViewById<Button>(R.id.native_ad_call_to_action_button).also {
                    it.text = ad.callToAction
                }
        }

        adView.mediaView = adView.findViewById<MediaView>(R.id.native_ad_media_view) // 動画・写真

        // Called after all asset views are assigned, so the SDK attaches the ad to the views
        // already in place.
        adView.setNativeAd(ad)

        // Clears earlier content from the container, so repeated calls do not stack ads before
        // adView is added back.
        parent.removeAllViews()
        parent.addView(adView)
    }
}
