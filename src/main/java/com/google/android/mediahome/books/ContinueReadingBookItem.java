/*
 * Extends a book with reading progress and a last-engagement time. The constructor copies every
 * field of an existing BookItem: it unwraps each optional with orNull and passes it back through
 * the parent constructor, which wraps it again. toMediaItem takes the parent's extras, adds the
 * two new keys, and builds a playable item.
 */
package com.google.android.mediahome.books;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;

import androidx.annotation.NonNull;

/**
 * Represents a book with reading progress and last engagement time. This is a playable item.
 */
@ThirdPartyApi
public final class ContinueReadingBookItem extends BookItem {

    /** Reading progress. */
    public final int progress;
    /** Last engagement time. */
    public final long lastEngagementTime;

    /**
     * book must be non-null, because its fields are read at once. No range is enforced on progress
     * or lastEngagementTime; they are stored exactly as passed.
     */
    public ContinueReadingBookItem(BookItem book, int progress, long lastEngagementTime) {
        super(
                book.title,
                book.author,
                book.mediaUri,
                book.iconUri,
                book.mediaId,
                book.bootType,
                book.price.orNull(),
                book.pageCount.orNull(),
                book.strikeThroughPrice.orNull(),
                book.releaseDate.orNull(),
                book.shortTitle.orNull(),
                book.shortDescription.orNull(),
                book.pageNarrator.orNull(),
                book.seriesDisplayString.orNull(),
                book.seriesUnit.orNull(),
                book.seriesName.orNull(),
                book.seriesVolumeNumber.orNull());
        this.progress = progress;
        this.lastEngagementTime = lastEngagementTime;
    }

    @NonNull
    @Override
    public final MediaBrowserCompat.MediaItem toMediaItem() {
        // buildExtras returns a new Bundle on each call, so the keys added here change only this
        // item's extras.
        Bundle bundle = super.buildExtras();
        bundle.putInt("mediahome_book_item_progress", progress);
        bundle.putLong("mediahome_book_item_last_engagement_time", lastEngagementTime);
        MediaDescriptionCompat description = new MediaDescriptionCompat.Builder()
                .setTitle(title)
                .setMediaId(mediaId)
                .setMediaUri(mediaUri)
                .setIconUri(iconUri)
                .setExtras(bundle)
                .build();
        return new MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
    }
}
