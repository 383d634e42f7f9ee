/*
 * Shows an image fetched from a URL: the constructor starts a thread that downloads and decodes
 * the bitmap, then posts it to the main thread, where setImageBitmap must run. Failures are only
 * logged, leaving the view empty.
 */
package com.jalreza.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalreza.common.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * An ImageView that loads its image from a URL on a background thread.
 */
public class ImageViewAsync extends AppCompatImageView {
    public ImageViewAsync(Context context, String url) {
        super(context);
        // Bound to the main looper, so the post below runs on the UI thread whatever thread builds
        // the view.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                // No status check: an error status makes getInputStream throw an IOException,
                // which is logged below.
                try (InputStream in = connection.getInputStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // decodeStream returns null for data that is not an image; then nothing is
                    // set.
                    if (bitmap != null) {
                        main.post(() -> setImageBitmap(bitmap));
                    }
                }
            } catch (IOException | RuntimeException e) {
                Log.d(e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }).start();
    }
}
