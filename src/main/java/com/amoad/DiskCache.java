/*
 * Caches video files on disk under the MD5 hex of their URL and turns a cached entry into a
 * prepared MediaPlayer. getInstance builds one shared instance, whose constructor opens a
 * DiskLruCache in the app cache directory while holding lock, then clears loading and wakes any
 * waiters. getPlayer waits on that lock until loading is false, reads the entry's first stream and
 * hands its file descriptor to a new MediaPlayer. putVideo stores bytes for a URL that has no
 * entry yet, then calls getPlayer under the same monitor, which Java lets the holding thread
 * re-enter. decodeSampledBitmap is a standalone helper that reads a bitmap from a file descriptor.
 */
package com.amoad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DiskCache {

    private static final Bitmap.CompressFormat COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;
    /**
     * Shared instance, created on the first getInstance call and reused after that.
     */
    public static DiskCache instance;
    /**
     * Guards diskLruCache and loading; getPlayer waits on it and the constructor notifies it once
     * opening is over.
     */
    public final Object lock = new Object();
    public final ImageCacheParams params;
    public DiskLruCache diskLruCache;
    /**
     * Starts true so that readers block until the constructor has tried to open the cache.
     */
    public boolean loading = true;

    public DiskCache(Context context, ImageCacheParams params) {
        this.params = params;
        if (params.initEnabled) {
            synchronized (this.lock) {
                // Opens only when there is no cache yet or its journal writer is null.
                if (diskLruCache == null || diskLruCache.journalWriter == null) {
                    File directory = this.params.directory;
                    if (this.params.diskEnabled && directory != null) {
                        if (!directory.exists()) {
                            directory.mkdirs();
                        }
                        long usableSpace = directory.getUsableSpace();
                        // The cache is opened only if the disk has more usable space than the
                        // configured size of 10,485,760 bytes; otherwise diskLruCache stays null
                        // and getPlayer and putVideo return null.
                        if (usableSpace > this.params.getDiskCacheSize()) {
                            try {
                                long size = this.params.getDiskCacheSize();
                                diskLruCache = DiskLruCache.open(directory, size);
                                AMoAdLogger.getInstance().getClass();
                            } catch (final IOException e) {
                                // On a failed open the directory is dropped from params and
                                // diskLruCache stays null.
                                this.params.directory = null;
                                AMoAdLogger.getInstance().getClass();
                            }
                        }
                    }
                }
                // Cleared whether or not the open succeeded, so waiting getPlayer calls wake and
                // then see either a cache or null.
                loading = false;
                this.lock.notifyAll();
            }
        }
        File videoDirectory = new File(context.getCacheDir(), "com.amoad.videoad");
        if (videoDirectory.exists()) {
            // File.delete removes a directory only when it is empty, so a non-empty one is left in
            // place.
            videoDirectory.delete();
        }
    }

    static public Bitmap decodeSampledBitmap(FileDescriptor fd) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Bounds-only pass: fills outWidth and outHeight without allocating pixel memory.
        BitmapFactory.decodeFileDescriptor(fd, null, options);

        int height = options.outHeight;
        int width = options.outWidth;
        int sampleSize = 1;

        if (height > Integer.MAX_VALUE || width > Integer.MAX_VALUE) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while ((halfHeight / sampleSize) > Integer.MAX_VALUE
                    && (halfWidth / sampleSize) > Integer.MAX_VALUE) {
                sampleSize *= 2;
            }

            long totalPixels = width * height / sampleSize;
            final long totalReqPixelsCap = 2;

            while (totalPixels > totalReqPixelsCap) {
                totalPixels /= 2;
                sampleSize *= 2;
            }
        }

        // The second pass decodes the pixels from the same descriptor with the chosen sample size.
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFileDescriptor(fd, null, options);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; the cache lives in a
     * com_amoad_native_images folder under the app cache directory.
     */
    public static synchronized DiskCache getInstance(Context context) {
        if (instance == null) {
            DiskCache.ImageCacheParams params = new DiskCache.ImageCacheParams();
            params.diskEnabled = true;
            params.initEnabled = true;
            String cachePath = context.getCacheDir().getPath();
            params.directory = new File(cachePath + File.separator + "com_amoad_native_images");
            instance = new DiskCache(context, params);
        }
        return instance;
    }

    /**
     * Each digest byte is masked to 0..255 and printed in hex with single digits padded, so byte
     * 0x0A becomes "0a" and the 16 bytes give 32 characters.
     */
    public static String md5(String string) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(string.getBytes());
            byte[] messageDigest = digest.digest();

            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < messageDigest.length; i++) {
                String h = Integer.toHexString(0xFF & messageDigest[i]);
                if (h.length() == 1) hexString.append('0');
                hexString.append(h);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
        }
        // Reached only when MD5 is unavailable; the key then falls back to the decimal
        // String.hashCode.
        return String.valueOf(string.hashCode());
    }

    public final MediaPlayer getPlayer(String url) {
        MediaPlayer mediaPlayer = null;
        String key = md5(url);
        synchronized (lock) {
            // The loop re-checks loading after each wake, and an interrupt is swallowed so the
            // wait simply resumes.
            while (loading) {
                try {
                    lock.wait();
                } catch (final InterruptedException e) {
                }
            }
            if (diskLruCache != null) {
                InputStream in = null;
                try {
                    final DiskLruCache.Snapshot snapshot = diskLruCache.get(key);
                    if (snapshot != null) {
                        AMoAdLogger.getInstance().getClass();
                        in = snapshot.inputStreams[0];
                        if (in != null) {
                            // Assumes the snapshot stream is a FileInputStream so that its
                            // descriptor can be passed to MediaPlayer.
                            FileDescriptor fd = ((FileInputStream) in).getFD();
                            mediaPlayer = new MediaPlayer();
                            mediaPlayer.setDataSource(fd);
                            // prepare is synchronous, so the returned player is ready to start.
                            mediaPlayer.prepare();
                            return mediaPlayer;
                        }
                    }
                } catch (final Throwable e) {
                    // Any failure releases the half-built player, and null is returned.
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    AMoAdLogger.getInstance().getClass();
                } finally {
                    // Runs on the return path too, closing the stream only after setDataSource and
                    // prepare have finished.
                    if (in != null) {
                        try {
                            in.close();
                        } catch (final IOException e) {
                        }
                    }
                }
            }
            return mediaPlayer;
        }
    }

    public final MediaPlayer putVideo(String url, byte[] bytes) {
        // A null URL or null bytes return null without touching the cache.
        if (url == null || bytes == null) {
            return null;
        }
        String key = md5(url);
        synchronized (lock) {
            OutputStream output = null;
            if (diskLruCache != null) {
                try {
                    DiskLruCache.Snapshot snapshot = diskLruCache.get(key);
                    // Only a URL without an entry is written; for an existing entry its stream is
                    // closed and null is returned rather than a player.
                    if (snapshot == null) {
                        DiskLruCache.Editor editor = diskLruCache.edit(key);
                        // edit may return null, in which case nothing is written and null is
                        // returned.
                        if (editor != null) {
                            output = editor.newOutputStream();
                            output.write(bytes);
                            // Commit the edit, dropping the entry if writing failed
                            if (editor.hasErrors) {
                                DiskLruCache.completeEdit(diskLruCache, editor, false);
                                diskLruCache.remove(editor.entry.key);
                            } else {
                                DiskLruCache.completeEdit(diskLruCache, editor, true);
                            }
                            output.close();
                            // The stream is closed and the edit committed before reading back, so
                            // getPlayer sees the new entry.
                            return getPlayer(url);
                        }
                    } else {
                        final InputStream in = snapshot.inputStreams[0];
                        in.close();
                    }
                } catch (final Throwable e) {
                    AMoAdLogger.getInstance().getClass();
                } finally {
                    try {
                        if (output != null) {
                            output.close();
                        }
                    } catch (final IOException e) {
                    }
                }
            }
            return null;
        }
    }

    public static class ImageCacheParams {

        /**
         * 1024 * 1024 * 10 = 10,485,760 bytes; the L suffix makes the product a long.
         */
        private static final long DEFAULT_MAX_DISK_CACHE_SIZE = 1024 * 1024 * 10L;
        public File directory;
        public boolean diskEnabled;
        public boolean initEnabled;

        /**
         * Returns the same fixed size whatever the other fields hold.
         */
        public long getDiskCacheSize() {
            return DEFAULT_MAX_DISK_CACHE_SIZE;
        }
    }
}
