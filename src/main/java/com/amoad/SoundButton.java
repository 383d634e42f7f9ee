/*
 * Image button that toggles between a sound-on and a sound-off picture. The picture for the
 * current state is found by locating its URL in the inherited urls array and taking the bitmap at
 * the same position in bitmaps, either when the state changes or when IconDownloadHandler reports
 * that the bitmaps have loaded. ToggleClickListener flips the state on each click, and setSoundOn
 * tells checkedListener about each real change.
 */
package com.amoad;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import java.util.Arrays;

final class SoundButton extends AMoAdImageButton {

    public boolean soundOn;
    public OnCheckedChangeListener checkedListener;
    public boolean notifying;

    public SoundButton(final Context context) {
        super(context);
    }

    public final void setSoundOn(final boolean b) {
        // Setting the current state again is a no-op, so no image reset or notification happens.
        if (this.soundOn != b) {
            soundOn = b;
            String url;
            if (b) {
                url = "https://static.adnetwork.example/creatives/shared/movie/sound_on.png";
            } else {
                url = "https://static.adnetwork.example/creatives/shared/movie/sound_off.png";
            }
            // Precondition: both URLs must be listed in urls, since indexOf gives -1 for a missing
            // one.
            final int n = Arrays.asList(urls).indexOf(url);
            Bitmap bitmap;
            // urls and bitmaps are used as parallel arrays; if either is null or their lengths
            // differ, the image is cleared.
            if (urls != null && bitmaps != null && urls.length == bitmaps.length) {
                bitmap = bitmaps[n];
            } else {
                bitmap = null;
            }
            setImageBitmap(bitmap);
            // If the listener itself calls setSoundOn, the nested change updates the image but
            // sends no second notification.
            if (!notifying) {
                notifying = true;
                if (checkedListener != null) {
                    checkedListener.onCheckedChanged(soundOn);
                }
                notifying = false;
            }
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean b);
    }

    static class ToggleClickListener implements View.OnClickListener {
        public final SoundButton button;

        public ToggleClickListener(final SoundButton soundButton) {
            button = soundButton;
        }

        public final void onClick(final View view) {
            button.setSoundOn(!button.soundOn);
        }
    }

    static class IconDownloadHandler implements AMoAdImageButton.BitmapDownloadHandler {
        public final SoundButton button;

        public IconDownloadHandler(final SoundButton soundButton) {
            button = soundButton;
        }

        @Override
        public final void onBitmapsLoaded(final Bitmap[] bitmaps) {
            String url;
            if (button.soundOn) {
                url = "https://static.adnetwork.example/creatives/shared/movie/sound_on.png";
            } else {
                url = "https://static.adnetwork.example/creatives/shared/movie/sound_off.png";
            }
            final int n = Arrays.asList(button.urls).indexOf(url);
            Bitmap bitmap;
            if (button.urls != null && button.bitmaps != null && button.urls.length == button.bitmaps.length) {
                bitmap = button.bitmaps[n];
            } else {
                bitmap = null;
            }
            button.setImageBitmap(bitmap);
        }
    }
}
