/*
 * Decodes one image entry of a zip archive whose bytes are AES-CBC encrypted behind a 16-byte IV,
 * returning a Bitmap or null. Sampling depends on device memory, and the listed I/O and cipher
 * exceptions are printed and yield null instead of being thrown.
 */
package com.lorvibex.viewer;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.zip.ZipFile;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ZbookDecorder{
    /**
     * Its bytes in the platform default charset become the AES key. AES accepts only 16, 24 or 32
     * byte keys; other lengths make init throw InvalidKeyException, which is caught.
     */
    private static final String SECRET_KEY = "REPLACE_WITH_KEY";
    /**
     * Used only to reach ActivityManager for memory info.
     */
    private Context context;

    public ZbookDecorder(Context context) {
        this.context = context;
    }

    public Bitmap decodeImage(File file, String entryName) {
        CipherInputStream cis = null;
        ZipFile zFile = null;
        Bitmap bitmap = null;
        try {
            zFile = new ZipFile(file);
            InputStream is = zFile.getInputStream(zFile.getEntry(entryName));
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inSampleSize 2 decodes at half width and half height, a quarter of the pixels;
            // devices with more than 600 MB of total memory decode at full size.
            options.inSampleSize = 2;

            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            am.getMemoryInfo(mi);
            // Converts bytes to whole megabytes, so 3221225472 bytes gives 3072.
            long totalMem = mi.totalMem / (1024 * 1024);

            if (totalMem > 600) {
                options.inSampleSize = 1;
            }

            // The first 16 bytes of the entry hold the IV
            byte[] iv = new byte[16];
            new DataInputStream(is).readFully(iv);

            SecretKeySpec skeySpec = new SecretKeySpec(SECRET_KEY.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(iv));

            // Wraps the same stream after the IV has been consumed, so the cipher sees only the
            // ciphertext.
            cis = new CipherInputStream(is, cipher);

            // BitmapFactory returns null when the stream is not a decodable image.
            bitmap = BitmapFactory.decodeStream(cis, null, options);

        } catch (IOException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } finally {
            // Closing cis also closes is. Closing the ZipFile closes any stream it opened, which
            // covers an exception thrown before cis exists.
            if (cis != null) {
                try { cis.close(); } catch (IOException e) { }
            }
            if (zFile != null) {
                try { zFile.close(); } catch (IOException e) { }
            }
        }

        return bitmap;
    }
}
