package com.talbeza.bookreader;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.MemoryFile;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import com.talbeza.bookreader.container.Container;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URI;
import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

public class OcfContentProvider extends ContentProvider {


    /**
     * Keys are container URI prefix strings such as ".../content/3/", and values are Container
     * objects; an entry disappears once its key string is no longer strongly referenced.
     */
    public static final WeakHashMap containers = new WeakHashMap();
    public static final HashMap mimeTypes;


    /**
     * Incremented only while holding the lock on containers.
     */
    public static int nextContainerId = 0;

    static {
        HashSet hashSet = new HashSet();

        mimeTypes = new HashMap();

        hashSet.add("m4v");
        hashSet.add("3gp");
        hashSet.add("mp4");
        hashSet.add("m4a");
        hashSet.add("aac");
        hashSet.add("ts");
        hashSet.add("flac");
        hashSet.add("mp3");
        hashSet.add("mid");
        hashSet.add("xmf");
        hashSet.add("mxmf");
        hashSet.add("rtttl");
        hashSet.add("rtx");
        hashSet.add("ota");
        hashSet.add("imy");
        hashSet.add("ogg");
        hashSet.add("mkv");
        hashSet.add("wav");
        hashSet.add("webm");

        // Probes for platform methods; the results are not kept.
        Method method = null;
        try {
            method = ParcelFileDescriptor.class.getMethod("createPipe", null);
        } catch (NoSuchMethodException ex) {
        }

        if (method == null) {
            try {
                MemoryFile.class.getMethod("getFileDescriptor");
            } catch (NoSuchMethodException ex) {
            }
        }
    }

    public static String getBaseUri(String str) {
        return "content://" + str + ".ocfcontentprovider/content/";
    }

    @Override // android.content.ContentProvider
    public final int delete(@NonNull Uri paramUri, String paramString, String[] paramArrayOfString) {
        return 0;
    }

    @Override // android.content.ContentProvider
    public final String getType(@NonNull Uri paramUri) {
        return null;
    }

    @Override // android.content.ContentProvider
    public final Uri insert(@NonNull Uri paramUri, ContentValues paramContentValues) {
        return null;
    }

    @Override // android.content.ContentProvider
    public final boolean onCreate() {
        // Deletes the files directly inside epub_media_temp, then the directory itself, and
        // recreates it empty.
        File file = new File(getContext().getApplicationInfo().dataDir, "epub_media_temp");

        if (file.exists()) {
            for (File obj : file.listFiles()) {
                obj.getPath();
                obj.delete();
            }
            file.delete();
        }
        file.mkdir();
        return false;
    }

    @Override // android.content.ContentProvider
    public final AssetFileDescriptor openAssetFile(Uri uri, @NonNull String mode)
            throws FileNotFoundException {

        String uriString = uri.toString();

        String baseUri = getBaseUri(getContext().getPackageName());

        // Only URIs under this app's own provider base are accepted.
        if (!uriString.startsWith(baseUri)) {
            throw new FileNotFoundException(uriString);
        }

        // Finds the slash that ends the container id; for ".../content/3/OEBPS/a.mp3", the
        // substring through it is ".../content/3/", the same form ContainerUri registers.
        int indexOfSlash = uriString.indexOf('/', baseUri.length());

        // A URI with no slash after the id names no container.
        if (indexOfSlash < 0) {
            throw new FileNotFoundException(uriString);
        }

        String substring = uriString.substring(0, indexOfSlash + 1);

        Container epubContainer;

        WeakHashMap weakHashMap = containers;

        // The lookup uses the same lock as registration.
        synchronized (weakHashMap) {

            epubContainer = (Container) weakHashMap.get(substring);
        }

        // Null when the id was never registered or its key has already been released from the weak
        // map.
        if (epubContainer == null) {
            throw new FileNotFoundException("container closed");
        }

        uri.getPath().substring(indexOfSlash - (baseUri.length() - 9) + 1);

        try {
            epubContainer.computeSize();
            throw null;
        } catch (IOException e) {

            // openAssetFile may only throw FileNotFoundException, so an IOException is wrapped
            // with the original kept as its cause.
            FileNotFoundException fileNotFoundException = new FileNotFoundException(uri.toString());

            fileNotFoundException.initCause(e);

            throw fileNotFoundException;
        }
    }

    @Override // android.content.ContentProvider
    public final Cursor query(@NonNull Uri paramUri, String[] paramArrayOfString1, String paramString1, String[] paramArrayOfString2, String paramString2) {
        return null;
    }

    @Override // android.content.ContentProvider
    public final int update(@NonNull Uri paramUri, ContentValues paramContentValues, String paramString, String[] paramArrayOfString) {
        return 0;
    }

    /**
     * Builds the registration key as the base URI plus the id and a trailing slash. URI.create
     * throws IllegalArgumentException if the string is not a valid URI, and its result is not
     * kept.
     */
    public static final class ContainerUri {
        public final String uri;

        public ContainerUri(String packageName, int containerId) {
            String uriString = OcfContentProvider.getBaseUri(packageName)
                    + containerId + "/";

            this.uri = uriString;

            URI.create(this.uri);
        }
    }

}
