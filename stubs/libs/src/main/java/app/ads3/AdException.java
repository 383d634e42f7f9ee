// Stand-in for the maio ad SDK's failure (app.ads3.AdException), one of the maio ad SDK's internals behind app.ads3, which the tree lacks and no registry serves; it carries the
// reason app.ads3.AdManager reads.
package app.ads3;

public final class AdException extends Exception {
    public final AdError2 a;

    public AdException(AdError2 reason) {
        this.a = reason;
    }
}
