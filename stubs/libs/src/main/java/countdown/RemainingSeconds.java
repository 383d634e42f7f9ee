// Stand-in for the Moloco SDK's ad renderer (not served by any registry; the first commit holds only its webview package): the remaining seconds of the close countdown, countdown.RemainingSeconds.
// Only the members AdWebViewScreenKt uses: the constructor taking the seconds.
package countdown;

public final class RemainingSeconds {
    public final int seconds;

    public RemainingSeconds(int seconds) {
        this.seconds = seconds;
    }
}
