/* Stand-in (see AppsFlyerLib): the in-app event names the app logs. */
package com.appsflyer;

public interface AFInAppEventType {
    String CONTENT_VIEW = "af_content_view";
    String PURCHASE = "af_purchase";
}
