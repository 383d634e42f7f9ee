/*
 * Models a book that is published as a playable media item. Required fields are stored as given.
 * Each optional field is wrapped with zzaz.fromNullable in the constructor, so later code asks
 * isPresent instead of testing for null. toMediaItem puts the title, media ID and URIs into a
 * MediaDescriptionCompat and attaches the extras Bundle from buildExtras. Subclasses reuse
 * buildExtras to add their own keys. Optional values reach the Bundle only when present, so an
 * absent field leaves no key behind.
 */
package com.google.android.mediahome.books;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.mediahome_books.zzaz;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Represents a book that can be published. This is a playable item. */
@ThirdPartyApi
public class BookItem {

    /** Book title. */
    public final String title;
    /** Book author name. */
    public final String author;
    /** Book media URI. */
    public final Uri mediaUri;
    /** Book icon URI. */
    public final Uri iconUri;
    /** Book media ID. */
    public final String mediaId;
    /** Boot type. */
    public final int bootType;
    /** Book price string. */
    public final zzaz<String> price;
    /** Number of pages. */
    public final zzaz<Integer> pageCount;
    /** Book strike through price string. */
    public final zzaz<String> strikeThroughPrice;
    /** Release date. */
    public final zzaz<Date> releaseDate;
    /** Book short title. */
    public final zzaz<String> shortTitle;
    /** Book short description. */
    public final zzaz<String> shortDescription;
    /** Page narrator name. */
    public final zzaz<String> pageNarrator;
    /** Book series display string. */
    public final zzaz<String> seriesDisplayString;
    /** Book series unit. */
    public final zzaz<String> seriesUnit;
    /** Book series name. */
    public final zzaz<String> seriesName;
    /** Book series volume number. */
    public final zzaz<Integer> seriesVolumeNumber;

    public BookItem(
            @NonNull String title,
            @NonNull String author,
            @NonNull Uri mediaUri,
            @NonNull Uri iconUri,
            @NonNull String mediaId,
            int bootType,
            @Nullable String price,
            @Nullable Integer pageCount,
            @Nullable String strikeThroughPrice,
            @Nullable Date releaseDate,
            @Nullable String shortTitle,
            @Nullable String shortDescription,
            @Nullable String pageNarrator,
            @Nullable String seriesDisplayString,
            @Nullable String seriesUnit,
            @Nullable String seriesName,
            @Nullable Integer seriesVolumeNumber) {
        this.title = title;
        this.author = author;
        this.mediaUri = mediaUri;
        this.iconUri = iconUri;
        this.mediaId = mediaId;
        this.bootType = bootType;
        this.price = zzaz.fromNullable(price);
        this.pageCount = zzaz.fromNullable(pageCount);
        this.strikeThroughPrice = zzaz.fromNullable(strikeThroughPrice);
        this.releaseDate = zzaz.fromNullable(releaseDate);
        this.shortTitle = zzaz.fromNullable(shortTitle);
        this.shortDescription = zzaz.fromNullable(shortDescription);
        this.pageNarrator = zzaz.fromNullable(pageNarrator);
        this.seriesDisplayString = zzaz.fromNullable(seriesDisplayString);
        this.seriesUnit = zzaz.fromNullable(seriesUnit);
        this.seriesName = zzaz.fromNullable(seriesName);
        this.seriesVolumeNumber = zzaz.fromNullable(seriesVolumeNumber);
    }

    /**
     * Fills the description's own slots with the required fields and puts the author and all
     * optional data only in the extras. FLAG_PLAYABLE marks the item as something to play rather
     * than a container to browse into.
     */
    @NonNull
    public MediaBrowserCompat.MediaItem toMediaItem() {
        MediaDescriptionCompat description = new MediaDescriptionCompat.Builder()
                .setTitle(title)
                .setMediaId(mediaId)
                .setMediaUri(mediaUri)
                .setIconUri(iconUri)
                .setExtras(buildExtras())
                .build();
        return new MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
    }

    /**
     * Returns a new Bundle on every call, so a caller such as ContinueReadingBookItem can add keys
     * without affecting other items. The author and bootType keys are always written. The method
     * is final, so a subclass extends the extras by adding to the returned Bundle rather than by
     * overriding.
     */
    @NonNull
    public final Bundle buildExtras() {
        Bundle bundle = new Bundle();
        bundle.putString("mediahome_book_item_author", author);
        bundle.putInt("mediahome_book_item_boot_type", bootType);

        // Each optional block follows the same pattern: test for presence, then write under its
        // own key; an absent value adds nothing.
        if (price.isPresent()) {
            bundle.putString("mediahome_book_item_price", price.get());
        }

        if (pageCount.isPresent()) {
            bundle.putInt("mediahome_book_item_page_count", pageCount.get());
        }

        if (strikeThroughPrice.isPresent()) {
            bundle.putString("mediahome_book_item_strike_through_price",
                    strikeThroughPrice.get());
        }

        if (releaseDate.isPresent()) {
            // A new formatter is made on each call, so no SimpleDateFormat instance is shared
            // between threads. Locale.US keeps the digits ASCII. The output reads year-month-day,
            // a literal T, hour:minute:second, then a literal Z.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            // The Z in the pattern is a quoted literal, not a zone field, so the text is true only
            // with a zero-offset zone. Without this line the device's default zone would be
            // printed but still labelled Z.
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT-0"));
            String formatedDateString = dateFormat.format(releaseDate.get());
            bundle.putString("mediahome_book_item_release_date", formatedDateString);
        }

        if (shortTitle.isPresent()) {
            bundle.putString("mediahome_book_item_short_title", shortTitle.get());
        }

        if (shortDescription.isPresent()) {
            bundle.putString("mediahome_book_item_short_description",
                    shortDescription.get());
        }

        if (pageNarrator.isPresent()) {
            bundle.putString("mediahome_book_item_page_narrator", pageNarrator.get());
        }

        if (seriesDisplayString.isPresent()) {
            bundle.putString("mediahome_book_item_series_display_string",
                    seriesDisplayString.get());
        }

        if (seriesUnit.isPresent()) {
            bundle.putString("mediahome_book_item_series_unit", seriesUnit.get());
        }

        if (seriesName.isPresent()) {
            bundle.putString("mediahome_book_item_series_name", seriesName.get());
        }

        if (seriesVolumeNumber.isPresent()) {
            bundle.putInt("mediahome_book_series_volume_number",
                    seriesVolumeNumber.get());
        }

        // A book with only the required fields yields a Bundle of two entries: author and boot
        // type.
        return bundle;
    }
}
