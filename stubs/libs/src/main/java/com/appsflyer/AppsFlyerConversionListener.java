/* Stand-in (see AppsFlyerLib): the conversion listener type that init takes; the app passes none. */
package com.appsflyer;

public interface AppsFlyerConversionListener {
}
