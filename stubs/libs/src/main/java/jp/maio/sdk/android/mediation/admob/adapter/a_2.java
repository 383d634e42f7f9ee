// Stand-in for the maio AdMob mediation adapter's listener (jp.maio.sdk.android.mediation.admob.adapter.a_2; the
// maio SDK is served by no registry here): app.ads3.AdManager registers it as the zone's listener, so it is one;
// it has no members of its own.
package jp.maio.sdk.android.mediation.admob.adapter;

import app.ads3.AdListener2;

public abstract class a_2 implements AdListener2 {
}
