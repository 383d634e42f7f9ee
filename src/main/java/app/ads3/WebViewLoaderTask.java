/*
 * Unpacks an HtmlArchive off the UI thread for AdWebView, then posts to the archive's handler.
 * That handler posts a WebViewCallback carrying the archive's indexUrl to the AdWebView held by
 * the WebViewRef. If unzip throws, nothing is posted.
 */
package app.ads3;

import app.webview.WebViewCallback;

public final class WebViewLoaderTask implements Runnable {
    public final HtmlArchive loader;
    public final WebViewRef target;

    public WebViewLoaderTask(HtmlArchive htmlArchive, WebViewRef webViewRef) {
        this.loader = htmlArchive;
        this.target = webViewRef;
    }

    @Override
    public final void run() {
        HtmlArchive htmlArchive = this.loader;
        try {
            HtmlArchive.unzip(htmlArchive);
        } catch (Exception e) {
            return;
        }
        htmlArchive.handler.post(new Runnable() {
            @Override
            public final void run() {
                WebViewLoaderTask webViewLoaderTask = WebViewLoaderTask.this;
                WebViewRef webViewRef = webViewLoaderTask.target;
                String indexUrl = webViewLoaderTask.loader.indexUrl;
                ((AdWebView) webViewRef.target).post(new WebViewCallback(2, webViewRef, indexUrl));
            }
        });
    }
}
