package com.amoad;

import android.view.View;

/**
 * Each click flips soundOn, which notifies checkedListener through setSoundOn.
 */
class SoundButton$1 implements View.OnClickListener {
    public final SoundButton button;

    public SoundButton$1(final SoundButton soundButton) {
        button = soundButton;
    }

    public final void onClick(final View view) {
        button.setSoundOn(!button.soundOn);
    }
}
