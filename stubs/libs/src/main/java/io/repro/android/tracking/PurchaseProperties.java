// Stand-in for the Repro SDK (io.repro.android; not served by any registry here) with only the members the app
// calls. There is no Repro server here: user profile and events are kept in memory for this process.
package io.repro.android.tracking;

public final class PurchaseProperties {
}
