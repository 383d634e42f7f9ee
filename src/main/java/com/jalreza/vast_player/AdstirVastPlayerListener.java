package com.jalreza.vast_player;

import com.jalreza.common.AdstirErrorCode;

/**
 * Events of one VAST ad, from caching the video to closing the player.
 */
public interface AdstirVastPlayerListener {
    void OnReward(boolean received);

    void OnVastVideoClose();

    void OnVastVideoFailToStart(AdstirVastAd adstirVastAd, AdstirErrorCode adstirErrorCode);

    void OnVastVideoPause();

    void OnVastVideoResume();

    void OnVastVideoShowEndCard();

    void OnVastVideoSkip();

    void OnVastVideoStart();

    void OnVideoCacheCompleted();

    void OnVideoCacheFailed(AdstirVastAd adstirVastAd, AdstirErrorCode adstirErrorCode);
}
