/*
 * Runs one of two deferred actions chosen by kind. Kind 0 asks ImageUrlsLoader to load the image
 * at position value. Any other kind treats target as an audio focus callback and applies the
 * focus-change code in value to that callback's outer AudioFocusManager, which changes its player
 * and volume states.
 */
package com.lorvibex.presentation.home;

import media.AudioFocusManager;

import util.PageSizeCache;

public final class AudioFocusChangeRunnable implements Runnable {
    public final int kind;

    public final Object target;
    public final int value;

    /**
     * Arguments come in the order (target, value, kind), so kind is last even though it is the
     * first field.
     */
    public AudioFocusChangeRunnable(Object obj, int value, int kind) {
        this.kind = kind;
        this.target = obj;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ImageUrlsLoader.loadImageAt((ImageUrlsLoader) this.target, this.value);
                return;
            default:
                // Applies an audio focus change reported to the manager's callback.
                AudioFocusManager manager = ((AudioFocusManager.Callback) this.target).outer;
                int focusChange = this.value;
                // Codes map as follows: -3 sets player state 4 only, -2 sets volume 0 then player
                // state 3, -1 sets volume -1, abandons focus and then sets player state 1, and 1
                // sets player state 2 and volume 1; any other code is logged and changes nothing.
                if (focusChange != -3 && focusChange != -2) {
                    if (focusChange != -1) {
                        if (focusChange != 1) {
                            PageSizeCache.logValue(focusChange, "Unknown focus change type: ");
                            return;
                        }
                        manager.setPlayerState(2);
                        manager.setVolumeState(1);
                        return;
                    }
                    manager.setVolumeState(-1);
                    manager.abandonFocus();
                    manager.setPlayerState(1);
                    return;
                } else if (focusChange == -2) {
                    manager.setVolumeState(0);
                    manager.setPlayerState(3);
                    return;
                } else {
                    manager.setPlayerState(4);
                    return;
                }
        }
    }
}
