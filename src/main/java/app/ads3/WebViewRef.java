/*
 * Holds one object for handoff; WebViewLoaderTask casts it to AdWebView.
 */
package app.ads3;

public final class WebViewRef {
    public final Object target;

    public WebViewRef(Object obj) {
        this.target = obj;
    }
}
