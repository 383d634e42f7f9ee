/*
 * Creates a full-screen WebView for an HTML ad with JavaScript and file access enabled, hands page
 * events to a bridge client and a chrome client, and starts a background loader only when the
 * archive has no index URL yet.
 */
package app.ads3;

import android.webkit.WebView;
import android.widget.LinearLayout;

import app.webbridge.BridgeState;

import jp.maio.sdk.android.HtmlBasedAdActivity;

public final class AdWebView extends WebView {
    public final BridgeState bridge;

    public AdWebView(HtmlBasedAdActivity activity, AdUrlBuilder adUrlBuilder, HtmlArchive htmlArchive, HtmlBasedAdActivity hostActivity) {
        super(activity);
        BridgeState bridgeState = new BridgeState();
        bridgeState.a = adUrlBuilder;
        this.bridge = bridgeState;
        // Both -1 values are LayoutParams.MATCH_PARENT, so the view fills its parent in width and
        // height.
        setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        setWebChromeClient(new MaioChromeClient(hostActivity));
        setWebViewClient(new WebBridgeClient(this));
        getSettings().setJavaScriptEnabled(true);
        getSettings().setAllowFileAccess(true);
        WebViewRef webViewRef = new WebViewRef(this);
        // The page is unpacked in the background when its index is not known yet
        if (htmlArchive.indexUrl == null) {
            new Thread(new WebViewLoaderTask(htmlArchive, webViewRef)).start();
        }
    }

}
