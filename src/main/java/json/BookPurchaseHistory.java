package json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of GET /api/v1/user/book_purchase_histories.json: the purchased volumes of the legacy free
 * books, read by PurchaseHistoryLoader (trial shelf).
 */
public final class BookPurchaseHistory {
    @SerializedName("book_purchase_histories")
    public List<Item> bookPurchaseHistories;

    public static final class Item {
        @SerializedName("key")
        public String key;
        @SerializedName("volume")
        public int volume;
    }
}
