package json;

/**
 * Body of GET /api/v1/user/book_purchase_histories.json. No caller reads its fields, so it
 * declares none.
 */
public final class BookPurchaseHistory {
}
