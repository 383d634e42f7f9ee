/* Stand-in (see AppsFlyerLib): the event parameter names the app sets. */
package com.appsflyer;

public interface AFInAppEventParameterName {
    String CONTENT_ID = "af_content_id";
    String CONTENT_TYPE = "af_content_type";
    String PRICE = "af_price";
    String REVENUE = "af_revenue";
}
