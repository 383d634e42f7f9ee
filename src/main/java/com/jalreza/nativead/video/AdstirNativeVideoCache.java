/*
 * Downloads a video URL into an app cache directory on a background thread and reports the stored
 * file path or an error code to a listener. The listener callbacks are posted through a shared
 * Handler. The file name is derived from the URL with Sha1.generate, so isCached, deleteFile and
 * cache all resolve the same file for one URL. A download first goes to a temporary file and is
 * renamed when complete, and an existing cached file is reported at once without downloading.
 */
package com.jalreza.nativead.video;

import app.playback.UriUtils;

import android.content.Context;
import android.os.Handler;

import com.jalreza.common.Log;
import com.jalreza.common.Sha1;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.security.NoSuchAlgorithmException;

class AdstirNativeVideoCache {

    /**
     * Created with no Looper argument, so it binds to the Looper of the thread that first
     * initializes this class; every listener callback runs there.
     */
    private static final Handler handler = new Handler();

    public static void cache(final Context context,
            final String url,
            final AdstirNativeVideoCacheListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (context == null) {
                    Log.d("NativeVideoView has already released ");
                    return;
                }

                // When space is short, the whole cache is cleared once and the check is repeated
                // before giving up.
                if (!hasFreeSpace(context)) {
                    deleteAll(context);
                    if (!hasFreeSpace(context)) {
                        sendFailure(listener, ErrorCode.NO_FREE_SPACE);
                        return;
                    }
                }

                String filename;
                try {
                    filename = getFilename(url);
                } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
                    sendFailure(listener, ErrorCode.INCORRECT_FILE_NAME);
                    return;
                }
                
                // The body is written to a .tmp file named for this thread and renamed only after
                // the full read. A leftover temp file of the same name is removed first.
                String tempFilename = UriUtils.withSuffix(filename,
                        "." + Thread.currentThread().getId() + ".tmp");
                InputStream in = null;
                BufferedInputStream bin = null;
                FileOutputStream fo = null;
                BufferedOutputStream bout = null;
                final File cachePath = getCachePath(context);
                final File tempFile = new File(cachePath, tempFilename);

                if (tempFile.exists())
                    tempFile.delete();
                
                File cacheFile = new File(cachePath, filename);
                if (cacheFile.exists()) {
                    // cachePath is built from an absolute path, so this string and the
                    // getAbsolutePath call below both give an absolute path.
                    sendSuccess(cacheFile.toString(), listener);
                    return;
                }

                try {
                    URL vurl;
                    try {
                        vurl = new URL(url);
                    } catch (Exception e) {
                        Log.e(e);
                        sendFailure(listener, ErrorCode.INCORRECT_URL);
                        return;
                    }
                    try {
                        in = vurl.openStream();
                    } catch (IOException e) {
                        Log.e(e);
                        sendFailure(listener, ErrorCode.OPEN_STREAM_ERROR);
                        return;
                    }

                    bin = new BufferedInputStream(in);
                    fo = new FileOutputStream(tempFile);
                    bout = new BufferedOutputStream(fo);
                    // The body is copied in 256-byte chunks until read returns -1 at end of
                    // stream.
                    byte[] buf = new byte[256];

                    int len;
                    while ((len = bin.read(buf)) != -1)
                        bout.write(buf, 0, len);
                    bout.flush();

                    File newFile = new File(cachePath, filename);
                    tempFile.renameTo(newFile);
                    
                    sendSuccess(newFile.getAbsolutePath(), listener);

                } catch (Exception e) {
                    Log.e(e);
                    // A partial temporary file is removed so it is never taken for a finished
                    // download.
                    try {
                        if (tempFile.exists())
                            tempFile.delete();
                    } catch (Exception e1) {
                        Log.e(e1);
                    }
                    sendFailure(listener, ErrorCode.VIDEO_CACHE_ERROR);

                } finally {
                    try {
                        if (in != null)
                            in.close();
                        if (bin != null)
                            bin.close();
                        if (fo != null)
                            fo.close();
                        if (bout != null)
                            bout.close();
                    } catch (Exception e) {
                        Log.e(e);
                    }
                }
            }
        }).start();
    }

    public static boolean deleteAll(Context context) {
        File[] files = getCachePath(context).listFiles();
        int delete = 0;
        for (File file : files) {
            if (file.delete())
                ++delete;
        }

        // True only when every entry was deleted; an empty directory yields 0 == 0 and returns
        // true.
        return delete == files.length;
    }

    public static boolean deleteFile(Context context, String url) {
        try {
            File cachePath = getCachePath(context);
            return new File(cachePath, getFilename(url)).delete();

        } catch (Exception e) {
            return false;
        }
    }

    public static File getCachePath(Context context) {
        // The internal cache dir is preferred, and the external one is used only when it is null.
        // mkdir is a no-op result when the directory already exists.
        File dir = context.getCacheDir();
        if (dir == null)
            dir = context.getExternalCacheDir();
        String path = dir.getAbsolutePath() + "/" + cacheDirName;

        File f = new File(path);
        f.mkdir();
        return f;
    }

    public static String getFilename(String url) throws UnsupportedEncodingException,
            NoSuchAlgorithmException {
        return Sha1.generate(url);
    }

    public static boolean hasFreeSpace(Context context) {
        // Requires strictly more than 1048576 bytes free on the volume holding the app's files
        // directory.
        return context.getFilesDir().getFreeSpace() > 1024 * 1024;
    }

    public static boolean isCached(Context context, String url) {
        try {
            File cachePath = getCachePath(context);
            // Any failure, including hashing the URL, is reported as not cached.
            return new File(cachePath, getFilename(url)).exists();

        } catch (Exception e) {
            return false;
        }
    }

    private static void sendFailure(final AdstirNativeVideoCacheListener listener,
            final ErrorCode code) {
        // Both callbacks skip a null listener, so a caller may pass none.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.cacheFailed(code);
                }
            }
        });
    }

    private static void sendSuccess(final String path,
            final AdstirNativeVideoCacheListener cacheListener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (cacheListener != null) {
                    cacheListener.cacheCompleted(path);
                }
            }
        });
    }

    private static final String cacheDirName = "adstir_native_video_cache";

    public AdstirNativeVideoCache() {
    }
}
