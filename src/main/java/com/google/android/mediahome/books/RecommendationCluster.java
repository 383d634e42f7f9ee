/*
 * Describes a browsable cluster with a title, an optional subtitle and a media ID. The constructor
 * wraps the nullable subtitle with zzaz.fromNullable, and toMediaItem unwraps it with orNull into
 * the description. ContinueReadingCluster and DiscoverCluster override toMediaItem to add a marker
 * flag in the extras. The base item sets no extras.
 */
package com.google.android.mediahome.books;

import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.mediahome_books.zzaz;

/**
 * Represents a recommendation cluster that can be published. This is a browsable item.
 */
@ThirdPartyApi
public class RecommendationCluster {

    /** Cluster title. */
    public final String title;
    /** Cluster subtitle. */
    public final zzaz<String> subtitle;
    /** Media ID. */
    public final String mediaId;

    public RecommendationCluster(
            @NonNull String title,
            @Nullable String subtitle,
            @NonNull String mediaId) {
        this.title = title;
        this.subtitle = zzaz.fromNullable(subtitle);
        this.mediaId =  mediaId;
    }

    @NonNull
    public MediaBrowserCompat.MediaItem toMediaItem() {
        // FLAG_BROWSABLE marks the item as a container to open, not something to play.
        return new MediaBrowserCompat.MediaItem(
                new MediaDescriptionCompat.Builder()
                        .setTitle(title)
                        .setSubtitle(subtitle.orNull())
                        .setMediaId(mediaId)
                        .build(),
                MediaBrowserCompat.MediaItem.FLAG_BROWSABLE);
    }
}
