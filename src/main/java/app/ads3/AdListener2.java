/*
 * Callbacks keyed by zone id for initialization, availability changes, opening, start, clicks,
 * finishing (with play time and duration), failure and closing.
 */
package app.ads3;

public interface AdListener2 {
    void onInitialized();
    void onChangedCanShow(final String zoneId, final boolean newValue);
    void onClickedAd(final String zoneId);
    void onFinishedAd(final int playTime, final boolean skipped, final int duration, final String zoneId);
    void onStartedAd(final String zoneId);
    void onFailed(final AdError2 reason, final String zoneId);
    void onOpenAd(final String zoneId);
    void onClosedAd(final String zoneId);
}
