/*
 * Gives OfferwallWebViewClient its host activity and a fixed tag for AppDriverWebViewScreen's
 * WebView.
 */
package com.lorvibex.presentation.menu.appdriver

import androidx.fragment.app.FragmentActivity
import com.lorvibex.utils.OfferwallWebViewClient

class AppDriverWebViewClient(
    override val activity: FragmentActivity
) : OfferwallWebViewClient() {
    override val tag: String = "AppDriverWebView"
}
