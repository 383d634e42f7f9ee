/*
 * Registers an EPUB container with OcfContentProvider under a freshly numbered content URI when
 * constructed, so the provider can find it when that URI is opened. Also serves as the MediaPlayer
 * prepared and completion listener.
 */
package com.talbeza.bookreader;

import android.content.Context;
import android.media.MediaPlayer;

import com.talbeza.bookreader.container.Container;

import java.util.WeakHashMap;

public final class MediaPlaybackListener implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    public final Context context;

    public final OcfContentProvider.ContainerUri containerUri;

    public MediaPlaybackListener(Context context, Container epubContainer) {

        this.context = context;

        OcfContentProvider.ContainerUri containerUri;

        String packageName = context.getPackageName();

        WeakHashMap weakHashMap = OcfContentProvider.containers;

        // Both the counter increment and the map insertion happen under the map's lock, the same
        // lock openAssetFile takes for lookups, so two registrations cannot share an id.
        synchronized (weakHashMap) {

            // Post-increment, so the first container registered gets id 0.
            int nextId = OcfContentProvider.nextContainerId++;

            containerUri = new OcfContentProvider.ContainerUri(packageName, nextId);

            // The map holds keys weakly, so this entry stays only while the key string is strongly
            // reachable, here through this.containerUri.
            weakHashMap.put(containerUri.uri, epubContainer);
        }
        this.containerUri = containerUri;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        throw null;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
    }

}
