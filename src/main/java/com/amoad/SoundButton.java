package com.amoad;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Arrays;

final class SoundButton extends AMoAdImageButton {

    public boolean soundOn;
    public OnCheckedChangeListener checkedListener;
    public boolean notifying;

    public SoundButton(final Context context) {
        super(context);
    }

    /**
     * Does nothing when the state is unchanged. Otherwise it shows the image for the new state and
     * notifies checkedListener.
     */
    public final void setSoundOn(final boolean b) {
        if (this.soundOn != b) {
            soundOn = b;
            String url;
            if (b) {
                url = "https://static.adnetwork.example/creatives/shared/movie/sound_on.png";
            } else {
                url = "https://static.adnetwork.example/creatives/shared/movie/sound_off.png";
            }
            // bitmaps is read as parallel to urls; the image is cleared unless both arrays exist
            // with the same length.
            final int n = Arrays.asList(urls).indexOf(url);
            Bitmap bitmap;
            if (urls != null && bitmaps != null && urls.length == bitmaps.length) {
                bitmap = bitmaps[n];
            } else {
                bitmap = null;
            }
            setImageBitmap(bitmap);
            // notifying stops re-entry: a listener that calls setSoundOn changes the image without
            // a nested notification.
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
}
