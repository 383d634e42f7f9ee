package com.lorvibex.item;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvibex.data.entity.v2.PresentBoxItemEntity;
import com.lorvibex.data.library.AppDateFormatKt;
import com.lorvibex.domain.libs.DateFormatPattern;

import java.util.Date;

/**
 * One row of the present box, built from the server's entity. Fields are read directly by
 * PresentBoxListViewHolder; used is set once the item has been received.
 */
public class PresentBoxItem {

    /**
     * The kinds of present the app credits itself; any other item_type is OTHER.
     */
    public enum ItemType {
        COIN, MEDAL, POINT, OTHER;

        /**
         * item_type is matched to the constant name without regard to case (the server's exact
         * strings are not in the tree; this is read from the constant names).
         */
        @NonNull
        static ItemType from(@Nullable String itemType) {
            for (ItemType type : values()) {
                if (type.name().equalsIgnoreCase(itemType)) {
                    return type;
                }
            }
            return OTHER;
        }
    }

    public final String title;
    public final String timeAgo;
    @Nullable
    public final String description;
    @Nullable
    public final Date expireAt;
    public boolean used;
    public final String rawRangeKeyValue;
    @NonNull
    public final ItemType itemType;

    public PresentBoxItem(@NonNull PresentBoxItemEntity entity) {
        this.title = entity.getTitle();
        this.timeAgo = entity.getTimeAgo();
        this.description = entity.getDescription();
        // A missing or unreadable expiry means the item does not expire.
        Date expireAt = null;
        if (entity.getExpireAt() != null) {
            try {
                expireAt = AppDateFormatKt.toDate(entity.getExpireAt(), DateFormatPattern.YYYYMMDDMIS_TZZZZZ);
            } catch (Exception e) {
                expireAt = null;
            }
        }
        this.expireAt = expireAt;
        this.used = entity.getUsed();
        this.rawRangeKeyValue = entity.getRawRangeKeyValue();
        this.itemType = ItemType.from(entity.getItemType());
    }
}
