package com.amoad;

import android.graphics.Bitmap;

import java.util.Arrays;

class SoundButton$2 implements AMoAdImageButton.BitmapDownloadHandler {
    public final SoundButton button;

    public SoundButton$2(final SoundButton soundButton) {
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
        // The arrays are used only when both exist and have matching lengths; otherwise the image
        // is cleared.
        if (button.urls != null && button.bitmaps != null && button.urls.length == button.bitmaps.length) {
            bitmap = button.bitmaps[n];
        } else {
            bitmap = null;
        }
        button.setImageBitmap(bitmap);
    }
}
