// Stand-in for the maio ad SDK's availability notice (app.ads3.AvailabilityCallback), one of the maio ad SDK's internals behind app.ads3, which the tree lacks and no registry serves;
// written from its caller app.ads3.AdManager.notifyStatusChanges: it tells the key's listener whether it can show.
package app.ads3;

public final class AvailabilityCallback implements Runnable {
    public final AdListener2 listener;
    public final String key;
    public final boolean available;

    public AvailabilityCallback(AdListener2 listener, String key, boolean available) {
        this.listener = listener;
        this.key = key;
        this.available = available;
    }

    @Override
    public void run() {
        listener.onChangedCanShow(key, available);
    }
}
