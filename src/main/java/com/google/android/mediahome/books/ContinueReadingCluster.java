/*
 * Builds the same browsable item as its parent, with title, optional subtitle and media ID. It
 * also attaches an extras Bundle holding the continue_reading_cluster_identifier_key flag set to
 * true, which marks the item as a Continue reading cluster instead of a plain one. The subtitle is
 * unwrapped with orNull, so an absent subtitle leaves that slot unset.
 */
package com.google.android.mediahome.books;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;

import androidx.annotation.NonNull;

/** Represents a “Continue reading” cluster. This is a browsable item. */
@ThirdPartyApi
public final class ContinueReadingCluster extends RecommendationCluster {

    public ContinueReadingCluster(String title, String subtitle, String mediaId) {
        super(title, subtitle, mediaId);
    }

    @NonNull
    @Override
    public final MediaBrowserCompat.MediaItem toMediaItem() {
        MediaDescriptionCompat.Builder builder = new MediaDescriptionCompat.Builder()
                .setTitle(title)
                .setSubtitle(subtitle.orNull())
                .setMediaId(mediaId);
        Bundle bundle = new Bundle();
        bundle.putBoolean("continue_reading_cluster_identifier_key", true);
        MediaDescriptionCompat description = builder
                .setExtras(bundle)
                .build();
        return new MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_BROWSABLE);
    }
}
