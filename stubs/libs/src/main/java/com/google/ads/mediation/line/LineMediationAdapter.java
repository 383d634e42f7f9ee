// Stand-in for the Google Mobile Ads mediation adapter LineMediationAdapter (not served by any registry here). The app
// only names this class (its class name identifies the adapter in ad responses), so it has no members.
package com.google.ads.mediation.line;

public final class LineMediationAdapter {
    private LineMediationAdapter() {
    }
}
