/* Stand-in (see com.appsflyer.AppsFlyerLib): the deep link callback the app subscribes. */
package com.appsflyer.deeplink;

public interface DeepLinkListener {
    void onDeepLinking(DeepLinkResult result);
}
