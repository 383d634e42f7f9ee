/*
 * Shows a fixed-size image that darkens while pressed, and downloads bitmaps off the main thread.
 * The view measures itself as 80×80 times half the display density and scales its image by the
 * same factor. setImageBitmap wraps each bitmap in PressedStateListDrawable, which sets a color
 * filter while pressed. BitmapDownloadTask fetches every URL in the background and passes the
 * array to a BitmapDownloadHandler on the main thread.
 */
package com.amoad;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.TimeUnit;

class AMoAdImageButton extends ImageView {
    public final float density;
    public final int width;
    public final int height;
    public Bitmap[] bitmaps;
    public String[] urls;

    public AMoAdImageButton(Context context) {
        super(context);
        width = 80;
        height = 80;

        // 表示密度に合わせて画像をsetImageMatrixで拡縮する
        density = context.getResources().getDisplayMetrics().density / 2f;
        setScaleType(ImageView.ScaleType.MATRIX);
        Matrix matrix = new Matrix();
        matrix.postScale(density, density);
        setImageMatrix(matrix);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both measure specs are ignored, so the parent's constraints never change this size.
        setMeasuredDimension((int) (width * density), (int) (height * density));
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        setImageDrawable(new PressedStateListDrawable(new BitmapDrawable(Resources.getSystem(), bitmap)));
    }

    /*
     * 内部クラス
     */

    public interface BitmapDownloadHandler {
        void onBitmapsLoaded(Bitmap[] bitmaps);
    }

    public static class BitmapDownloadTask extends AsyncTask<String, Void, Bitmap[]> {
        public static final int timeoutMillis = (int) TimeUnit.SECONDS.toMillis(5);
        public final BitmapDownloadHandler handler;

        public BitmapDownloadTask(BitmapDownloadHandler handler) {
            this.handler = handler;
        }

        @Override
        public Bitmap[] doInBackground(String... urls) {
            Bitmap[] bitmaps = new Bitmap[urls.length];
            // isCancelled is checked before each URL, so after a cancel the remaining slots stay
            // null.
            for (int i = 0; i < urls.length && !isCancelled(); i++) {
                InputStream in = null;
                try {
                    URL url = new URL(urls[i]);
                    URLConnection urlConnection = url.openConnection();
                    urlConnection.setConnectTimeout(timeoutMillis);
                    urlConnection.setReadTimeout(timeoutMillis);
                    in = urlConnection.getInputStream();
                    // decodeStream yields null for data it cannot decode, and an IOException,
                    // including a malformed URL, also leaves the slot null, so handlers must allow
                    // null entries.
                    bitmaps[i] = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    // do nothing
                } catch (OutOfMemoryError e) {
                    // Running out of memory ends the loop and returns whatever was decoded so far.
                    return bitmaps;
                } finally {
                    try {
                        if (in != null) in.close();
                    } catch (Exception e) {
                        // do nothing
                    }
                }
            }
            return bitmaps;
        }

        @Override
        public void onPostExecute(Bitmap[] bitmaps) {
            // AsyncTask runs this on the main thread and skips it when the task was cancelled.
            handler.onBitmapsLoaded(bitmaps);
        }
    }

    public static class PressedStateListDrawable extends StateListDrawable {
        /**
         * Pressed状態の表現に用いる色。透明黒を使用
         */
        public final int pressedColor = 0x660000_00;

        public PressedStateListDrawable(BitmapDrawable drawable) {
            // The pressed entry comes before the empty wildcard set because the first matching
            // state wins; both show the same bitmap, so the visible change comes only from the
            // filter.
            addState(new int[] { android.R.attr.state_pressed }, drawable);
            addState(new int[] { }, drawable);

        }

        @Override
        public boolean isStateful() {
            return true;
        }

        @Override
        public boolean onStateChange(int[] states) {
            boolean pressed = false;
            for (int state : states) {
                if (state == android.R.attr.state_pressed) {
                    pressed = true;
                    break;
                }
            }
            if (pressed) {
                // SRC_ATOP tints only where the bitmap already has pixels, leaving transparent
                // areas untouched.
                setColorFilter(pressedColor, PorterDuff.Mode.SRC_ATOP);
            } else {
                clearColorFilter();
            }
            return super.onStateChange(states);
        }
    }
}
