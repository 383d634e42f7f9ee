/*
 * onProviderAvailable never returns normally, because `throw null` raises a NullPointerException.
 */
package app.callback;

public final class StubCallback implements providers.ProviderListener {
    @Override
    public final void onProviderAvailable(providers.Provider tokenProvider) {
        throw null;
    }
}
