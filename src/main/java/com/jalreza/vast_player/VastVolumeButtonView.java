/*
 * Sound button over the video: the constructor shows the muted or unmuted system icon, and the two
 * setters let the player switch it later. Both images are platform silent-mode drawables, so no
 * app resources are needed.
 */
package com.jalreza.vast_player;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The mute / unmute button over the video.
 */
public class VastVolumeButtonView extends AppCompatImageView {
    public VastVolumeButtonView(Context context, boolean muted) {
        super(context);
        if (muted) {
            setMuteImage();
        } else {
            setUnMuteImage();
        }
    }

    public void setMuteImage() {
        setImageResource(android.R.drawable.ic_lock_silent_mode);
    }

    public void setUnMuteImage() {
        setImageResource(android.R.drawable.ic_lock_silent_mode_off);
    }
}
